/*
 * Robolectric tests for logging in against a stub server: by phone and password from the Mine
 * tab's gate, by WeChat followed by binding a phone, and the input and wrong-password checks. Each
 * test starts logged out with a fresh server and stops it afterwards. A login is checked through
 * its effects read back by the tests. These are the uid stored by LoginLiveData, the "alias" entry
 * in the "jpush" preferences, and the user's name shown in the Mine tab.
 */
package com.evdevex.baoshihui.account;

import static com.evdevex.baoshihui.AppTestSupport.visibleTexts;
import static com.evdevex.baoshihui.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.login.BindingPhoneActivity;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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

    /** J1: the Mine tab's login gate, phone and password; the session, the push alias and the member centre follow. */
    @Test
    public void logInFromTheMineTab() {
        // Tab index 3 is the Mine tab; while logged out, the test expects it to start
        // CheckLoginActivity, which then starts LoginActivity.
        MainActivity main = Account.mainOnTab(3).get();
        CheckLoginActivity gate = Account.open(main, CheckLoginActivity.class);
        LoginActivity login = Account.open(gate, LoginActivity.class);
        Account.type(login, "请输入手机号", "13800000000");
        Account.type(login, "请输入密码", "123456");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(login::isFinishing);

        // The login screen must finish with RESULT_OK, the result that is handed back to the gate
        // below.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(10001, LoginLiveData.get().load().uid);
        // The push alias is the uid as a string, so "10001" ties it to the same user as the stored
        // session.
        assertEquals("10001", login.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        // Only after the gate has received the login's result must the Mine tab show the logged-in
        // name "测试用户", which the wait checks.
        Account.returnResult(gate, login);
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("测试用户"));
    }

    /** J2: WeChat authorises as the device would; the account has no phone, so one is bound; the app restarts logged in. */
    @Test
    public void weChatLoginBindsAPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Account.view(login, "微信登录").performClick();
        // The WeChat click finishes the login screen with no credentials typed; the phone-binding
        // screen it started is opened next.
        waitUntil(login::isFinishing);
        BindingPhoneActivity bind = Account.open(login, BindingPhoneActivity.class);
        // Asking for a code with no number only gives a toast, so no code reaches the server at
        // this point.
        assertEquals("请输入手机号", Account.tapForToast(bind, R.id.register_verify_code));
        Account.type(bind, "请输入手机号", "13700000002");
        bind.findViewById(R.id.register_verify_code).performClick();
        // Here the wait is on the server's record of a code for the number rather than on the
        // button label.
        waitUntil(() -> server.lastCode("13700000002") != null);
        Account.type(bind, "请输入验证码", server.lastCode("13700000002"));
        Account.type(bind, "请输入密码", "abc123");
        bind.findViewById(R.id.tv_submit).performClick();
        waitUntil(bind::isFinishing);

        PlatformDb weChat = ShareSDK.getPlatform(Wechat.NAME).getDb();
        State.User user = server.state.byMobile("13700000002");
        // The stub account created for the bound phone must carry the openid that the WeChat
        // platform's store reports, which links the two.
        assertEquals(weChat.getUserId(), user.openid);
        assertEquals(user.uid, LoginLiveData.get().load().uid);
        assertEquals(String.valueOf(user.uid), bind.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        MainActivity main = Account.open(bind, MainActivity.class);
        // Child 3 of the bottom bar is the Mine tab; the WeChat user name appearing there shows
        // the new MainActivity is logged in.
        main.binding.bottomRadioGroup.getChildAt(3).performClick();
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains(weChat.getUserName()));
    }

    @Test
    public void loginChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("请输入手机号", Account.tapForToast(login, R.id.tv_login));
        Account.type(login, "请输入手机号", "13800000000");
        assertEquals("请输入密码", Account.tapForToast(login, R.id.tv_login));
        Account.type(login, "请输入密码", "654321");
        login.findViewById(R.id.tv_login).performClick();
        // A wrong password only toasts "密码错误": the screen stays open and the session stays empty,
        // which reads as uid 0.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(0, LoginLiveData.get().load().uid);
    }
}
