/*
 * Tests the help centre and the invite-friends screen for a logged-in user against a fresh stub
 * server. The help list is checked for paging and for the page its detail loads. Invite friends is
 * built directly, and the test checks the QR page URL and the share call, which is seen through
 * the log lines under the OnekeyShare tag.
 */
package com.evdevex.baoshihui.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.mine.HelpCenterActivity;
import com.evdevex.baoshihui.mine.HelpCenterDetailActivity;
import com.evdevex.baoshihui.mine.InviteFriendsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** The help centre (Mine 帮助中心) and invite friends (no caller in the app: started directly). */
@RunWith(RobolectricTestRunner.class)
public class HelpAndInviteTest {
    /**
     * The stub server of the current test; its port appears in the shared invitation URL.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void helpCentreListsArticlesByPageAndOpensOnesPage() throws Exception {
        HelpCenterActivity screen = Screens.mineRow("帮助中心");
        RecyclerView list = screen.findViewById(R.id.rv_help_center);
        // The first page holds ten articles; a load-more brings the list to twelve.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) screen.findViewById(R.id.srl_layout)).autoLoadmore();
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);

        Screens.tap(list, "如何进行实名认证？");
        HelpCenterDetailActivity detail = Screens.next(screen);
        WebView page = detail.findViewById(R.id.wv_helpcenter_detail);
        // The detail loads wap/help with the tapped article's id, 602 for this title.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("wap/help?id=602"));
    }

    @Test
    public void inviteFriendsShowsMyQrCodeAndSharesTheInvitation() throws Exception {
        // 邀请好友 is a dead case of the Mine menu (no row has that title): the screen is started directly.
        InviteFriendsActivity screen = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> true);
        // The URL check uses the last page loaded into this WebView.
        WebView page = screen.findViewById(R.id.wv_invite_friends);
        // The QR page carries the logged-in uid, 10001, and type=android.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("wap/qrcode?uid=10001&type=android"));

        Screens.tap(screen.getWindow().getDecorView(), "分享");
        // The share is seen only through log lines under the OnekeyShare tag, so the test waits
        // for the first one and reads it.
        AppTestSupport.waitUntil(() -> !ShadowLog.getLogsForTag("OnekeyShare").isEmpty());
        String shared = ShadowLog.getLogsForTag("OnekeyShare").get(0).msg;
        assertTrue(shared, shared.startsWith("share title=邀请您加入会员服务 "));
        // The shared URL points at this run's stub server under /api, with type before uid, the
        // reverse of the order in the loaded page URL.
        assertTrue(shared, shared.contains(" url=http://127.0.0.1:" + server.port() + "/api/wap/qrcode?type=android&uid=10001 "));
        assertTrue(shared, shared.endsWith("hidden=[Facebook]"));
    }
}
