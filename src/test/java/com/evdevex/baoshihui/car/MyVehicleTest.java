/*
 * Tests the vehicle screens reached from the car tab and the mine tab. They cover choosing the
 * default vehicle, adding one through the brand and plate-prefix pickers, editing it, and the
 * camera viewer that a push notification closes. Each picker is its own activity, opened from the
 * intent its caller started, and its result is handed back with Car.back, so the tests drive the
 * same request-and-result chain as the app. The stub server's state is seeded before login and
 * checked after each submit.
 */
package com.evdevex.baoshihui.car;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.AddVehicleActivity;
import com.evdevex.baoshihui.activity.MyVehicleActivity;
import com.evdevex.baoshihui.activity.VehicleBrandActivity;
import com.evdevex.baoshihui.activity.VehicleMonitorActivity;
import com.evdevex.baoshihui.activity.VehicleNumberPrefixActivity;
import com.evdevex.baoshihui.bean.Vehicle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.StubServer;

/** My vehicles: choosing the current one, adding and editing one, watching its camera. */
@RunWith(RobolectricTestRunner.class)
public class MyVehicleTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Mine tab, row 我的车: the vehicle list once it arrived. */
    private static MyVehicleActivity myVehicles(MainActivity main) {
        // Opens the vehicle list from the mine tab's row and waits until row 0 is bound, so
        // callers can tap rows at once.
        Car.tap(main, "我的车");
        MyVehicleActivity vehicles = Car.open(Car.started(main, MyVehicleActivity.class), MyVehicleActivity.class);
        Car.row(vehicles.findViewById(R.id.recycler_view), 0);
        return vehicles;
    }

    @Test
    public void choosingAnotherVehicleMakesItTheCarTabsVehicle() throws Exception {
        // A second vehicle of the same user gives the default somewhere to move to.
        State.Vehicle second = new State.Vehicle();
        second.id = server.state.nextId();
        second.uid = 10001;
        second.car = "宝马5系 2019款 530Li 领先型";
        second.platename = "京";
        second.plateid = "B67890";
        server.state.vehicles.add(second);
        AppTestSupport.logIn("13800000000", "123456");
        MainActivity main = Car.main(1);
        View tab = Car.carTab(main);
        // At start the tab shows the first vehicle's plate, which is the default.
        Car.see(tab, "京A12345");

        Car.click(tab, R.id.car_xuanzhe);
        Intent choose = Car.started(main, MyVehicleActivity.class);
        MyVehicleActivity vehicles = Car.open(choose, MyVehicleActivity.class);
        Car.rows(vehicles.findViewById(R.id.recycler_view), 2);
        Car.tap(vehicles, "京B67890");
        // Tapping a row makes that vehicle the default on the server and finishes the screen, and
        // the former default loses its flag.
        AppTestSupport.waitUntil(vehicles::isFinishing);
        assertTrue(second.isdefault);
        assertFalse(server.state.vehicles.get(0).isdefault);

        // Handing the result back to the main screen lets the car tab show the new plate and car
        // name.
        Car.back(main, choose, vehicles);
        Car.see(tab, "京B67890");
        Car.see(tab, second.car);
    }

    @Test
    public void addingThenEditingAVehicleShowsItInTheList() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        MyVehicleActivity vehicles = myVehicles(Car.main(3));
        Car.click(vehicles, R.id.add_vehicle);
        Intent addIntent = Car.started(vehicles, AddVehicleActivity.class);
        AddVehicleActivity add = Car.open(addIntent, AddVehicleActivity.class);
        // The form's checks run in a fixed order: brand, plate prefix, plate number, frame number,
        // engine number. Each toast is reached with only the fields before it filled.
        Car.click(add, R.id.submit);
        Car.toast("请选择品牌车型");

        Car.click(add, R.id.vehicle_brand);
        Intent brandIntent = Car.started(add, VehicleBrandActivity.class);
        VehicleBrandActivity brands = Car.open(brandIntent, VehicleBrandActivity.class);
        // the brand list waits for the storage permission, which the user grants
        ShadowActivity.PermissionsRequest asked = shadowOf(brands).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is set on the application shadow and the result callback is called by hand, as
        // the system would after the user allowed it. The side bar showing L means the brand list
        // has loaded.
        brands.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Car.see(brands.findViewById(R.id.side_bar_layout), "L");
        // Brand, model and color are picked from three lists, and the last pick finishes the
        // screen.
        Car.pick(brands.findViewById(R.id.brand_recycler_view), "宝马");
        Car.pick(brands.findViewById(R.id.model_recycler_view), "5系");
        Car.pick(brands.findViewById(R.id.color_recycler_view), "白色");
        assertTrue(brands.isFinishing());
        Car.back(add, brandIntent, brands);
        Car.see(add, "宝马5系 2019款 530Li 领先型 白色");
        Car.click(add, R.id.submit);
        Car.toast("请选择车牌归属地");

        Car.click(add, R.id.car_prefix);
        Intent prefixIntent = Car.started(add, VehicleNumberPrefixActivity.class);
        VehicleNumberPrefixActivity prefixes = Car.open(prefixIntent, VehicleNumberPrefixActivity.class);
        Car.pick(prefixes.findViewById(R.id.recycler_view), "上海(沪)");
        Car.back(add, prefixIntent, prefixes);
        Car.see(add, "沪");
        Car.click(add, R.id.submit);
        Car.toast("请输入车牌号");
        ((EditText) add.findViewById(R.id.car_number_edit)).setText("B12345");
        Car.click(add, R.id.submit);
        Car.toast("请输入车架号");
        ((EditText) add.findViewById(R.id.che_jia_number)).setText("LBV5S3102KSP00001");
        Car.click(add, R.id.submit);
        Car.toast("请输入发动机号");
        ((EditText) add.findViewById(R.id.engine_number)).setText("B48A20001");
        Car.click(add, R.id.submit);
        Car.toast("添加成功，请等待审核");
        // The new vehicle comes second in the server's list, after the seeded one. Its plate joins
        // the prefix and the number, and the model and color are stored as picked.
        State.Vehicle added = server.state.vehicles.get(1);
        assertEquals("沪B12345", added.plate());
        assertEquals(212, added.sub_cate);
        assertEquals("白色", added.color);
        Car.back(vehicles, addIntent, add);
        RecyclerView list = vehicles.findViewById(R.id.recycler_view);
        Car.rows(list, 2);

        // The edit icon opens the same add screen with the vehicle as its data extra, and that
        // extra fills the form.
        Car.row(list, 1).findViewById(R.id.edit_image_view).performClick();
        Intent editIntent = Car.started(vehicles, AddVehicleActivity.class);
        assertEquals(added.id, ((Vehicle) editIntent.getParcelableExtra("data")).id);
        AddVehicleActivity edit = Car.open(editIntent, AddVehicleActivity.class);
        EditText number = edit.findViewById(R.id.car_number_edit);
        assertEquals("B12345", number.getText().toString());
        number.setText("B54321");
        Car.click(edit, R.id.submit);
        Car.toast("修改成功");
        // The same stored vehicle object now reports the edited plate.
        assertEquals("沪B54321", added.plate());
        Car.back(vehicles, editIntent, edit);
        Car.see(vehicles, "沪B54321");
    }

    @Test
    public void addingAVehicleAsksForRealName() throws Exception {
        // The account without real name can open the list, but adding a vehicle shows the AUTH_MSG
        // dialog.
        AppTestSupport.logIn("13900000000", "123456");
        MainActivity main = Car.main(3);
        Car.tap(main, "我的车");
        MyVehicleActivity vehicles = Car.open(Car.started(main, MyVehicleActivity.class), MyVehicleActivity.class);
        Car.click(vehicles, R.id.add_vehicle);
        Car.dialog(StubServer.AUTH_MSG);
    }

    @Test
    public void theCameraPlaysUntilTheUnbindPushClosesIt() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        MyVehicleActivity vehicles = myVehicles(Car.main(3));
        // Tapping the plate offers the vehicle's cameras in a dialog. Picking one starts the
        // monitor with that vehicle's access token.
        Car.tap(vehicles, "京A12345");
        Dialog cameras = ShadowDialog.getLatestDialog();
        Car.see(cameras.getWindow().getDecorView(), "选择监控摄像头");
        Car.tap(cameras.getWindow().getDecorView(), "车库摄像头");
        Intent watch = Car.started(vehicles, VehicleMonitorActivity.class);
        assertEquals(server.state.vehicles.get(0).accessToken, watch.getStringExtra("accessToken"));
        VehicleMonitorActivity monitor = Car.open(watch, VehicleMonitorActivity.class);

        // A push broadcast of type monitor_relieve makes the app show a new dialog. The wait
        // compares against the camera dialog so the old one is not taken by mistake.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"monitor_relieve\"}"));
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != cameras);
        // Confirming the unbind dialog finishes the monitor screen.
        Car.dialog("该监控已经被解绑").getButton(BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(monitor::isFinishing);
    }
}
