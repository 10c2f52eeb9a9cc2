/*
 * Drives the 车务 consult flow against a stub server that each test starts fresh and stops
 * afterwards. The car tab's service button opens the consult form, whose submit checks its fields
 * one by one before it posts, and the orders tab's consultation page lists the advisor's replies.
 * Tests write data into server.state before the app starts and read it back after the app acts.
 * The assertions therefore cover both what the screen shows and what the server stored.
 */
package com.evdevex.baoshihui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CarVehicleConsultsActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.fragment.CarConsultationFragment;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.StubServer;

/** 车务 consults: asking about a violation or an accident, and reading the advisor's replies. */
@RunWith(RobolectricTestRunner.class)
public class CarConsultsTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets its own server and app start, so consults and vehicles one test adds
        // never reach another.
        server = AppTestSupport.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void askingAboutAnAccidentReachesTheAdvisor() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        MainActivity main = Car.main(1);
        // Car.carTab waits until the tab's lists have arrived, so the service button acts on
        // loaded data.
        Car.click(Car.carTab(main), R.id.car_chewu_service);
        CarVehicleConsultsActivity ask = Car.open(Car.started(main, CarVehicleConsultsActivity.class), CarVehicleConsultsActivity.class);
        Car.see(ask, "奥迪 A4L 2019款 40 TFSI 时尚型");
        // The form checks the type first and then the remark, so each toast also proves that the
        // field before it passed.
        Car.click(ask, R.id.submit);
        Car.toast("请选择服务类型");
        Car.click(ask, R.id.select_type);
        // The type picker is a dialog, so the option is looked up in the latest dialog's window
        // and not in the activity.
        Car.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "事故咨询");
        Car.see(ask, "事故咨询");
        Car.click(ask, R.id.submit);
        Car.toast("请输入服务备注");
        ((EditText) ask.findViewById(R.id.content)).setText("停车时被追尾，对方离开了");
        Car.click(ask, R.id.submit);
        Car.toast("提交成功，顾问将尽快回复");
        assertTrue(ask.isFinishing());
        // The posted consult is read back from the server: picking 事故咨询 is stored as type 2, and
        // the consult carries the first vehicle's id.
        State.Consult consult = server.state.consults.get(0);
        assertEquals(2, consult.type);
        assertEquals("停车时被追尾，对方离开了", consult.content);
        assertEquals(server.state.vehicles.get(0).id, consult.carid);
    }

    @Test
    public void consultsAskForLoginRealNameAndAVehicle() throws Exception {
        // Three gates are checked in turn: logged out goes to login, the account without real name
        // gets the dialog, and the real-named account with no vehicles gets the vehicle toast.
        MainActivity main = Car.main(1);
        Car.click(Car.carTab(main), R.id.car_chewu_service);
        Car.started(main, CheckLoginActivity.class);

        AppTestSupport.logIn("13900000000", "123456");
        main = Car.main(1);
        Car.click(Car.carTab(main), R.id.car_chewu_service);
        Car.dialog(StubServer.AUTH_MSG);

        // Clearing the vehicles before this login means the tab loads none, so the button stops at
        // the vehicle toast.
        server.state.vehicles.clear();
        AppTestSupport.logIn("13800000000", "123456");
        main = Car.main(1);
        Car.click(Car.carTab(main), R.id.car_chewu_service);
        Car.toast("请选择车辆！");
    }

    @Test
    public void advisorRepliesArePagedAndOpeningOneMarksItRead() throws Exception {
        State.Consult answered = null;
        // Eleven consults fill one page of ten plus one row, so load-more has exactly one row to
        // add.
        for (int i = 0; i < 11; i++) {
            answered = new State.Consult();
            answered.id = server.state.nextId();
            answered.uid = 10001;
            answered.carid = server.state.vehicles.get(0).id;
            answered.carnumber = "京A12345";
            answered.type = 1;
            answered.content = "违章咨询" + i;
            server.state.consults.add(answered);
        }
        // Only the last consult added gets a reply, and the list puts it at row 0, so newest comes
        // first.
        answered.reply = "已为您查询：无未处理违章";
        AppTestSupport.logIn("13800000000", "123456");
        MainActivity main = Car.main(2);
        Car.click(main, R.id.yuyue_order);
        View page = Car.page(main, CarConsultationFragment.class);
        RecyclerView list = page.findViewById(R.id.rv_message);
        Car.rows(list, 10);
        View newest = Car.row(list, 0);
        Car.see(newest, "已为您查询：无未处理违章");
        // An unread reply shows the new marker. Opening it starts the web view with the consult's
        // id, after which the marker hides and the server sets isread.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.message_new).getVisibility());
        newest.performClick();
        Intent reply = Car.started(main, WebViewActivity.class);
        assertTrue(reply.getDataString().endsWith("wap/consult?id=" + answered.id));
        // The row is looked up again inside the wait, because the adapter may bind a fresh view
        // holder after the update.
        AppTestSupport.waitUntil(() -> Car.row(list, 0).findViewById(R.id.message_new).getVisibility() == View.GONE);
        assertTrue(answered.isread);
        ((SmartRefreshLayout) page.findViewById(R.id.srl_layout)).autoLoadmore();
        Car.rows(list, 11);
    }
}
