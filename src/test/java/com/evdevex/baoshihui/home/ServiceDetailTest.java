/*
 * Drives the service detail screen under Robolectric against the StubServer that setUp gets from
 * AppTestSupport.freshStart and tearDown stops. One test reaches the detail through the Home grid
 * and the travel category. It checks the loaded page, the more-services list, the logged share
 * text and the dial intent, and that tapping a related item reloads the page. The other test
 * builds the detail for travel item 101 directly and toggles the favourite through the login gate,
 * reading the server's favourites and the star drawable after each click.
 */
package com.evdevex.baoshihui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A lifestyle service's detail: its page, more services, share, call, and the favourite toggle. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hotItemOpensItsPageWithMoreServicesAndCanBeSharedAndCalled() {
        MainActivity main = Flow.main(0);
        Flow.tap(main, "- 旅游 -");
        ServiceTypeActivity category = Flow.next(main, ServiceTypeActivity.class);
        Flow.tap(category, "三亚五日游");
        ServiceDetailActivity detail = Flow.next(category, ServiceDetailActivity.class);
        WebView page = detail.findViewById(R.id.wv_detail);
        // Only the end of the URL is compared, so the host part of the page address does not
        // matter.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("wap/traveldetail?id=101"));
        RecyclerView more = detail.findViewById(R.id.rv_more);
        assertEquals(3, more.getAdapter().getItemCount());

        Flow.tap(detail, "分享");
        // The share text is read from the first log entry under the OnekeyShare tag, so the check
        // assumes that entry is this share.
        String shared = ShadowLog.getLogsForTag("OnekeyShare").get(0).msg;
        assertTrue(shared, shared.contains("title=三亚五日游") && shared.contains("wap/traveldetail?id=101"));

        Flow.tap(detail, "电话咨询");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The number comes from the server data's hotline rather than being written here, so
        // changing the data keeps the test valid.
        assertEquals("tel:" + server.data.get("hotline").getAsString(), call.getDataString());

        Flow.tap(detail, "云南大理丽江六日游");
        // A related item reloads the same WebView with its own id, 102 here, rather than opening
        // another screen.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("wap/traveldetail?id=102"));
    }

    @Test
    public void favouriteAsksForLoginThenTurnsOnAndOff() {
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.generateIntent(RuntimeEnvironment.getApplication(), "travel", "101")).setup().get();
        Flow.settle();
        // This first click happens while logged out; logInAtGate completes the login, and the
        // favourite is expected to be stored without a second click.
        detail.findViewById(R.id.fl_collect).performClick();
        Flow.logInAtGate(detail, "13800000000");
        assertEquals(1, server.state.favs.size());
        assertEquals("101", server.state.favs.get(0).target);
        assertEquals(R.drawable.star3, shadowOf(detail.findViewById(R.id.iv_collect).getBackground()).getCreatedFromResId());

        // A second click removes the favourite; settle lets the request finish before the toast,
        // the empty list and the star2 drawable are checked.
        detail.findViewById(R.id.fl_collect).performClick();
        Flow.settle();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.favs.isEmpty());
        assertEquals(R.drawable.star2, shadowOf(detail.findViewById(R.id.iv_collect).getBackground()).getCreatedFromResId());
    }
}
