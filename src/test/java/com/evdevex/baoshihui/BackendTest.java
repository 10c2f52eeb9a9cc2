/*
 * Runs MainActivity against a StubServer started fresh for each test. The first test compares the
 * home banners and the saved hotline with the server's data. The second drops the server's
 * sessions after logging in and expects the app to log out, show a toast and start LoginActivity.
 */
package com.evdevex.baoshihui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.evdevex.baoshihui.databinding.FragmentHomeBinding;
import com.evdevex.baoshihui.fragment.HomeFragment;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** The app against the stand-in server: what it sends reaches the screen, and so does a refusal. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private StubServer server;

    @Before
    public void setUp() {
        // freshStart logs out first, so a session from an earlier test in the same JVM cannot
        // carry over.
        server = AppTestSupport.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeTabShowsTheBannersAndHotlineThatTheServerSent() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // binding is private in HomeFragment, so the test reads it through reflection.
        Field field = HomeFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        ViewPager banner = ((FragmentHomeBinding) field.get(home)).bannerViewPager;
        // Banners arrive asynchronously; waiting for a non-empty adapter avoids checking the count
        // before the answer has landed.
        AppTestSupport.waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
        assertEquals(server.data.getAsJsonArray("banners").size(), banner.getAdapter().getCount());
        Object hotline = new SharedPreferencesHelper(activity, "home").getSharedPreference("mobile", null);
        assertEquals(server.data.get("hotline").getAsString(), hotline);
    }

    @Test
    public void anExpiredSessionIsRefusedAndTheAppAsksToLogInAgain() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        // Every session the server held is dropped, so the token just saved matches none of them.
        server.state.sessions.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("getChildAt", 3)).setup().get();
        // uid becomes 0 once the app clears the saved login after the refusal.
        AppTestSupport.waitUntil(() -> LoginLiveData.get().load().uid == 0);
        assertEquals("您尚未登录！", ShadowToast.getTextOfLatestToast());
        Intent next;
        // Other screens may have been started first, so started intents are drained until the one
        // for LoginActivity appears.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
