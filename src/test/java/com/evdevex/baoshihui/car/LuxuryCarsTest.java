/*
 * Checks the car tab's luxury-car page. The list loads ten rows first and the rest of the server's
 * luxury_cars on load-more, and tapping a row opens the car's page, whose web view loads that
 * car's detail address. Opening a car is gated first by login and then by real name.
 */
package com.evdevex.baoshihui.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CarDetailActivity;
import com.evdevex.baoshihui.fragment.CarHaocheServiceFragment;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The car tab's luxury-car page: the paged list and a car's page. */
@RunWith(RobolectricTestRunner.class)
public class LuxuryCarsTest {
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
     * Waits for the car tab's lists, then returns row 0 of the luxury list once it is bound.
     */
    private static View firstCar(MainActivity main) {
        Car.carTab(main);
        return Car.row(Car.page(main, CarHaocheServiceFragment.class).findViewById(R.id.recycler_view), 0);
    }

    @Test
    public void luxuryCarsComeInPagesAndATapOpensTheCarsPage() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        MainActivity main = Car.main(1);
        View first = firstCar(main);
        Car.see(first, "奔驰 S450L 4MATIC");
        View page = Car.page(main, CarHaocheServiceFragment.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The first page stops at ten rows. Load-more must reach the full count in the stub data,
        // which the test reads instead of fixing a number.
        Car.rows(list, 10);
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoLoadmore();
        Car.rows(list, server.data.getAsJsonArray("luxury_cars").size());

        Car.row(list, 0).performClick();
        Intent detail = Car.started(main, CarDetailActivity.class);
        CarDetailActivity car = Car.open(detail, CarDetailActivity.class);
        // The shadow records the last URL loaded into the detail web view, and its id is the
        // tapped first car's.
        String url = shadowOf((WebView) car.findViewById(R.id.wv_detail)).getLastLoadedUrl();
        assertEquals("http://app.carservice.example/api/wap/lcardetail?id=401", url);
    }

    @Test
    public void aCarsPageNeedsLoginAndRealName() throws Exception {
        // Logged out, a tap goes to login. The account without real name then gets the AUTH_MSG
        // dialog instead of the car's page.
        MainActivity main = Car.main(1);
        firstCar(main).performClick();
        Car.started(main, CheckLoginActivity.class);

        AppTestSupport.logIn("13900000000", "123456");
        main = Car.main(1);
        firstCar(main).performClick();
        Car.dialog(StubServer.AUTH_MSG);
    }
}
