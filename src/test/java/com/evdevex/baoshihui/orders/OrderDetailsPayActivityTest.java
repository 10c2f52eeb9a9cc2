/*
 * Opens the detail of the second store's part of a two-store order. It confirms receipt, goes to
 * review, and, once the server marks the part reviewed, deletes it; each step changes only that
 * store's shop on the server.
 */
package com.evdevex.baoshihui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.activity.OrderDetailsPayActivity;
import com.evdevex.baoshihui.activity.SubmitCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A paid order's detail, one store's part: confirm receipt, go to review, delete once reviewed, which closes it. */
public class OrderDetailsPayActivityTest extends OrderTestBase {

    @Test
    public void storePartIsReceivedThenReviewedAndDeleted() throws Exception {
        String id = order("1:100101", "2:100701");
        paidAndShipped(id, false);
        MainActivity main = mallOrders();
        see(main, "法国波尔多红酒");
        tap(main, "法国波尔多红酒");
        ActivityController<OrderDetailsPayActivity> controller =
                Robolectric.buildActivity(OrderDetailsPayActivity.class, started(main, OrderDetailsPayActivity.class)).setup();
        OrderDetailsPayActivity detail = controller.get();
        see(detail, "确认收货");
        assertTrue(texts(detail).contains("查看物流"));
        // The part shows only its own store's goods, not the recorder from store 1.
        assertFalse(texts(detail).contains("高清行车记录仪"));

        tap(detail, "确认收货");
        confirm("您确定收到商品？");
        see(detail, "去评价");
        // Only shops[1] gets a confirm_time.
        serverHas(st -> st.order(id).shops.get(1).confirm_time > 0 && st.order(id).shops.get(0).confirm_time == 0);
        tap(detail, "去评价");
        // 去评价 passes storeid "2" to SubmitCommentActivity.
        assertEquals("2", started(detail, SubmitCommentActivity.class).getStringExtra("storeid"));

        synchronized (server.state) {
            server.state.order(id).shops.get(1).is_evaluate = true;
        }
        // After is_evaluate is set on the server, pause and resume show 删除订单.
        controller.pause().resume();
        see(detail, "删除订单");
        tap(detail, "删除订单");
        confirm("您确定删除该订单？");
        // Deleting marks only shops[1], and the page then finishes.
        serverHas(st -> st.order(id).shops.get(1).deleted && !st.order(id).shops.get(0).deleted);
        AppTestSupport.waitUntil(detail::isFinishing);
    }
}
