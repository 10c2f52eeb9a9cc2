/*
 * Drives the car-affairs screens end to end under Robolectric against a stub server, checking both
 * the Intents each screen starts and the records the server stores. setUp gives every test a fresh
 * server and the same logged-in account, and tearDown stops that server. The hub helper opens the
 * home tab and waits for its saved hotline before TrafficActivity starts, so every test reaches
 * the hub in that order. From the hub, the tests walk to inspection booking, the task-square
 * consult and online service booking, and check validation toasts in the order the forms test
 * their fields.
 */
package com.evdevex.baoshihui.car;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MyVehicleActivity;
import com.evdevex.baoshihui.activity.SelectVehicleActivity;
import com.evdevex.baoshihui.activity.TrafficServiceSubscribeOnlineActivity;
import com.evdevex.baoshihui.activity.VehicleConsultsActivity;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.fragment.MyBookingOrderFragment;
import com.evdevex.baoshihui.home.CarExamineServiceActivity;
import com.evdevex.baoshihui.home.TrafficActivity;
import com.evdevex.baoshihui.home.TrafficDetailActivity;
import com.evdevex.baoshihui.home.TrafficMoreListActivity;
import com.evdevex.baoshihui.home.TrafficTaskActivity;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.StubServer;

/**
 * The car-affairs screens. No screen of the app starts TrafficActivity, so each test starts it directly, after
 * the home tab has saved the hotline it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficTest {
    /**
     * The current test's server; its state lists (vehicles, inspections, consults, bookings) are
     * where each test checks what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
    }

    @After
    public void tearDown() {
        // JUnit runs this even after a failed test, so a server from one test is not left running
        // into the next.
        server.stop();
    }

    /**
     * Car.main(0) shows the home tab, and the loop polls the "home" preferences until "mobile" is
     * set; only then is TrafficActivity started with an explicit Intent, because no screen of the
     * app starts it.
     */
    private static TrafficActivity hub() {
        Context app = RuntimeEnvironment.getApplication();
        Car.main(0);
        AppTestSupport.waitUntil(() -> new SharedPreferencesHelper(app, "home").getSharedPreference("mobile", null) != null);
        return Car.open(new Intent(app, TrafficActivity.class), TrafficActivity.class);
    }

    @Test
    public void theHubIsRegisteredWithItsScreensAndLeadsToEach() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> screen : new Class<?>[]{TrafficActivity.class, TrafficMoreListActivity.class, TrafficDetailActivity.class,
                TrafficServiceSubscribeOnlineActivity.class, CarExamineServiceActivity.class, TrafficTaskActivity.class,
                SelectVehicleActivity.class, VehicleConsultsActivity.class}) {
            // getActivityInfo throws NameNotFoundException for a component missing from the
            // manifest, so the test fails if any of these eight screens is not registered.
            app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0);
        }
        TrafficActivity hub = hub();
        Car.tap(hub, "验车");
        // Both inspection entries open the same screen and differ only in the "type" extra: 验车
        // sends 1 and 验货 sends 2. The default of 0 would show that the extra was missing.
        assertEquals(1, Car.started(hub, CarExamineServiceActivity.class).getIntExtra("type", 0));
        Car.tap(hub, "验货");
        assertEquals(2, Car.started(hub, CarExamineServiceActivity.class).getIntExtra("type", 0));
        Car.tap(hub, "任务广场");
        Car.started(hub, TrafficTaskActivity.class);
        Car.tap(hub, "电话咨询");
        // The hotline saved by the home tab comes back as the tel: data of the dial Intent.
        assertEquals("tel:400-820-8820", shadowOf(hub).getNextStartedActivity().getDataString());
        RecyclerView picks = hub.findViewById(R.id.rv_service_project);
        // The hub list must show three projects before a name can be picked from it.
        Car.rows(picks, 3);
        Car.pick(picks, "保险理赔协助");
        // Each project passes its id as the "sid" string extra: 保险理赔协助 is 203, and further down
        // 违章代缴服务 is 202.
        assertEquals("203", Car.started(hub, TrafficDetailActivity.class).getStringExtra("sid"));

        Car.click(hub, R.id.tv_lookover_all);
        // The more-list is opened from the Intent the hub actually started, so it gets the same
        // extras a real navigation would carry.
        TrafficMoreListActivity more = Car.open(Car.started(hub, TrafficMoreListActivity.class), TrafficMoreListActivity.class);
        RecyclerView all = more.findViewById(R.id.rv_service_project);
        // The full list has four projects, one more than the hub shows. Typing 违章 into the search
        // box narrows it to a single row.
        Car.rows(all, 4);
        ((EditText) more.findViewById(R.id.et_search)).setText("违章");
        Car.rows(all, 1);
        Car.pick(all, "违章代缴服务");
        assertEquals("202", Car.started(more, TrafficDetailActivity.class).getStringExtra("sid"));
    }

    @Test
    public void anInspectionIsBookedForTheVehiclesChosen() {
        TrafficActivity hub = hub();
        Car.tap(hub, "验车");
        CarExamineServiceActivity exam = Car.open(Car.started(hub, CarExamineServiceActivity.class), CarExamineServiceActivity.class);
        assertEquals("豪车销售", exam.getTitle().toString());
        // Only the end of the URL is checked, wap/paycar, so the stub server's host and port don't
        // matter.
        assertTrue(shadowOf((WebView) exam.findViewById(R.id.wv_car_examine)).getLastLoadedUrl().endsWith("wap/paycar"));
        Car.click(exam, R.id.tv_appointment);
        Intent choose = Car.started(exam, SelectVehicleActivity.class);
        SelectVehicleActivity select = Car.open(choose, SelectVehicleActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        Car.rows(list, 1);
        // Submitting with nothing selected only shows 请选择车辆. Clicking row 0 afterwards is what
        // selects the single vehicle.
        Car.click(select, R.id.submit);
        Car.toast("请选择车辆");
        Car.row(list, 0).performClick();
        Car.click(select, R.id.submit);
        Car.toast("年检预约已提交");
        long vehicle = server.state.vehicles.get(0).id;
        // The server records an inspection as user id, a colon and the vehicle id. For user 10001
        // and the first stored vehicle this gives "10001:" plus that vehicle's id.
        assertEquals("10001:" + vehicle, server.state.inspections.get(0));
        // The select screen also returns the chosen vehicles in its result Intent under "data",
        // with the same id the server stored.
        List<Vehicle> chosen = shadowOf(select).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals(vehicle, chosen.get(0).id);
    }

    @Test
    public void theTaskSquaresConsultClosesItOnceSent() {
        TrafficActivity hub = hub();
        Car.tap(hub, "任务广场");
        TrafficTaskActivity task = Car.open(Car.started(hub, TrafficTaskActivity.class), TrafficTaskActivity.class);
        // 选择服务 opens MyVehicleActivity, and tapping the plate 京A12345 there opens the consult
        // form.
        Car.tap(task, "选择服务");
        Intent vehiclesIntent = Car.started(task, MyVehicleActivity.class);
        MyVehicleActivity vehicles = Car.open(vehiclesIntent, MyVehicleActivity.class);
        Car.tap(vehicles, "京A12345");
        Intent consultIntent = Car.started(vehicles, VehicleConsultsActivity.class);
        VehicleConsultsActivity consult = Car.open(consultIntent, VehicleConsultsActivity.class);
        // The form checks the type before the remark: an empty submit shows 请选择服务类型, and once a
        // type is chosen the next submit shows 请输入服务备注.
        Car.click(consult, R.id.submit);
        Car.toast("请选择服务类型");
        Car.click(consult, R.id.select_type);
        // The service types are listed in a dialog. Tapping 违章咨询 in its window is what the server
        // later stores as type 1.
        Car.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "违章咨询");
        Car.click(consult, R.id.submit);
        Car.toast("请输入服务备注");
        ((EditText) consult.findViewById(R.id.content)).setText("这条违章能代缴吗");
        Car.click(consult, R.id.submit);
        Car.toast("提交成功，顾问将尽快回复");
        assertEquals(1, server.state.consults.get(0).type);

        // Returning from the consult screen makes the vehicle list finish, and returning from the
        // vehicle list finishes the task square. The two backs therefore go innermost first.
        Car.back(vehicles, consultIntent, consult);
        AppTestSupport.waitUntil(vehicles::isFinishing);
        Car.back(task, vehiclesIntent, vehicles);
        AppTestSupport.waitUntil(task::isFinishing);
    }

    @Test
    public void bookingAServiceFromItsPageShowsInMyBookings() {
        TrafficActivity hub = hub();
        // 车辆年检代办 is the project whose booking the server later stores with sid 201.
        Car.pick(hub.findViewById(R.id.rv_service_project), "车辆年检代办");
        TrafficDetailActivity detail = Car.open(Car.started(hub, TrafficDetailActivity.class), TrafficDetailActivity.class);
        Car.click(detail, R.id.subscribe_online);
        TrafficServiceSubscribeOnlineActivity form = Car.open(
                Car.started(detail, TrafficServiceSubscribeOnlineActivity.class), TrafficServiceSubscribeOnlineActivity.class);
        // Each submit shows the toast for the first missing field, in this order: name, phone,
        // time, vehicle.
        Car.click(form, R.id.submit);
        Car.toast("请输入姓名");
        ((EditText) form.findViewById(R.id.name)).setText("张伟");
        Car.click(form, R.id.submit);
        Car.toast("请输入手机号");
        ((EditText) form.findViewById(R.id.phone)).setText("13800000000");
        Car.click(form, R.id.submit);
        Car.toast("请选择预约时间！");
        Car.click(form, R.id.yuyue_time);
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set on the dialog before its positive button confirms it. The form then
        // shows it unpadded as 9:30.
        clock.updateTime(9, 30);
        clock.getButton(BUTTON_POSITIVE).performClick();
        Car.see(form, "9:30");
        Car.click(form, R.id.submit);
        Car.toast("请选择车辆");
        Car.click(form, R.id.vertical_number);
        Intent choose = Car.started(form, SelectVehicleActivity.class);
        SelectVehicleActivity select = Car.open(choose, SelectVehicleActivity.class);
        Car.row(select.findViewById(R.id.recycler_view), 0).performClick();
        Car.click(select, R.id.submit);
        // The select screen's result goes back to the form here, after which the submit no longer
        // asks for a vehicle.
        Car.back(form, choose, select);
        Car.click(form, R.id.submit);
        Car.toast("预约成功");

        State.Booking booking = server.state.bookings.get(0);
        assertEquals(201, booking.sid);
        // The stored appointment is today's date as yyyy-MM-dd, a space, then 9:30 with no leading
        // zero. Locale.CHINA fixes how the date is formatted.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + " 9:30", booking.appointment_str);
        // Tab 2 of the main screen holds cart_order, which leads to my bookings. There the service
        // name need only appear as part of a row's text.
        MainActivity main = Car.main(2);
        Car.click(main, R.id.cart_order);
        Car.seePart(Car.page(main, MyBookingOrderFragment.class), "车辆年检代办");
    }
}
