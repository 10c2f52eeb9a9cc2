/*
 * Drives the app's JPush receiver with broadcasts built the way JPush sends them, and checks which
 * screen each push type leads to. Each test starts from a fresh stub server with a signed-in
 * account. push() builds the action from a suffix, uses the package name as the category, and
 * passes the payload as a JSON object with type and txt. A tapped push is then followed through
 * the MainActivity it starts and on to the screen MainActivity forwards to.
 */
package com.evdevex.baoshihui.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MyVehicleActivity;
import com.evdevex.baoshihui.mine.MyMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * A JPush notification reaching PushBroadcastReceiver through the manifest, as JPush broadcasts it. (A carorder
 * notification opening its order is in orders/MallOrderFragmentTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Each test gets its own stub server, stopped in tearDown; the vehicle test edits its state
     * directly.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Example: push("NOTIFICATION_OPENED", "notice", "") sends action
     * cn.jpush.android.intent.NOTIFICATION_OPENED with extra {"type":"notice","txt":""}. Values
     * are pasted in unescaped, so type and txt must not contain quotes or backslashes.
     */
    private void push(String action, String type, String txt) {
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"txt\":\"" + txt + "\"}"));
        AppTestSupport.waitUntil(() -> true);
    }

    @Test
    public void aTappedNoticeOpensTheOrderMessages() throws Exception {
        // The receiver does not open the message screen itself; it starts MainActivity with the
        // push type as an extra, in a new task because it starts from outside an activity.
        push("NOTIFICATION_OPENED", "notice", "");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("notice", started.getStringExtra("type"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity main = Screens.open(started);
        MyMessageActivity messages = Screens.next(main);
        View root = messages.getWindow().getDecorView();
        TabLayout tabs = messages.findViewById(R.id.tab_layout);
        // Tab position 1 is the second tab; the wait below confirms that it shows 订单通知.
        assertEquals(1, tabs.getSelectedTabPosition());
        AppTestSupport.waitUntil(() -> Screens.find(root, "订单通知") != null);
    }

    @Test
    public void aVehiclePushOpensMyVehiclesWhichAnUnbindReloads() throws Exception {
        push("NOTIFICATION_OPENED", "monitor_add", "");
        MyVehicleActivity vehicles = Screens.next(Screens.open(shadowOf(app).getNextStartedActivity()));
        RecyclerView list = vehicles.findViewById(R.id.recycler_view);
        // The fresh stub state holds exactly one vehicle for this account.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // An unbind notice arriving (not tapped): the open vehicle list reloads without the unbound car.
        server.state.vehicles.clear();
        push("NOTIFICATION_RECEIVED", "monitor_relieve", "");
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 0);

        // An unknown type still starts MainActivity, but MainActivity then starts nothing further.
        push("NOTIFICATION_OPENED", "unknown", "");
        Screens.open(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
