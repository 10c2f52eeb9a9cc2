/*
 * Books a lifestyle service from its detail screen against a fresh stub server for each test. It
 * steps through the date picker, whose month pages and day cells dayCell finds by their shown
 * text, and the remark field. It also covers the login and real-name gates in front of 在线预约.
 * Results between separately built activities are passed by hand with receiveResult, and the
 * outcome is checked both in the stub's stored booking and in the 服务 list of the Orders tab. Dates
 * are compared as yyyy-MM-dd strings built from today's calendar.
 */
package com.evdevex.baoshihui.home;

import static android.app.Activity.RESULT_OK;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.SelectBookingDateActivity;
import com.evdevex.baoshihui.activity.ServiceSubscribeOnlineActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubserver.State;
import stubserver.StubServer;

/** Booking a lifestyle service online from its detail: the date picker, the remark, the gates. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBookingTest {
    /**
     * One pattern, shared by the screens' date text and the stub's appointment_str, so the two can
     * be compared as strings.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the detail of travel item 101, the item the stub serves as 三亚五日游.
     */
    private static ServiceDetailActivity detail() {
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.generateIntent(RuntimeEnvironment.getApplication(), "travel", "101")).setup().get();
        Flow.settle();
        return detail;
    }

    /** The picker's cell for a day, on the month page the user swipes to. */
    private static View dayCell(SelectBookingDateActivity picker, Calendar day) {
        ViewPager months = picker.findViewById(R.id.view_pager);
        Calendar today = Calendar.getInstance();
        // The pager index is the month offset from today. Example: today in 2030-12 and a day in
        // 2031-01 gives 1*12 + 0 - 11 = 1.
        months.setCurrentItem((day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - today.get(Calendar.MONTH));
        Flow.settle();
        String month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(day.getTime());
        // The pager keeps neighbouring months as children, so the wanted page is recognised by its
        // yyyy年MM月 header, not by its position.
        for (int i = 0; i < months.getChildCount(); i++) {
            View page = months.getChildAt(i);
            if (!month.equals(((TextView) page.findViewById(R.id.year_month_text_view)).getText().toString())) {
                continue;
            }
            RecyclerView cells = page.findViewById(R.id.calendar_recycler_view);
            for (int j = 0; j < cells.getChildCount(); j++) {
                View cell = cells.getChildAt(j);
                TextView date = cell.findViewById(R.id.date_text_view);
                // Only VISIBLE cells whose number equals the day of month count; other cells are
                // passed over.
                if (cell.getVisibility() == View.VISIBLE && date.getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                    return cell;
                }
            }
        }
        // Reached when the month page is not laid out or shows no such day.
        throw new AssertionError("no cell for " + DAY.format(day.getTime()));
    }

    @Test
    public void bookingWithAPickedDateAndRemarkShowsInMyBookings() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        ServiceDetailActivity detail = detail();
        Flow.tap(detail, "在线预约");
        ServiceSubscribeOnlineActivity booking = Flow.next(detail, ServiceSubscribeOnlineActivity.class);
        // The booking screen opens with the item title and today's date filled in.
        assertTrue(AppTestSupport.visibleTexts(booking.getWindow().getDecorView()).containsAll(
                List.of("三亚五日游", DAY.format(Calendar.getInstance().getTime()))));

        booking.findViewById(R.id.subscribe_date).performClick();
        Intent pick = Flow.started(booking, SelectBookingDateActivity.class);
        SelectBookingDateActivity picker = Robolectric.buildActivity(SelectBookingDateActivity.class, pick).setup().get();
        Flow.settle();
        assertTrue("today can be booked", dayCell(picker, Calendar.getInstance()).isEnabled());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        View cell = dayCell(picker, tomorrow);
        assertTrue(cell.isEnabled());
        // Picking a day finishes the picker, and the test then delivers the picker's result to the
        // booking screen itself.
        cell.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(booking).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String date = DAY.format(tomorrow.getTime());
        assertTrue(AppTestSupport.visibleTexts(booking.getWindow().getDecorView()).contains(date));

        Flow.type(booking, "请输入备注信息", "两位成人");
        Flow.tap(booking, "提交预约");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(booking.isFinishing());
        State.Booking booked = server.state.bookings.get(0);
        // The stub stores exactly the picked date and the remark that was typed.
        assertEquals(date, booked.appointment_str);
        assertEquals("两位成人", booked.remark);

        // A fresh Orders tab on its 服务 page lists the new booking.
        RecyclerView list = Flow.shown(Flow.myBookings(), R.id.recycler_view);
        assertTrue(Flow.rows(list, 1).contains("服务项目:三亚五日游"));
    }

    @Test
    public void bookingAsksForLoginAndRealNameAndTakesTodayByDefault() throws Exception {
        ServiceDetailActivity detail = detail();
        Flow.tap(detail, "在线预约");
        // The user is signed out, so the gate is passed with the verified account, and the booking
        // screen follows.
        Flow.logInAtGate(detail, "13800000000");
        ServiceSubscribeOnlineActivity booking = Flow.next(detail, ServiceSubscribeOnlineActivity.class);
        Flow.tap(booking, "提交预约");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // With no date picked, the booking is made for today.
        assertEquals(DAY.format(Calendar.getInstance().getTime()), server.state.bookings.get(0).appointment_str);

        // The first account is logged out before the unverified one signs in.
        LoginLiveData.get().logout();
        AppTestSupport.logIn("13900000000", "123456");
        detail = detail();
        Flow.tap(detail, "在线预约");
        Flow.press(Flow.dialog(StubServer.AUTH_MSG), BUTTON_NEGATIVE);
        // Cancelling the real-name dialog starts nothing; confirming it opens the real-name page
        // with this account's uid.
        assertNull(shadowOf(detail).getNextStartedActivity());
        Flow.tap(detail, "在线预约");
        Flow.press(Flow.dialog(StubServer.AUTH_MSG), BUTTON_POSITIVE);
        assertTrue(Flow.started(detail, WebViewActivity.class).getDataString().endsWith("wap/realname?uid=10002"));
    }
}
