/*
 * Exercises the 服务 page of the Orders tab against a fresh stub server, with the same account
 * signed in for each test. book() creates bookings by calling the booking endpoint directly and
 * returns the stub's own booking list. Tests then flip fields on those entries to steer what the
 * server answers, or read them to see what the app changed. currentList picks the RecyclerView of
 * the status page the pager is on, because hidden pages keep views with the same id. The tests
 * cover paging, moving to the detail screen, cancel confirmations, search by order number, and
 * handing off to the payment SDK.
 */
package com.evdevex.baoshihui.home;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MyBookingOrderDetailActivity;
import com.evdevex.baoshihui.activity.PayWebViewActivity;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.baoshihui.order.ServiceOrderSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import chinapnr.android.paysdk.PayWayActivity;
import stubserver.State;
import stubserver.StubServer;

/** My service bookings (Orders tab, 服务): the lists by status, search, detail, cancel and pay. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        // This account's uid appears as 10001 in the payment page URL checked below.
        AppTestSupport.logIn("13800000000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Books 三亚五日游 count times, as its booking screen does; the first booking is the oldest. */
    private List<State.Booking> book(int count) throws Exception {
        // The dates run from day 11: i = 1 books 2030-01-11 and i = 11 books 2030-01-21, so
        // bookings.get(0) is the oldest.
        for (int i = 1; i <= count; i++) {
            // execute() makes the call synchronously, so every booking exists before the list
            // screen loads.
            RetrofitProvider.create(TravelService.class).suborder("travel", null, null, 101, "2030-01-" + (10 + i), "").execute();
        }
        // The stub state list itself is returned, so setting a field on an entry changes what the
        // server serves afterwards.
        return server.state.bookings;
    }

    /** The list of the status page the user is on. */
    private static RecyclerView currentList(MainActivity main) {
        ViewPager pages = Flow.shown(main, R.id.view_pager);
        // The fragment is taken from the adapter at the pager's current item, so pages that are
        // built but hidden are skipped.
        Fragment page = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        return page.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void listShowsBookingsByStatusPageByPageAndOpensTheirDetail() throws Exception {
        List<State.Booking> bookings = book(11);
        // Status 3 moves the oldest booking to the 预约成功 page.
        bookings.get(0).status = 3;
        MainActivity main = Flow.myBookings();
        RecyclerView all = currentList(main);
        // The first load shows 10 of the 11 bookings; loading more adds the 11th.
        assertTrue(Flow.rows(all, 10).contains("服务项目:三亚五日游"));
        ((SmartRefreshLayout) all.getParent()).autoLoadmore();
        Flow.settle();
        assertEquals(11, all.getAdapter().getItemCount());

        // Only the oldest booking has status 3, so the 预约成功 page holds one row, dated 2030-01-11.
        Flow.tap(main, "预约成功");
        RecyclerView confirmed = currentList(main);
        assertTrue(Flow.rows(confirmed, 1).contains("服务时间:2030-01-11"));
        Flow.tap(confirmed, "服务时间:2030-01-11");
        MyBookingOrderDetailActivity detail = Flow.next(main, MyBookingOrderDetailActivity.class);
        List<String> texts = AppTestSupport.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(bookings.get(0).order_no) && texts.contains("预约成功"));
    }

    @Test
    public void cancellingFromTheListOrTheDetailAsksFirst() throws Exception {
        List<State.Booking> bookings = book(2);
        MainActivity main = Flow.myBookings();
        RecyclerView list = currentList(main);
        Flow.rows(list, 2);
        // The list shows the newest first, so this first 取消预约 belongs to bookings.get(1), dated
        // 2030-01-12.
        Flow.tap(list, "取消预约");
        Flow.press(Flow.dialog("您确定要执行此操作?"), BUTTON_NEGATIVE);
        assertFalse(bookings.get(1).is_cancel);
        Flow.tap(list, "取消预约");
        Flow.press(Flow.dialog("您确定要执行此操作?"), BUTTON_POSITIVE);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bookings.get(1).is_cancel);
        // The reloaded list still has two rows, and the cancelled one now shows 已取消.
        assertTrue(Flow.rows(list, 2).contains("已取消"));

        // The 2030-01-11 row is bookings.get(0), still uncancelled, so its detail still offers
        // 取消预约.
        Flow.tap(list, "服务时间:2030-01-11");
        MyBookingOrderDetailActivity detail = Flow.next(main, MyBookingOrderDetailActivity.class);
        Flow.tap(detail, "取消预约");
        Flow.press(Flow.dialog("您确定要执行此操作?"), BUTTON_POSITIVE);
        assertTrue(bookings.get(0).is_cancel);
        // The detail screen reports RESULT_OK after a cancel, and keeps showing the new status.
        assertEquals(RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(AppTestSupport.visibleTexts(detail.getWindow().getDecorView()).contains("已取消"));
    }

    @Test
    public void searchFindsABookingByItsNumberAndRefusesAnEmptyKeyword() throws Exception {
        List<State.Booking> bookings = book(2);
        MainActivity main = Flow.myBookings();
        Flow.tap(main, "搜索");
        Intent open = Flow.started(main, ServiceOrderSearchActivity.class);
        // The search screen is told it searches service orders.
        assertEquals("service", open.getStringExtra("type"));
        ServiceOrderSearchActivity search = Robolectric.buildActivity(ServiceOrderSearchActivity.class, open).setup().get();
        Flow.settle();
        // With the field empty, searching only shows the hint text as a toast.
        Flow.tap(search, "搜索");
        assertEquals("请输入订单编号/商品名称", ShadowToast.getTextOfLatestToast());
        // The number of the second booking matches one row, the one dated 2030-01-12.
        Flow.type(search, "请输入订单编号/商品名称", bookings.get(1).order_no);
        Flow.tap(search, "搜索");
        RecyclerView found = search.findViewById(R.id.recycler_view);
        assertTrue(Flow.rows(found, 1).contains("服务时间:2030-01-12"));
    }

    @Test
    public void payingGoesThroughThePayPageToThePaySdkWhichLeavesTheBookingUnpaid() throws Exception {
        State.Booking booking = book(1).get(0);
        MainActivity main = Flow.myBookings();
        Flow.rows(currentList(main), 1);
        Flow.tap(main, "立即付款");
        Intent page = Flow.started(main, PayWebViewActivity.class);
        // The payment page URL carries the uid, types=2 and the order number.
        assertTrue(page.getDataString(), page.getDataString().endsWith("wap/payment?uid=10001&types=2&orderid=" + booking.order_no));
        PayWebViewActivity pay = Robolectric.buildActivity(PayWebViewActivity.class, page).setup().get();
        // What the payment page's 支付宝支付 button hands to window.android.beginMexx.
        pay.beginMexx("{\"order_no\":\"" + booking.order_no + "\",\"type\":\"2\",\"pay_type\":\"15\",\"total_price\":\""
                + booking.pay_price + "\",\"cost_price\":\"" + booking.pay_price + "\"}");
        Flow.settle();
        Intent sdk = Flow.started(pay, PayWayActivity.class);
        assertEquals(2438, sdk.getIntExtra("chinapnr_pay_way_key", 0));
        // The stub records the payment with the pay_type that beginMexx was given, before the SDK
        // screen opens.
        assertEquals("15", server.state.payments.get(0).pay_type);
        PayWayActivity answer = Robolectric.buildActivity(PayWayActivity.class, sdk).setup().get();
        // The SDK screen ends with RESULT_CANCELED here; fed back to the pay page, that leaves the
        // page open and the booking unpaid.
        assertEquals(RESULT_CANCELED, shadowOf(answer).getResultCode());
        shadowOf(pay).receiveResult(sdk, RESULT_CANCELED, null);
        assertFalse(pay.isFinishing());
        assertFalse(booking.ispay);
    }
}
