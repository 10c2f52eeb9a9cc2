/*
 * Checks that the launcher intent resolves to MainActivity and that each bottom tab shows its own
 * fragment and hides the other three. Each test starts on a fresh server with a logged-in user.
 * assertShows finds all four fragments by their simple class names.
 */
package com.evdevex.baoshihui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evdevex.baoshihui.fragment.HomeFragment;
import com.evdevex.baoshihui.fragment.MainCarFragment;
import com.evdevex.baoshihui.fragment.MineFragment;
import com.evdevex.baoshihui.fragment.OrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The app's start: the launcher's main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matches the bottom radio group's children, so index i is both the tab to click and
     * the fragment expected.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, MainCarFragment.class, OrderFragment.class, MineFragment.class};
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

    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A condition that is already true makes waitUntil idle the main looper once and return.
        AppTestSupport.waitUntil(() -> true);
        return activity;
    }

    private static void assertShows(MainActivity activity, int tab) {
        for (int i = 0; i < TABS.length; i++) {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag(TABS[i].getSimpleName());
            // isVisible is false without a view, so getView is never null when it is reached.
            boolean shown = page != null && page.isVisible() && page.getView().isShown();
            // Using the fragment name as the message makes a failure say which tab was wrong.
            assertEquals(TABS[i].getSimpleName(), i == tab, shown);
        }
    }

    @Test
    public void launcherShowsTheMainScreenAndEachTabItsPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = launch(launch);
        assertShows(activity, 0);
        // Ends on tab 0 to check that the home page returns after being hidden.
        for (int tab : new int[]{1, 2, 3, 0}) {
            activity.binding.bottomRadioGroup.getChildAt(tab).performClick();
            AppTestSupport.waitUntil(() -> true);
            assertShows(activity, tab);
        }
        assertTrue(AppTestSupport.visibleTexts(activity.binding.bottomRadioGroup).containsAll(
                java.util.Arrays.asList("首页", "汽车服务", "订单", "我的")));
    }

    @Test
    public void theGetChildAtExtraPicksTheTab() {
        // The extra holds a tab index; 2 selects OrderFragment's tab.
        MainActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("getChildAt", 2));
        assertShows(activity, 2);
    }
}
