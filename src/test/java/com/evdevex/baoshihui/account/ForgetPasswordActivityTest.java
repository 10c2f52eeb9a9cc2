/*
 * Robolectric tests for the password-reset screen against a stub server that each test starts in
 * setUp and stops in tearDown. One test starts on the login screen and requests a code. It types
 * that code and the new password twice, then logs in with the new password. The other test taps
 * with the fields filled one at a time, so each toast shows which check fires next. setUp logs out
 * first so no session from an earlier test carries over.
 */
package com.evdevex.baoshihui.account;

import static com.evdevex.baoshihui.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.login.ForgetPasswordActivity;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    /**
     * The same number both requests the code and fetches it back with server.lastCode, so the two
     * must match.
     */
    private static final String MOBILE = "13800000000";
    private StubServer server;

    @Before
    public void setUp() {
        LoginLiveData.get().logout();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J4: from the login screen: code, the new password twice; then the new password logs in. */
    @Test
    public void resetThenLogInWithTheNewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // Account.open is handed the activity whose click led to the reset screen, and it returns
        // that screen as a live ForgetPasswordActivity to drive.
        ForgetPasswordActivity forget = Account.open(login, ForgetPasswordActivity.class);
        Account.type(forget, "请输入手机号", MOBILE);
        forget.findViewById(R.id.get_verify_code).performClick();
        // The code button's label starting with "请等待" is the sign that the request went through;
        // reading lastCode before that could find no code yet.
        waitUntil(() -> Account.text(forget, R.id.get_verify_code).startsWith("请等待"));
        Account.type(forget, "请输入验证码", server.lastCode(MOBILE));
        Account.type(forget, "请输入新密码", "654321");
        Account.type(forget, "请再次输入新密码", "654321");
        forget.findViewById(R.id.tv_login).performClick();
        // The reset counts as done once its screen is finishing; only then is the login screen,
        // still alive underneath, reused to log in.
        waitUntil(forget::isFinishing);

        Account.type(login, "请输入手机号", MOBILE);
        Account.type(login, "请输入密码", "654321");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(login::isFinishing);
        // uid 10001 is the stub user behind MOBILE, so reaching it proves the server accepted the
        // new password "654321".
        assertEquals(10001, LoginLiveData.get().load().uid);
    }

    @Test
    public void resetChecks() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // The verify-code button and the submit button both report the missing number first; after
        // that, only submit is tapped.
        assertEquals("请输入手机号", Account.tapForToast(forget, R.id.get_verify_code));
        assertEquals("请输入手机号", Account.tapForToast(forget, R.id.tv_login));
        Account.type(forget, "请输入手机号", MOBILE);
        assertEquals("请输入验证码", Account.tapForToast(forget, R.id.tv_login));
        Account.type(forget, "请输入验证码", "123456");
        assertEquals("请输入新密码", Account.tapForToast(forget, R.id.tv_login));
        Account.type(forget, "请输入新密码", "654321");
        assertEquals("请再次输入新密码", Account.tapForToast(forget, R.id.tv_login));
        // The repeat differs from "654321" by its last digit, so every field is filled and only
        // the mismatch check can fire.
        Account.type(forget, "请再次输入新密码", "654320");
        assertEquals("两次密码输入上不一致", Account.tapForToast(forget, R.id.tv_login));
    }
}
