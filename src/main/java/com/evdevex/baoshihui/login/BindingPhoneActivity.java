/*
 * Completes a third-party login by binding a phone number to the openid and type read from the
 * JSON in the object extra. The code button checks the phone field and asks the presenter for a
 * code, and onGetCode then locks that button behind a countdown. Submit checks phone, code and
 * password in that order, then calls bindmobile. onBindmobileSuccess stores the returned login
 * info, sets the user id as the push alias and relaunches MainActivity.
 */
package com.evdevex.baoshihui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;
import com.evdevex.baoshihui.databinding.AcBindMobileBinding;
import com.evdevex.baoshihui.login.presenter.BindingPhonePresenter;
import com.evdevex.library.bean.LoginLiveData;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhoneActivity extends BaseActivity<BindingPhonePresenter, BindingPhonePresenter.BindingPhoneView> implements BindingPhonePresenter.BindingPhoneView, View.OnClickListener {

    private AcBindMobileBinding binding;
    /**
     * Parsed from the object extra in onCreate; only its openid and type keys are read.
     */
    private JSONObject object;
    private String openid = "";
    private String type = "";
    /**
     * Holds the running countdown so a new code request or onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    public BindingPhonePresenter createPresenter() {
        return new BindingPhonePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_bind_mobile);

        binding.registerVerifyCode.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        String jsonStr = getIntent().getStringExtra("object");

        try {
            object = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // optString yields an empty string for an absent key, so a missing openid or type is sent
        // on as empty.
        openid = object.optString("openid");
        type = object.optString("type");

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_verify_code:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast(binding.etPhone.getHint().toString());
                    binding.etPhone.requestFocus();
                    return;
                }
                mPresenter.getCode(binding.getPhone());
                break;
            case R.id.tv_submit:
                // Fields are checked top to bottom; the first empty one has its hint shown as the
                // toast and takes focus.
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast(binding.etPhone.getHint().toString());
                    binding.etPhone.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(binding.getCode())) {
                    toast(binding.etCode.getHint().toString());
                    binding.etCode.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(binding.getPassword())) {
                    toast(binding.etPassword.getHint().toString());
                    binding.etPassword.requestFocus();
                    return;
                }
                mPresenter.bindmobile(openid, type, binding.getPhone(), binding.getCode(), binding.getPassword());
                break;
        }
    }

    @Override
    public void onBindmobileSuccess(BaseBean<LoginInfoBean> resultBean) {
        LoginInfoBean infoBean = resultBean.data;
        LoginLiveData.get().save(infoBean);
        // The alias is the user id as text, and 1 is the sequence number handed to JPush.
        JPushInterface.setAlias(this, 1, infoBean.uid + "");
        toast(resultBean.info);
        setResult(RESULT_OK);

        // The start goes through the Application context, which is why FLAG_ACTIVITY_NEW_TASK is
        // set on the MainActivity intent.
        Application.application.finishAllActivity();
        Application.application.startActivity(new Intent(Application.application, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onGetCode(BaseBean<VerifyCodeBean> resultBean) {
        toast(resultBean.info);

        // Cancelling first keeps two timers from writing to the same button when codes are
        // requested again.
        if (timer != null) {
            timer.cancel();
        }
        // The server-given second count becomes milliseconds with one-second ticks: 60 gives 60000
        // ms, and the label shows whole seconds left because millisUntilFinished / 1000 truncates.
        timer = new CountDownTimer(resultBean.data.second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled for the whole countdown; onFinish re-enables it and
                // restores the request label.
                binding.registerVerifyCode.setEnabled(false);
                binding.registerVerifyCode.setText(String.format(Locale.CHINA, "请等待%d秒", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.registerVerifyCode.setEnabled(true);
                binding.registerVerifyCode.setText("获取验证码");
            }
        };
        timer.start();
    }
}
