/*
 * Robolectric tests for registration against a stub server. One test takes the full path from the
 * login screen: the code with its countdown, the source picker's free-text "其他" option, and the
 * agreement page. The other checks the required-field toasts in order. A successful registration
 * must leave the new user logged in and record the chosen source on the server. Once its result
 * reaches the login screen, that screen must finish with RESULT_OK.
 */
package com.evdevex.baoshihui.account;

import static com.evdevex.baoshihui.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.login.FromActivity;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.baoshihui.login.RegisterActivity;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The stub server has no user with this number, so registering creates one; the number also
     * keys lastCode.
     */
    private static final String MOBILE = "13700000001";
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

    /** J3: from the login screen: code with its countdown, password, "其他" source with its text, the agreement; logged in. */
    @Test
    public void registerFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = Account.open(login, RegisterActivity.class);
        Account.type(register, "请输入手机号", MOBILE);
        register.findViewById(R.id.register_verify_code).performClick();
        waitUntil(() -> Account.text(register, R.id.register_verify_code).startsWith("请等待"));
        // During the countdown the code button must stay disabled, so no second request can be
        // sent.
        assertFalse(register.findViewById(R.id.register_verify_code).isEnabled());

        register.findViewById(R.id.et_qudao).performClick();
        FromActivity from = Account.open(register, FromActivity.class);
        RecyclerView list = from.findViewById(R.id.rv_help_center);
        // The source list is filled asynchronously; five rows are expected, and the fifth, index
        // 4, is the option that shows the free-text field.
        waitUntil(() -> list.getChildCount() == 5);
        list.getChildAt(4).performClick();
        EditText other = from.findViewById(R.id.et_other);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("车友会");
        // IME_ACTION_DONE on the text field must finish FromActivity at once; its result is then
        // handed back to the register screen, which shows the typed text.
        other.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(from.isFinishing());
        Account.returnResult(register, from);
        assertEquals("车友会", Account.text(register, R.id.et_qudao));

        register.findViewById(R.id.tv_register_xieyi).performClick();
        // The agreement link's intent must target the /api/wap/protocol page; it is only read
        // here, not built into an activity.
        assertTrue(Account.started(register, WebViewActivity.class).getData().toString().endsWith("/api/wap/protocol"));

        Account.type(register, "请输入验证码", server.lastCode(MOBILE));
        Account.type(register, "请输入密码", "abc123");
        register.findViewById(R.id.tv_register).performClick();
        waitUntil(register::isFinishing);
        State.User user = server.state.byMobile(MOBILE);
        // The server keeps the chosen option "其他" and the typed text in two separate fields.
        assertEquals("其他", user.source);
        assertEquals("车友会", user.source_other);
        assertEquals(user.uid, LoginLiveData.get().load().uid);
        // The register result is handed to the login screen, which must then finish with
        // RESULT_OK.
        Account.returnResult(login, register);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void registerChecks() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("请输入手机号", Account.tapForToast(register, R.id.register_verify_code));
        assertEquals("请输入手机号", Account.tapForToast(register, R.id.tv_register));
        Account.type(register, "请输入手机号", MOBILE);
        assertEquals("请输入验证码", Account.tapForToast(register, R.id.tv_register));
        Account.type(register, "请输入验证码", "123456");
        assertEquals("请输入密码", Account.tapForToast(register, R.id.tv_register));
        Account.type(register, "请输入密码", "abc123");
        // With phone, code and password filled but no source chosen, the source check is the last
        // to fire.
        assertEquals("请选择来源", Account.tapForToast(register, R.id.tv_register));
    }
}
