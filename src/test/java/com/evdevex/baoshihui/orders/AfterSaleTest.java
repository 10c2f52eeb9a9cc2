/*
 * A return request on a paid item, followed from submission to deletion. The test opens the paid
 * order from the mall orders list, enters 申请售后 and submits after a reason and two photos. It
 * checks the request and the uploaded image on the server, then follows the request in the 退款/售后
 * tab. After the server marks it done, the request can be deleted.
 */
package com.evdevex.baoshihui.orders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.OrderDetailsPayActivity;
import com.evdevex.baoshihui.activity.SubmitApplyAfterActivity;
import com.evdevex.baoshihui.mine.ChangRefundDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** 申请售后 on a paid item (SubmitApplyAfterActivity), followed in the after-sales tab and its detail, deleted once done. */
public class AfterSaleTest extends OrderTestBase {

    @Test
    public void returnIsRequestedFollowedAndDeletedOnceDone() throws Exception {
        String id = order("1:100101");
        // The order must be paid and shipped for 申请售后 to show on the detail page.
        paidAndShipped(id, true);
        MainActivity main = mallOrders();
        see(main, "高清行车记录仪");
        tap(main, "高清行车记录仪");
        OrderDetailsPayActivity detail = next(main, OrderDetailsPayActivity.class);
        see(detail, "申请售后");
        tap(detail, "申请售后");
        SubmitApplyAfterActivity apply = next(detail, SubmitApplyAfterActivity.class);
        see(apply, "¥399.00");

        // Submitting without a reason gives 请输入原因, so a reason and two photos from the first
        // picture slot are added first.
        tap(apply, "退货");
        tap(apply, "提交");
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.remark)).setText("屏幕有划痕");
        ((RecyclerView) apply.findViewById(R.id.pic_recycler_view)).getChildAt(0).performClick();
        pickPhotos(apply, 2);
        tap(apply, "提交");
        serverHas(st -> st.afters.size() == 1);
        // Reads under server.state's monitor so the request and the uploads are read together
        // while the server runs.
        synchronized (server.state) {
            State.AfterSale request = server.state.afters.get(0);
            // Tapping 退货 gives type 1. The first picture path, without its "upload/" prefix, is
            // the key of bytes equal to PNG.
            assertEquals(1, request.type);
            assertEquals("屏幕有划痕", request.content);
            assertEquals(2, request.pics.size());
            assertArrayEquals(PNG, server.state.uploads.get(request.pics.get(0).substring("upload/".length())));
        }
        AppTestSupport.waitUntil(apply::isFinishing);

        // While the request is 审核中, there is no 删除 in the list.
        tap(main, "退款/售后");
        see(main, "审核中");
        assertFalse(texts(main).contains("删除"));
        tap(main, "审核中");
        see(next(main, ChangRefundDetailActivity.class), "换货原因：屏幕有划痕");

        // Status 3, set on the server, shows 删除 only after the list refreshes.
        synchronized (server.state) {
            server.state.afters.get(0).status = 3;
        }
        ((SmartRefreshLayout) mallPage(main, R.id.refresh_layout)).autoRefresh();
        see(main, "删除");
        // Deleting needs confirmation and leaves 暂无订单 and deleted set on the server.
        tap(main, "删除");
        confirm("您确定删除该订单？");
        see(main, "暂无订单");
        serverHas(st -> st.afters.get(0).deleted);
    }
}
