/*
 * Opens an unpaid order's detail from the list and pays it: the pay screen's Uri is checked, the
 * server marks the order paid, and the page then shows 已付款 after the result. It also opens the
 * detail directly by orderId, cancels it with a reason, and reopens it to delete it.
 */
package com.evdevex.baoshihui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.activity.OrderDetailsActivity;
import com.evdevex.baoshihui.activity.PayWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** An unpaid order's detail: pay it, or cancel it with a reason and then delete it. */
public class OrderDetailsActivityTest extends OrderTestBase {

    @Test
    public void unpaidOrderIsPaidFromItsDetail() throws Exception {
        String id = order("1:100101");
        MainActivity main = mallOrders();
        see(main, id);
        tap(main, id);
        OrderDetailsActivity detail = next(main, OrderDetailsActivity.class);
        see(detail, "待付款");
        assertTrue(texts(detail).contains("订单编号：" + id));

        tap(detail, "立即付款");
        // The pay page Uri carries the path, orderid and types "1".
        Intent pay = started(detail, PayWebViewActivity.class);
        Uri page = pay.getData();
        assertEquals("/api/wap/payment", page.getPath());
        assertEquals(id, page.getQueryParameter("orderid"));
        assertEquals("1", page.getQueryParameter("types"));
        server.paid(id);
        // The order is marked paid before RESULT_OK is delivered, so the detail shows 已付款 when it
        // handles the result.
        shadowOf(detail).receiveResult(pay, Activity.RESULT_OK, null);
        see(detail, "已付款");
    }

    @Test
    public void unpaidOrderIsCancelledWithAReasonThenDeletedFromItsDetail() throws Exception {
        String id = order("1:100101");
        // The detail is opened by the orderId extra alone, without the list. The same intent
        // reopens it after the cancel.
        Intent intent = new Intent().setClassName("com.evdevex.baoshihui", OrderDetailsActivity.class.getName()).putExtra("orderId", id);
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        see(detail, "取消订单");
        tap(detail, "取消订单");
        // Position 2 is 其他原因. After the cancel, the server has is_cancel set, the page finishes
        // and a toast is shown.
        dialog("信息填写错误，重新购买").getListView().performItemClick(null, 2, 2);
        serverHas(st -> st.order(id).is_cancel && "其他原因".equals(st.order(id).cancel_msg));
        AppTestSupport.waitUntil(detail::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        see(detail, "已取消");
        // Deleting the cancelled order needs confirmation and finishes the page.
        tap(detail, "删除订单");
        confirm("您确定删除该订单？");
        serverHas(st -> st.order(id).deleted);
        AppTestSupport.waitUntil(detail::isFinishing);
    }
}
