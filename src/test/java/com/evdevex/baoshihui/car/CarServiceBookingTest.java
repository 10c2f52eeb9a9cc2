/*
 * Walks a beauty booking through four screens. Services are ticked in the car tab's list,
 * confirmed on the chosen-services screen, given a slot on the time screen, and sent with a
 * contact from the submit screen, which gets the slot as the serviceTime extra. Each screen is
 * opened from the intent its predecessor started, so the test follows the same hand-offs a user
 * does. The second test checks the gates in order: login, real name, a vehicle, and at least one
 * ticked service.
 */
package com.evdevex.baoshihui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CarServiceSubmitActivity;
import com.evdevex.baoshihui.activity.XuanzheCarServiceActivity;
import com.evdevex.baoshihui.activity.XuanzheCarTimeActivity;
import com.evdevex.baoshihui.fragment.CarService2Fragment;
import com.evdevex.baoshihui.fragment.CarServiceFragment;
import com.evdevex.baoshihui.fragment.MyCarOrderFragment;
import com.evdevex.baoshihui.login.CheckLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

/** Car tab: booking a beauty service (services, time slot, contact), and the checks on the way. */
@RunWith(RobolectricTestRunner.class)
public class CarServiceBookingTest {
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
    public void bookingTwoBeautyServicesEndsInMyCarServiceOrders() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        MainActivity main = Car.main(1);
        View tab = Car.carTab(main);
        Car.click(tab, R.id.car_meirong);
        RecyclerView services = Car.page(main, CarServiceFragment.class).findViewById(R.id.recycler_view);
        // Ticking a row's checkbox selects that service, and the tab's footer counts the
        // selection.
        Car.row(services, 0).findViewById(R.id.CheckBox01).performClick();
        Car.row(services, 1).findViewById(R.id.CheckBox01).performClick();
        Car.see(tab, "共选择2项服务");

        // The count text also acts as the button to the chosen-services screen.
        Car.click(tab, R.id.textview_num);
        XuanzheCarServiceActivity chosen = Car.open(Car.started(main, XuanzheCarServiceActivity.class), XuanzheCarServiceActivity.class);
        Car.see(chosen, "精致洗车");
        Car.see(chosen, "镀晶护理");
        Car.click(chosen, R.id.submit);

        XuanzheCarTimeActivity time = Car.open(Car.started(chosen, XuanzheCarTimeActivity.class), XuanzheCarTimeActivity.class);
        RecyclerView slots = time.findViewById(R.id.recycler_view);
        // Row 1 of the first day is the slot whose time the counter text ends with.
        Car.row(slots, 1).performClick();
        assertTrue(((TextView) time.findViewById(R.id.textview_num)).getText().toString().endsWith(" 10:00"));
        // another day drops the slot picked on the first
        Car.tab(time.findViewById(R.id.tab_layout), 1);
        // The new day has no slot picked, so submit stops at the time toast.
        Car.click(time, R.id.submit);
        Car.toast("请选择预约时间");
        Car.row(slots, 0).performClick();
        Car.click(time, R.id.submit);

        Intent submitIntent = Car.started(time, CarServiceSubmitActivity.class);
        // The slot key arrives as text. The server already holds a count of 1 for that slot before
        // the contact form is sent.
        long slot = Long.parseLong(submitIntent.getStringExtra("serviceTime"));
        assertEquals(Integer.valueOf(1), server.state.slots.get(slot));
        CarServiceSubmitActivity submit = Car.open(submitIntent, CarServiceSubmitActivity.class);
        EditText name = submit.findViewById(R.id.name);
        EditText phone = submit.findViewById(R.id.phone);
        // The contact fields fill from the logged-in profile once its load arrives, so the test
        // waits on the phone field before it reads the name.
        AppTestSupport.waitUntil(() -> phone.getText().toString().equals("13800000000"));
        assertEquals("张伟", name.getText().toString());
        Car.see(submit, "京A12345");
        Car.see(submit, "精致洗车,镀晶护理");
        // Emptying the name and then the phone shows that each check runs before anything is
        // posted.
        name.setText("");
        Car.click(submit, R.id.submit);
        Car.toast("请输入姓名");
        name.setText("李雷");
        phone.setText("");
        Car.click(submit, R.id.submit);
        Car.toast("请输入手机号");
        phone.setText("13700000000");
        Car.click(submit, R.id.submit);
        Car.toast("预约成功");

        State.Booking booking = server.state.bookings.get(0);
        // The screen joins the service names with a comma, but the server stores them joined with
        // 、.
        assertEquals("精致洗车、镀晶护理", booking.service_name);
        assertEquals("李雷", booking.contact);
        assertEquals("13700000000", booking.mobile);
        assertEquals(slot, booking.appointment_time);
        // After booking, the app starts MainActivity with getChildAt 1. Opening that intent and
        // tapping bottom tab 2 shows the new order.
        Intent back = Car.started(submit, MainActivity.class);
        assertEquals(1, back.getIntExtra("getChildAt", 0));

        MainActivity again = Car.open(back, MainActivity.class);
        again.binding.bottomRadioGroup.getChildAt(2).performClick();
        Car.see(Car.page(again, MyCarOrderFragment.class), booking.service_name);
    }

    @Test
    public void bookingAsksForLoginRealNameVehicleAndServices() throws Exception {
        // Logged out, the submit button sends the user to login before any other check runs.
        MainActivity main = Car.main(1);
        View tab = Car.carTab(main);
        Car.click(tab, R.id.car_meirong);
        Car.click(tab, R.id.submit);
        Car.started(main, CheckLoginActivity.class);

        AppTestSupport.logIn("13900000000", "123456");
        main = Car.main(1);
        tab = Car.carTab(main);
        Car.click(tab, R.id.car_meirong);
        Car.click(tab, R.id.submit);
        Car.dialog(StubServer.AUTH_MSG);
        // The account without real name has no vehicle loaded, so the count button stops at the
        // vehicle toast.
        Car.click(tab, R.id.textview_num);
        Car.toast("请选择车辆！");

        AppTestSupport.logIn("13800000000", "123456");
        main = Car.main(1);
        tab = Car.carTab(main);
        // The car_baoyang page has its own list, so submitting with nothing ticked there gives the
        // services toast.
        Car.click(tab, R.id.car_baoyang);
        Car.click(tab, R.id.submit);
        Car.toast("请选择服务！");
        RecyclerView upkeep = Car.page(main, CarService2Fragment.class).findViewById(R.id.recycler_view);
        Car.row(upkeep, 0).findViewById(R.id.CheckBox01).performClick();
        Car.see(tab, "共选择1项服务");
        Car.click(tab, R.id.textview_num);
        XuanzheCarServiceActivity chosen = Car.open(Car.started(main, XuanzheCarServiceActivity.class), XuanzheCarServiceActivity.class);
        Car.see(chosen, "小保养");
        // Unticking the only service on the chosen screen leaves none selected, so its submit
        // gives the same toast.
        Car.row(chosen.findViewById(R.id.recycler_view), 0).findViewById(R.id.CheckBox01).performClick();
        Car.click(chosen, R.id.submit);
        Car.toast("请选择服务！");
    }
}
