/*
 * Robolectric tests for the Mine tab while logged in against a stub server. They cover its header,
 * validity date, menu rows, unread badge and hotline, the rows that open account web pages, and
 * the real-name gate on the home grid. Account.logIn sets up the session before any activity is
 * built, so the screens load that user's data when they start. The member-centre test also edits
 * the server's user under the state's lock, then pauses and resumes the activity to show that the
 * screen reloads on resume.
 */
package com.evdevex.baoshihui.account;

import static com.evdevex.baoshihui.AppTestSupport.visibleTexts;
import static com.evdevex.baoshihui.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.widget.WebViewWrapperView;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        LoginLiveData.get().logout();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J5: the member centre: header, validity date, menu, unread badge, hotline; refreshed on resume. */
    @Test
    public void memberCentre() {
        Account.logIn(server, "13800000000");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The home tab keeps the hotline for the other screens.
        waitUntil(() -> main.getSharedPreferences("home", Context.MODE_PRIVATE).contains("mobile"));
        main.binding.bottomRadioGroup.getChildAt(3).performClick();
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("测试用户"));

        State.User user = server.state.user(10001);
        // The server's etime is in seconds, so it is multiplied by 1000 to get the milliseconds
        // Date takes, then formatted as yyyy-MM-dd in the China locale to match the label.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(user.etime) * 1000));
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("金卡会员", "有效日期：" + date, "全部权益", "实名认证", "我的车", "私人定制", "我的银行卡")));
        RecyclerView rows = main.findViewById(R.id.rv_my_list);
        // Rows below the visible area have no view holder until the list lays them out, so the
        // test scrolls to position 9 and waits for its holder before reading rows 6 and 7.
        rows.scrollToPosition(9);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(9) != null);
        // Row 7 must carry the unread badge and row 6 must not, so a badge shown on every row, or
        // on none, fails.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.message_new).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.message_new).getVisibility());

        main.findViewById(R.id.fl_phone).performClick();
        // The hotline must open the dialer with ACTION_DIAL and a tel: URI, not place a call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-8820", dial.getData().toString());

        // The lock on server.state keeps this write from racing the server thread that reads the
        // user when answering.
        synchronized (server.state) {
            user.nickname = "张先生";
        }
        // Only a reload on resume can bring the new nickname in, so its appearing proves the tab
        // fetched again.
        controller.pause().resume();
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("张先生"));
    }

    /** J6: the Mine rows open this user's account pages in WebViewActivity. */
    @Test
    public void accountWebPages() {
        Account.logIn(server, "13800000000");
        MainActivity main = Account.mainOnTab(3).get();
        String[][] rows = {{"实名认证", "realname"}, {"我的银行卡", "mybank"}, {"全部权益", "interests"}};
        for (String[] row : rows) {
            ((View) Account.view(main, row[0]).getParent()).performClick();
            Intent intent = Account.started(main, WebViewActivity.class);
            // The started intent is built into a real WebViewActivity so the shadow WebView can
            // report the URL it loaded; each one must end in /api/wap/<page>?uid=10001.
            WebViewActivity<?, ?> page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            WebViewWrapperView wrapper = page.findViewById(R.id.web_view_wrapper);
            assertTrue(shadowOf(wrapper.getWebView()).getLastLoadedUrl().endsWith("/api/wap/" + row[1] + "?uid=10001"));
        }
    }

    /** J6: an unverified user meets the real-name gate (精品商城 on the home grid); 去认证 opens his verification page. */
    @Test
    public void realNameGateOpensVerification() {
        // 13900000000 is the stub's unverified user, uid 10002 as the last assertion shows, whose
        // header reads "新用户".
        Account.logIn(server, "13900000000");
        MainActivity main = Account.mainOnTab(3).get();
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("新用户"));
        main.binding.bottomRadioGroup.getChildAt(0).performClick();
        RecyclerView grid = main.findViewById(R.id.rv_service_type);
        // Position 7 of the home service grid is the entry the test expects to open the real-name
        // dialog.
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(StubServer.AUTH_MSG));
        // The dialog must show the server's AUTH_MSG, and its positive button must start the
        // verification page for uid 10002.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Account.started(main, WebViewActivity.class).getData().toString().endsWith("/api/wap/realname?uid=10002"));
    }
}
