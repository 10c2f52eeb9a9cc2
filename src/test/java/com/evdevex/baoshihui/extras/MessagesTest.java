/*
 * Tests the message centre for a logged-in user against a fresh stub server. The tests check the
 * unread dot, where a notice or an order message leads, and paging. Messages are read back from
 * the server state by title, and the dot is found within the row that holds a title. Order
 * messages must start MainActivity with the orders tab and the right child page visible. Notices
 * added straight to the server give thirteen messages, enough to test a second page and that
 * reading one after a load-more doesn't duplicate any row.
 */
package com.evdevex.baoshihui.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.fragment.MallOrderFragment;
import com.evdevex.baoshihui.fragment.MyBookingOrderFragment;
import com.evdevex.baoshihui.fragment.MyCarOrderFragment;
import com.evdevex.baoshihui.fragment.OrderFragment;
import com.evdevex.baoshihui.mine.MyMessageActivity;
import com.evdevex.baoshihui.mine.adapter.MyMessageAdapter;
import com.evdevex.baoshihui.mine.bean.MessagelistBean;
import com.evdevex.baoshihui.util.OrderType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** The message centre (Mine 消息中心): system and order messages, paging, the read flag and where a message leads. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
        // OrderType.OEDER_TYPE is static and outlives a single test. Setting it to 0 makes every
        // test start from the same value.
        OrderType.OEDER_TYPE = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private State.Message message(String title) {
        // Finds a message by exact title. get() throws NoSuchElementException when none matches,
        // which fails the test.
        return server.state.messages.stream().filter(m -> m.title.equals(title)).findFirst().get();
    }

    private static View dot(View root, String title) {
        // Climbs from the title view up to the direct child of the RecyclerView, which is the row.
        // The dot is then searched only inside that row, not in another row's view.
        View row = Screens.find(root, title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.message_new);
    }

    @Test
    public void anUnreadNoticeOpensItsPageAndCountsAsRead() throws Exception {
        MyMessageActivity screen = Screens.mineRow("消息中心");
        View root = screen.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> Screens.find(root, "会员活动") != null);
        assertEquals(View.VISIBLE, dot(root, "会员活动").getVisibility());
        Screens.tap(root, "会员活动");
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getDataString().endsWith("wap/notice?id=" + message("会员活动").id));
        // Both must hold together: the server has marked the message read, and the row's dot is
        // GONE.
        AppTestSupport.waitUntil(() -> message("会员活动").isread && dot(root, "会员活动").getVisibility() == View.GONE);
    }

    @Test
    public void orderMessagesOpenTheirPageOfTheOrdersTabAndTheListPages() throws Exception {
        // Each case pairs a message text with the tag of the child fragment that must be visible
        // after the tap.
        String[][] cases = {{"您的车辆保养预约已受理，请按时到店。", MyCarOrderFragment.class.getSimpleName()},
                {"您的服务预约已受理。", MyBookingOrderFragment.class.getSimpleName()},
                {"您的商城订单状态有更新。", MallOrderFragment.class.getSimpleName()}};
        for (String[] c : cases) {
            // A new screen is built on each pass, since the previous one has already started
            // MainActivity.
            MyMessageActivity screen = Robolectric.buildActivity(MyMessageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MyMessageActivity.class)).setup().get();
            View root = screen.getWindow().getDecorView();
            AppTestSupport.waitUntil(() -> Screens.find(root, "系统通知") != null);
            Screens.tap(root, "订单消息");
            AppTestSupport.waitUntil(() -> Screens.find(root, c[0]) != null);
            Screens.tap(root, c[0]);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The extra named getChildAt must be 2 for the orders tab.
            assertEquals(2, next.getIntExtra("getChildAt", 0));
            MainActivity main = Screens.open(next);
            // The orders fragment and its child pages are found by tags equal to their class
            // simple names.
            Fragment orders = main.getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getSimpleName());
            Fragment shown = orders.getChildFragmentManager().findFragmentByTag(c[1]);
            assertTrue(c[1], orders.isVisible() && shown != null && shown.isVisible());
        }

        addNotices();
        loadTwoPages(Robolectric.buildActivity(MyMessageActivity.class).setup().get());
    }

    /** Eleven more unread notices, 通知0…10: 13 in all, newest first. */
    private void addNotices() {
        for (int i = 0; i < 11; i++) {
            State.Message m = new State.Message();
            m.id = server.state.nextId();
            m.uid = 10001;
            m.kind = "3";
            m.type = 1;
            m.title = "通知" + i;
            m.descr = "";
            server.state.messages.add(m);
        }
    }

    /** The screen's first two pages of notices. */
    private static RecyclerView loadTwoPages(MyMessageActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_message);
        // Ten rows fill the first page; after a load-more all thirteen are shown.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) screen.findViewById(R.id.srl_layout)).autoLoadmore();
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        return list;
    }

    @Test
    public void openingAMessageAfterLoadMoreShowsItReadWithNoRowTwice() throws Exception {
        addNotices();
        RecyclerView list = loadTwoPages(Screens.mineRow("消息中心"));
        Screens.tap(list, "通知5");
        AppTestSupport.waitUntil(() -> message("通知5").isread);
        // The read flag is checked only after pending work settles, so the row list is the one
        // left after the read was handled.
        AppTestSupport.settle();
        List<MessagelistBean> rows = ((MyMessageAdapter) list.getAdapter()).getData();
        assertTrue(rows.stream().anyMatch(m -> m.title.equals("通知5") && m.isread));
        // If no id appears twice, the distinct count equals the row count. 13 rows must give 13
        // ids.
        assertEquals(rows.size(), rows.stream().map(m -> m.id).distinct().count());
    }
}
