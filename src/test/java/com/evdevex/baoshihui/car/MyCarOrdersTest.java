/*
 * Tests the orders tab's car-service list against orders each test writes into the stub server
 * before the app starts. All tests run as the real-named account logged in by setUp. They cover
 * paging and the status tabs, search by order number, cancelling from the detail screen behind a
 * confirm dialog, paying through the pay web page and the pay SDK's screen, and booking again.
 * Each check looks at both the screen and the stored order.
 */
package com.evdevex.baoshihui.car;

import static android.app.Activity.RESULT_OK;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MyCarServiceOrderDetailActivity;
import com.evdevex.baoshihui.activity.PayWebViewActivity;
import com.evdevex.baoshihui.fragment.MyCarOrderFragment;
import com.evdevex.baoshihui.order.ServiceOrderSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import chinapnr.android.paysdk.PayWayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

/** Orders tab, first page: my car-service orders by status, their detail, cancelling, paying, booking again. */
@RunWith(RobolectricTestRunner.class)
public class MyCarOrdersTest {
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

    /** A car-service order of user 10001 as carservice/suborders stores it, newest last. */
    private State.Booking order(int status, String service) {
        State.Booking b = new State.Booking();
        // Ids come from the server's counter, so each call gives a distinct id and order_no.
        b.id = server.state.nextId();
        b.order_no = "CS" + b.id;
        b.uid = 10001;
        b.kind = "luxury_car";
        b.type_name = "汽车保养";
        b.service_name = service;
        // The status decides which status tab lists the order, as the tests below rely on.
        b.status = status;
        b.pay_price = "680.00";
        b.appointment_str = "2030-01-07 09:00";
        server.state.bookings.add(b);
        return b;
    }

    private static RecyclerView orders(MainActivity main) {
        return Car.page(main, MyCarOrderFragment.class).findViewById(R.id.recycler_view);
    }

    @Test
    public void ordersComeInPagesByStatusAndCanBeSearched() {
        // Twelve orders in all, so the first page holds ten and load-more adds two.
        for (int i = 0; i < 10; i++) {
            order(3, "精致洗车" + i);
        }
        order(5, "大保养");
        State.Booking wanted = order(2, "小保养");
        MainActivity main = Car.main(2);
        View page = Car.page(main, MyCarOrderFragment.class);
        RecyclerView list = orders(main);
        Car.rows(list, 10);
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoLoadmore();
        Car.rows(list, 12);
        // Tab 4 lists only the status-5 order.
        Car.tab(page.findViewById(R.id.tab_layout), 4);
        Car.rows(list, 1);
        Car.see(list, "大保养");

        Car.click(page, R.id.search);
        Intent searchIntent = Car.started(main, ServiceOrderSearchActivity.class);
        // The search screen gets the list's kind as its type extra.
        assertEquals("luxury_car", searchIntent.getStringExtra("type"));
        ServiceOrderSearchActivity search = Car.open(searchIntent, ServiceOrderSearchActivity.class);
        // An empty search stops at the toast.
        Car.click(search, R.id.search);
        Car.toast("请输入订单编号/商品名称");
        ((EditText) search.findViewById(R.id.ed_search)).setText(wanted.order_no);
        Car.click(search, R.id.search);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        Car.rows(found, 1);
        Car.seePart(found, "小保养");
    }

    @Test
    public void anOrderIsCancelledAfterConfirmingPaidThroughThePaySdkAndBookedAgain() {
        State.Booking done = order(5, "大保养");
        State.Booking unpaid = order(2, "小保养");
        State.Booking open = order(2, "精致洗车");
        MainActivity main = Car.main(2);
        RecyclerView list = orders(main);
        Car.rows(list, 3);

        // Orders are stored newest last but listed newest first, so row 0 is the last order added.
        // Its inner service row opens the detail screen.
        Car.row(Car.row(list, 0).findViewById(R.id.service_recycler_view), 0).performClick();
        Intent detailIntent = Car.started(main, MyCarServiceOrderDetailActivity.class);
        MyCarServiceOrderDetailActivity detail = Car.open(detailIntent, MyCarServiceOrderDetailActivity.class);
        Car.see(detail, open.order_no);
        Car.tap(detail, "取消预约");
        // Declining the confirm dialog must leave the stored order untouched. Only confirming
        // cancels it.
        Car.dialog("您确定要执行此操作?").getButton(BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitUntil(() -> true);
        assertFalse(open.is_cancel);
        Car.tap(detail, "取消预约");
        Car.dialog("您确定要执行此操作?").getButton(BUTTON_POSITIVE).performClick();
        Car.toast("取消成功");
        assertTrue(open.is_cancel);
        Car.see(detail, "已取消");
        detail.finish();
        ((SmartRefreshLayout) Car.page(main, MyCarOrderFragment.class).findViewById(R.id.refresh_layout)).autoRefresh();
        Car.see(list, "已取消");

        // Row 1 is the unpaid order. Its pay button opens the pay page with the order number in
        // the orderid query parameter.
        Car.tap(Car.row(list, 1), "立即付款");
        Intent payIntent = Car.started(main, PayWebViewActivity.class);
        assertEquals(unpaid.order_no, payIntent.getData().getQueryParameter("orderid"));
        PayWebViewActivity pay = Car.open(payIntent, PayWebViewActivity.class);
        // the payment page's 支付宝支付 button calls window.android.beginMexx with this
        pay.beginMexx("{\"order_no\":\"" + unpaid.order_no + "\",\"type\":\"2\",\"pay_type\":\"15\","
                + "\"total_price\":\"680.00\",\"cost_price\":\"680.00\"}");
        Intent payWay = Car.started(pay, PayWayActivity.class);
        // The pay way extra is checked as given. A payment for the order is already recorded on
        // the server once beginMexx has run.
        assertEquals(2438, payWay.getIntExtra("chinapnr_pay_way_key", 0));
        assertEquals(unpaid.order_no, server.state.payments.get(0).order_no);
        // the pay SDK reports success, the gateway has told the server
        server.paid(unpaid.order_no);
        // The SDK screen's result is handed to the pay page by hand. The pay page then finishes,
        // and once its result reaches the main screen, the pay button is gone from the list.
        shadowOf(pay).receiveResult(payWay, RESULT_OK, new Intent().putExtra("return_chianpnr_pay_way", "0"));
        AppTestSupport.waitUntil(pay::isFinishing);
        Car.back(main, payIntent, pay);
        AppTestSupport.waitUntil(() -> !AppTestSupport.visibleTexts(list).contains("立即付款"));

        // Booking again starts MainActivity at getChildAt 1, as the submit screen does after a
        // booking.
        Car.tap(Car.row(list, 2), "再次预约");
        assertEquals(1, Car.started(main, MainActivity.class).getIntExtra("getChildAt", 0));
    }

    @Test
    public void aCardTapOpensItsDetailAndACancelThereShowsInTheListOnReturn() {
        order(2, "精致洗车");
        MainActivity main = Car.main(2);
        RecyclerView list = orders(main);
        // Tapping the card itself, not its inner service row, also opens the detail screen.
        Car.row(list, 0).performClick();
        Intent detailIntent = Car.started(main, MyCarServiceOrderDetailActivity.class);
        MyCarServiceOrderDetailActivity detail = Car.open(detailIntent, MyCarServiceOrderDetailActivity.class);
        Car.tap(detail, "取消预约");
        Car.dialog("您确定要执行此操作?").getButton(BUTTON_POSITIVE).performClick();
        Car.toast("取消成功");
        // Here the detail hands its result back instead of the list being refreshed by hand, and
        // the list shows the cancel.
        Car.back(main, detailIntent, detail);
        Car.see(list, "已取消");
    }
}
