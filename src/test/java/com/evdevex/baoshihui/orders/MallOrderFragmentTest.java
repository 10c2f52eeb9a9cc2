/*
 * Covers the mall page of the orders tab. Orders are seeded through OrderTestBase, and the
 * server's paid and ship calls move them through their states. The tests check cancelling with a
 * reason, deleting, status tabs with paging, one card per store with receipt confirmation, and
 * reaching an order from a message and from a push broadcast. Button texts come from the list, and
 * each action is checked on the server through serverHas.
 */
package com.evdevex.baoshihui.orders;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.OrderDetailsActivity;
import com.evdevex.baoshihui.mine.MyMessageActivity;
import com.evdevex.baoshihui.util.OrderType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Orders tab, mall page: the shop orders by status, paged, acted on by the buttons the server sends. */
public class MallOrderFragmentTest extends OrderTestBase {

    /**
     * OrderType.OEDER_TYPE is static and so outlives a test; it is reset to 0 after each one.
     */
    @After
    public void firstOrderPage() {
        OrderType.OEDER_TYPE = 0;
    }

    @Test
    public void unpaidOrderIsCancelledWithAReasonThenDeleted() throws Exception {
        String id = order("1:100101");
        MainActivity main = mallOrders();
        see(main, id);
        assertTrue(texts(main).containsAll(asList("取消订单", "立即付款")));

        tap(main, "取消订单");
        // The reason dialog is found by its 其他原因 item. Position 1 is 信息填写错误，重新购买, position 0
        // elsewhere is 我不想买了 and position 2 is 其他原因.
        dialog("其他原因").getListView().performItemClick(null, 1, 1);
        serverHas(st -> "信息填写错误，重新购买".equals(st.order(id).cancel_msg));
        see(main, "已取消");
        assertTrue(texts(main).contains("删除订单"));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        tap(main, "删除订单");
        confirm("您确定删除该订单？");
        see(main, "暂无订单");
        serverHas(st -> st.order(id).deleted);
    }

    @Test
    public void tabsFilterByStatusAndLoadingMoreAppendsTheNextPage() throws Exception {
        // One paid order and 11 unpaid ones make 12. The first page shows 10, and loading more
        // appends the other 2.
        String paid = order("1:100101");
        server.paid(paid);
        for (int i = 0; i < 11; i++) {
            order("2:100801");
        }
        MainActivity main = mallOrders();
        RecyclerView list = mallPage(main, R.id.recycler_view);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) mallPage(main, R.id.refresh_layout)).autoLoadmore();
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);

        // 待发货 holds only the paid order. 待付款 shows the first 10 of the 11 unpaid orders and not
        // the paid one.
        tap(main, "待发货");
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && texts(main).contains(paid));
        tap(main, "待付款");
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10 && !texts(main).contains(paid));
    }

    @Test
    public void paidOrderShowsOneCardPerStoreAndReceiptIsConfirmed() throws Exception {
        // An order over two stores is shown as two cards with the same id. Only store 1 is
        // shipped, so the one 确认收货 sets confirm_time on shop 0 alone.
        String id = order("1:100101", "2:100701");
        server.paid(id);
        server.ship(id, "1");
        MainActivity main = mallOrders();
        see(main, "确认收货");
        assertEquals(2, Collections.frequency(texts(main), id));
        assertTrue(texts(main).contains("查看物流"));

        tap(main, "确认收货");
        confirm("您确定收到商品？");
        serverHas(st -> st.order(id).shops.get(0).confirm_time > 0 && st.order(id).shops.get(1).confirm_time == 0);
        see(main, "去评价");
    }

    @Test
    public void anOrderMessageAndAnOrderPushLeadToTheOrder() throws Exception {
        String id = order("1:100101");
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // From the message list, the order notice opens MainActivity showing the order.
        tap(messages, "订单消息");
        see(messages, "订单通知");
        tap(messages, "订单通知");
        see(next(messages, MainActivity.class), id);

        Application app = RuntimeEnvironment.getApplication();
        // The push extra names type carorder and the order id. Idling the main looper delivers the
        // broadcast before the started intent is read.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"carorder\",\"txt\":\"" + id + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // MainActivity started from that intent goes on to OrderDetailsActivity for the same
        // order.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        see(next(main, OrderDetailsActivity.class), "订单编号：" + id);
    }
}
