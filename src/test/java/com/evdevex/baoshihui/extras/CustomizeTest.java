/*
 * Tests the private-customisation request form and the list of my requests, each test against a
 * fresh stub server. setUp does not log in, so each test logs in where it needs to, and one test
 * covers the path without a session. The form helpers run in the order a user would: pick a type
 * from a dialog, type the need, submit. This lets the tests meet the form's checks in turn: type,
 * need, login, real name. Stored requests are read back from the server's customs list, and the
 * list screen is checked for paging by ten and for its empty text.
 */
package com.evdevex.baoshihui.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CustomizeActivity;
import com.evdevex.baoshihui.activity.CustomizeListActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.viewlibrary.widget.RefreshWithEmptyViewLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** Private customisation: the request form (Home grid 私人定制) and my requests (Mine 私人定制). */
@RunWith(RobolectricTestRunner.class)
public class CustomizeTest {
    /**
     * The test's stub server; its customs list holds each request the form manages to send.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the form from the Home grid and waits for its types. */
    private static CustomizeActivity form() throws Exception {
        // The form is reached as a user would reach it: from the 私人定制 entry of tab 0's service
        // grid.
        MainActivity main = Screens.main(0);
        Screens.tap(main.findViewById(R.id.rv_service_type), "- 私人定制 -");
        CustomizeActivity form = Screens.next(main);
        Screens.loaded();
        return form;
    }

    private static void pick(CustomizeActivity form, int type) {
        // Opens the type dialog, then clicks item type of its list, passing type as both position
        // and id. Position 0 shows as 定制旅行, and position 1 is stored with cid 512.
        form.findViewById(R.id.select_type).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, type, type);
    }

    private static void need(CustomizeActivity form, String need) {
        // The need goes into the first EditText found in the window, so this relies on the need
        // box being the form's first text field.
        Screens.first(form.getWindow().getDecorView(), EditText.class).setText(need);
    }

    private static void submit(Activity form) {
        form.findViewById(R.id.submit).performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    @Test
    public void aRequestSentFromTheHomeGridShowsInMyRequests() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        CustomizeActivity form = form();
        pick(form, 0);
        need(form, "想定制一次海岛游");
        submit(form);
        // A successful submit finishes the form. The toast is read only after that has happened.
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());

        CustomizeListActivity list = Screens.mineRow("私人定制");
        // A list row joins the type name and the need on two lines, with 定制旅行 shown for position
        // 0.
        AppTestSupport.waitUntil(() -> AppTestSupport.visibleTexts(list.getWindow().getDecorView()).contains("服务类型：定制旅行\n项目备注：想定制一次海岛游"));
    }

    @Test
    public void theFormWantsATypeANeedALoginAndRealName() throws Exception {
        CustomizeActivity form = form();
        submit(form);
        // Validation comes before login: a missing type is reported first, then a missing need.
        assertEquals("请选择定制类型", ShadowToast.getTextOfLatestToast());
        pick(form, 1);
        submit(form);
        assertEquals("请输入您的需求", ShadowToast.getTextOfLatestToast());

        // Not logged in: the login screen comes first, and the request goes once login succeeds.
        need(form, "家宴十人");
        submit(form);
        // Without a session the submit opens CheckLoginActivity, which starts the login screen.
        // The test logs in behind it and answers that Intent with RESULT_OK, and the pending
        // request then reaches the server.
        CheckLoginActivity check = Screens.next(form);
        Intent login = shadowOf(check).getNextStartedActivity();
        AppTestSupport.logIn("13800000000", "123456");
        shadowOf(check).receiveResult(login, Activity.RESULT_OK, null);
        AppTestSupport.waitUntil(() -> server.state.customs.size() == 1);
        assertEquals(512, server.state.customs.get(0).cid);

        // A member without real name is asked to verify instead, and 去认证 opens the real-name page.
        AppTestSupport.logIn("13900000000", "123456");
        form = form();
        pick(form, 2);
        need(form, "商务接送");
        submit(form);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(StubServer.AUTH_MSG, ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(() -> true);
        Intent web = shadowOf(form).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // 去认证 starts WebViewActivity on the real-name page for this account, uid 10002.
        assertTrue(web.getDataString().endsWith("wap/realname?uid=10002"));
        // The count is still 1, so the unverified submit stored nothing.
        assertEquals(1, server.state.customs.size());
    }

    @Test
    public void myRequestsPageByTenAndSayWhenThereAreNone() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        CustomizeListActivity screen = Screens.mineRow("私人定制");
        RefreshWithEmptyViewLayout layout = screen.findViewById(R.id.refresh_layout);
        RecyclerView list = layout.getRecyclerView();
        // With no requests stored, the list shows 暂无数据.
        AppTestSupport.waitUntil(() -> AppTestSupport.visibleTexts(layout).contains("暂无数据"));

        // Twelve requests for user 10001, each with cid 511, are added straight to the server
        // state. That is more than one page of ten.
        for (int i = 0; i < 12; i++) {
            State.Custom c = new State.Custom();
            c.id = server.state.nextId();
            c.uid = 10001;
            c.cid = 511;
            c.content = "需求" + i;
            server.state.customs.add(c);
        }
        // A refresh loads page one, 10 rows, and the empty text goes. A load-more then adds the
        // last two, for 12.
        layout.getRefreshLayout().autoRefresh();
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertFalse(AppTestSupport.visibleTexts(layout).contains("暂无数据"));
        layout.getRefreshLayout().autoLoadmore();
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }
}
