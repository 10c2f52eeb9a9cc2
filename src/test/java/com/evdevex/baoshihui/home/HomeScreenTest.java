/*
 * Checks the Home tab (MainActivity on tab 0) against a fresh stub server for each test, moving
 * through it with the Flow helpers. The tests cover four things: the grid cards and what each
 * starts, the login and real-name gates in front of the car and mall cards, the optional or forced
 * update prompt built from the stub's versions data, and whether the gate knows the account's
 * verification state straight after start. One signed-in account passes the real-name check and
 * the other gets StubServer.AUTH_MSG.
 */
package com.evdevex.baoshihui.home;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.activity.CustomizeActivity;
import com.evdevex.baoshihui.activity.MallActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The Home tab: its category grid, the gates on its car and mall cards, and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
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
    public void eachCardOfTheGridOpensItsPart() throws Exception {
        // This account is verified, so no gate interrupts the cards.
        AppTestSupport.logIn("13800000000", "123456");
        MainActivity main = Flow.main(0);
        // Each pair is the label part of a card, shown as "- 餐饮 -", and the type extra its
        // ServiceTypeActivity intent must carry.
        String[][] categories = {{"餐饮", "restaurant"}, {"娱乐", "disport"}, {"文体", "literary"},
                {"旅游", "travel"}, {"健康", "medical"}, {"爱宠", "pet"}};
        for (String[] category : categories) {
            Flow.tap(main, "- " + category[0] + " -");
            // Flow.started consumes the next started intent, so each tap's intent is checked
            // before the next tap.
            assertEquals(category[1], Flow.started(main, ServiceTypeActivity.class).getStringExtra("type"));
        }
        Flow.tap(main, "- 精品商城 -");
        Flow.started(main, MallActivity.class);
        Flow.tap(main, "- 私人定制 -");
        Flow.started(main, CustomizeActivity.class);
        Flow.tap(main, "- 豪车 -");
        // The car card switches a fragment inside MainActivity instead of starting an activity.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MainCarFragment").isVisible());
    }

    @Test
    public void carAndMallCardsAskForLoginThenForRealName() {
        // No logIn here, so the user is signed out and each gated card first goes to
        // CheckLoginActivity.
        MainActivity main = Flow.main(0);
        Flow.tap(main, "- 精品商城 -");
        Flow.started(main, CheckLoginActivity.class);
        Flow.tap(main, "- 豪车 -");
        // Logging in at the gate with the unverified account makes the pending car tap ask for
        // real-name verification instead of opening the car page.
        Flow.logInAtGate(main, "13900000000");
        AlertDialog dialog = Flow.dialog(StubServer.AUTH_MSG);
        assertEquals("取消", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        Flow.press(dialog, BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Cancelling starts nothing and leaves the car fragment unadded.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MainCarFragment"));

        Flow.tap(main, "- 精品商城 -");
        dialog = Flow.dialog(StubServer.AUTH_MSG);
        assertEquals("去认证", dialog.getButton(BUTTON_POSITIVE).getText().toString());
        Flow.press(dialog, BUTTON_POSITIVE);
        // The real-name page URL carries the signed-in account's uid, 10002 for this account.
        assertTrue(Flow.started(main, WebViewActivity.class).getDataString().endsWith("wap/realname?uid=10002"));
    }

    @Test
    public void updatePromptLetsTheUserGiveUpOnlyWhenTheUpdateIsNotForced() {
        // The stub's first versions entry is edited in place; with number set to 2, the start-up
        // check shows the update prompt.
        JsonObject version = server.data.getAsJsonArray("versions").get(0).getAsJsonObject();
        version.addProperty("number", 2);
        // With forces "0", the prompt offers 放弃 and dismisses on it.
        version.addProperty("forces", "0");
        Flow.main(0);
        AlertDialog dialog = Flow.dialog("下载最新版本");
        assertEquals("放弃", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        Flow.press(dialog, BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());

        // The same entry is changed, and a new MainActivity fetches it again, so this start sees a
        // forced update.
        version.addProperty("forces", "1");
        MainActivity main = Flow.main(0);
        dialog = Flow.dialog("下载最新版本");
        // When the update is forced, the negative button is gone, the dialog cannot be cancelled,
        // and confirming opens the download URL with ACTION_VIEW and finishes MainActivity.
        assertEquals(View.GONE, dialog.getButton(BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        Flow.press(dialog, BUTTON_POSITIVE);
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith(version.get("url").getAsString()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void rightAfterStartTheGateKnowsWhetherTheSignedInUserIsVerified() throws Exception {
        // Signing in before MainActivity starts means the gate must learn the verification state
        // at start-up, not from a pass through the login screen.
        AppTestSupport.logIn("13900000000", "123456");
        MainActivity main = Flow.main(0);
        Flow.tap(main, "- 豪车 -");
        Flow.press(Flow.dialog(StubServer.AUTH_MSG), BUTTON_NEGATIVE);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MainCarFragment"));

        // After switching to the verified account, a new MainActivity lets the car card through
        // without a dialog.
        AppTestSupport.logIn("13800000000", "123456");
        main = Flow.main(0);
        Flow.tap(main, "- 豪车 -");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MainCarFragment").isVisible());
    }
}
