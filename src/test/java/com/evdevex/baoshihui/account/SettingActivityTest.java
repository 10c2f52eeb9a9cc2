/*
 * Robolectric tests for the settings screens, logged in as MOBILE before each test. They cover
 * changing the phone number, changing the password, and the version label, cache clearing and
 * logging out. Each change is checked end to end: the test logs out, then logs in through a fresh
 * LoginActivity with the new number or password and expects uid 10001. The log-out test first
 * stores a push alias and waits for the home hotline preference. It then asserts that confirming
 * log-out removes both, along with the session.
 */
package com.evdevex.baoshihui.account;

import static com.evdevex.baoshihui.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.baoshihui.mine.ChangePasswordActivity;
import com.evdevex.baoshihui.mine.ChangePhoneActivity;
import com.evdevex.baoshihui.mine.SettingActivity;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String MOBILE = "13800000000";
    private StubServer server;

    @Before
    public void setUp() {
        LoginLiveData.get().logout();
        server = AppTestSupport.startServer();
        // The login runs after the server has started, so every test begins holding the session of
        // uid 10001.
        Account.logIn(server, MOBILE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Mine tab's last row, 设置. */
    private SettingActivity openSettings() {
        MainActivity main = Account.mainOnTab(3).get();
        RecyclerView rows = main.findViewById(R.id.rv_my_list);
        rows.scrollToPosition(9);
        // Idling the main looper runs the layout that follows the scroll, so the "设置" row exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) Account.view(main, "设置").getParent()).performClick();
        return Account.open(main, SettingActivity.class);
    }

    /**
     * Builds a new login screen, types both fields and waits for it to finish; callers then check
     * the stored uid themselves.
     */
    private void logInWith(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Account.type(login, "请输入手机号", mobile);
        Account.type(login, "请输入密码", password);
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(login::isFinishing);
    }

    /** J8: codes for the old and the new number; then the settings show it and it logs in. */
    @Test
    public void changePhoneThenSettingsShowAndLogInWithTheNewNumber() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rl_amend_phone).performClick();
        ChangePhoneActivity change = Account.open(settings, ChangePhoneActivity.class);
        // The old number comes from the session rather than being typed, so it must equal MOBILE.
        assertEquals(MOBILE, Account.text(change, R.id.tv_old_phone));
        change.findViewById(R.id.tv_old_code).performClick();
        // A disabled code button marks the countdown, so the request has been sent before lastCode
        // is read.
        waitUntil(() -> !change.findViewById(R.id.tv_old_code).isEnabled());
        Account.type(change, "请输入原手机号验证码", server.lastCode(MOBILE));
        Account.type(change, "请输入新手机号", "13700000003");
        change.findViewById(R.id.tv_new_code).performClick();
        waitUntil(() -> !change.findViewById(R.id.tv_new_code).isEnabled());
        // Each number gets its own code, so lastCode is asked for the old and the new number
        // separately.
        Account.type(change, "请输入新手机号验证码", server.lastCode("13700000003"));
        change.findViewById(R.id.tv_confirm_amend).performClick();
        waitUntil(change::isFinishing);
        settings.findViewById(R.id.rl_amend_paw).performClick();
        // The password screen shows the account's phone, so opening it after the change checks
        // that the session now holds the new number.
        assertEquals("13700000003", Account.text(Account.open(settings, ChangePasswordActivity.class), R.id.tv_phone));

        LoginLiveData.get().logout();
        // The old password "123456" works with the new number, which shows that only the phone
        // changed.
        logInWith("13700000003", "123456");
        assertEquals(10001, LoginLiveData.get().load().uid);
    }

    @Test
    public void changePhoneChecks() {
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // Without a new number, the new-number code button only toasts; the old number is never
        // typed on this screen.
        assertEquals("请输入新手机号", Account.tapForToast(change, R.id.tv_new_code));
        assertEquals("请输入原手机号验证码", Account.tapForToast(change, R.id.tv_confirm_amend));
        Account.type(change, "请输入原手机号验证码", "123456");
        assertEquals("请输入新手机号", Account.tapForToast(change, R.id.tv_confirm_amend));
        Account.type(change, "请输入新手机号", "13700000003");
        assertEquals("请输入新手机号验证码", Account.tapForToast(change, R.id.tv_confirm_amend));
    }

    /** J9: a code for the account's phone, the new password twice; then it logs in. */
    @Test
    public void changePasswordThenLogInWithIt() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rl_amend_paw).performClick();
        ChangePasswordActivity change = Account.open(settings, ChangePasswordActivity.class);
        assertEquals(MOBILE, Account.text(change, R.id.tv_phone));
        // The checks run between the real inputs: empty code first, then empty password, then
        // empty confirmation.
        assertEquals("验证码不能为空", Account.tapForToast(change, R.id.tv_confirm_amend));
        change.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> !change.findViewById(R.id.tv_code).isEnabled());
        Account.type(change, "请输入验证码", server.lastCode(MOBILE));
        assertEquals("密码不能为空", Account.tapForToast(change, R.id.tv_confirm_amend));
        Account.type(change, "请输入新密码", "abc123");
        assertEquals("确认密码不能为空", Account.tapForToast(change, R.id.tv_confirm_amend));
        Account.type(change, "请确认新密码", "abc123");
        change.findViewById(R.id.tv_confirm_amend).performClick();
        waitUntil(change::isFinishing);

        LoginLiveData.get().logout();
        logInWith(MOBILE, "abc123");
        assertEquals(10001, LoginLiveData.get().load().uid);
    }

    /** J10: the version; clear cache after its confirmation; log out after its confirmation. */
    @Test
    public void versionClearCacheAndLogOut() {
        SettingActivity settings = openSettings();
        // The version label must read "V1.0".
        assertEquals("V1.0", Account.text(settings, R.id.tv_version_number));
        // The alias is written directly so that the log-out check below has a value to see
        // removed.
        settings.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", "10001").commit();
        // The hotline key written by the home tab is the second stored value that log-out must
        // clear.
        waitUntil(() -> settings.getSharedPreferences("home", Context.MODE_PRIVATE).contains("mobile"));
        File cached = new File(settings.getCacheDir(), "page.html");
        // mkdirs makes page.html as a directory inside the cache directory; clearing must delete
        // it, which the exists check confirms.
        assertTrue(cached.mkdirs());

        settings.findViewById(R.id.rl_clear_cache).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Account.find(confirm.getWindow().getDecorView(), "清除缓存会清除登录信息，确定清除！") != null);
        // The toast record is reset so that the wait cannot match a toast shown before the
        // confirmation.
        ShadowToast.reset();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "缓存已清理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());

        settings.findViewById(R.id.tv_exit_account).performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Account.find(confirm.getWindow().getDecorView(), "确定是否要退出当前账户？") != null);
        // The negative button only dismisses the dialog; after idling the looper, the settings
        // screen must still be open.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.tv_exit_account).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming log-out must start LoginActivity and finish settings, leave uid 0, and remove
        // both the hotline and the push alias.
        Account.started(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertEquals(0, LoginLiveData.get().load().uid);
        assertFalse(settings.getSharedPreferences("home", Context.MODE_PRIVATE).contains("mobile"));
        assertFalse(settings.getSharedPreferences("jpush", Context.MODE_PRIVATE).contains("alias"));
    }
}
