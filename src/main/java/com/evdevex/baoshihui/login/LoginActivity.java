/*
 * Signs a user in by phone and password or through WeChat, and reports the outcome to its caller
 * with RESULT_OK. A password login stores the returned login info, sets the push alias to the user
 * id and finishes. A WeChat login fetches the user profile through ShareSDK, keeps it in
 * bindPhoneObject and sends it to thirdlogin. The reply either opens BindingPhoneActivity with
 * that object or logs in and relaunches MainActivity. Registration is run for result, and its
 * success is passed straight through.
 */
package com.evdevex.baoshihui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.databinding.AcLoginBinding;
import com.evdevex.baoshihui.login.presenter.LoginPresenter;
import com.evdevex.library.bean.LoginLiveData;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginPresenter.LoginView> implements View.OnClickListener, LoginPresenter.LoginView {

    /**
     * Filled in the WeChat completion callback and read in onThirdLoginSuccess; its openid and
     * type keys are what BindingPhoneActivity reads back.
     */
    private JsonObject bindPhoneObject;
    private AcLoginBinding binding;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_login);

        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), 205);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.getPassword())) {
                    toast("请输入密码");
                    return;
                }
                mPresenter.login(binding.getPhone(), binding.getPassword());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful registration ends the login screen; returning from RegisterActivity
        // any other way leaves it open.
        if (requestCode == 205 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onLoginSuccess(BaseBean<LoginInfoBean> resultBean) {
        LoginInfoBean infoBean = resultBean.data;
        LoginLiveData.get().save(infoBean);
        JPushInterface.setAlias(this, 1, infoBean.uid + "");
        toast(resultBean.info);
        // RESULT_OK is what CheckLoginActivity turns into a true login result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onThirdLoginSuccess(BaseBean<LoginInfoBean> resultBean) {
        // A returned mobile shorter than five characters, such as an empty string, is taken as no
        // bound phone, so the user is sent to bind one.
        if (resultBean.data.mobile.length() < 5) {
            Intent intent = new Intent(getApplicationContext(), BindingPhoneActivity.class);
            intent.putExtra("object", bindPhoneObject.toString());
            startActivity(intent);
            // No result is set on this path, so a caller waiting on this activity receives
            // RESULT_CANCELED.
            finish();
        } else {
            LoginInfoBean infoBean = resultBean.data;
            LoginLiveData.get().save(infoBean);
            JPushInterface.setAlias(this, 1, infoBean.uid + "");
            toast(resultBean.info);
            setResult(RESULT_OK);

            // Relaunching goes through the Application context, hence FLAG_ACTIVITY_NEW_TASK on
            // the MainActivity intent.
            Application.application.finishAllActivity();
            Application.application.startActivity(new Intent(Application.application, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        }
    }

    public void weChatLogin(View v) {
        // Any stored authorization is removed before the listener is set, so each attempt starts
        // unauthorized.
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        //移除授权
        weChat.removeAccount(true);
        weChat.SSOSetting(false);
        weChat.isClientValid();
        if (weChat.isAuthValid())
            weChat.removeAccount(true);
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 8: user info action
                if (i == 8) {
                    PlatformDb platDB = platform.getDb();//获取数平台数据DB
                    String token = platDB.getToken();
                    String userId = platDB.getUserId();
                    String userName = platDB.getUserName();
                    String userIcon = platDB.getUserIcon();
                    // sex is fixed at 1 and type at wx, matching the arguments passed to
                    // thirdlogin below.
                    bindPhoneObject = new JsonObject();
                    bindPhoneObject.addProperty("token", token);
                    bindPhoneObject.addProperty("openid", userId);
                    bindPhoneObject.addProperty("name", userName);
                    bindPhoneObject.addProperty("sex", 1);
                    bindPhoneObject.addProperty("type", "wx");
                    bindPhoneObject.addProperty("icon", userIcon);
                    // The presenter's reply to this request arrives in onThirdLoginSuccess.
                    mPresenter.thirdlogin("wx", userId, userName, 1, userIcon);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                toast("授权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                toast("取消授权");
            }
        });
        // showUser with null requests the authorized user's own profile, which completes through
        // onComplete above.
        weChat.showUser(null);
    }
}
