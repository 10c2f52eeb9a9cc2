/*
 * Resets a password with a verification code requested for a phone number. The code button checks
 * the phone field and calls getCode, and onGetCode answers by disabling that button behind a
 * countdown. The tv_login button checks phone, code, password and confirmation, requires the two
 * passwords to match, then calls confirm. onForgetPwdSuccess shows the server message and closes
 * the screen only on success.
 */
package com.evdevex.baoshihui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;
import com.evdevex.baoshihui.databinding.AcForgetPasswordBinding;
import com.evdevex.baoshihui.login.presenter.ForgetPasswordPresenter;

import java.util.Locale;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter, ForgetPasswordPresenter.ForgetPasswordView> implements View.OnClickListener, ForgetPasswordPresenter.ForgetPasswordView {

    private AcForgetPasswordBinding binding;
    /**
     * Kept so a repeat code request or onDestroy can cancel the running countdown.
     */
    private CountDownTimer timer;

    @Override
    public ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_forget_password);

        binding.getVerifyCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_verify_code:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast(binding.etPhone.getHint().toString());
                    binding.etPhone.requestFocus();
                    return;
                }
                mPresenter.getCode(binding.getPhone());
                break;
            case R.id.tv_login:
                // Fields are checked top to bottom; the first empty one has its hint shown as the
                // toast and gets focus.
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
                if (TextUtils.isEmpty(binding.getPassword2())) {
                    toast(binding.etConfirmPassword.getHint().toString());
                    binding.etConfirmPassword.requestFocus();
                    return;
                }
                // Runs only after both password fields are non-empty; a mismatch focuses the
                // confirmation field and stops before any request.
                if (!binding.getPassword2().equals(binding.getPassword())) {
                    binding.etConfirmPassword.requestFocus();
                    toast("两次密码输入上不一致");
                    return;
                }
                mPresenter.confirm(binding.getPhone(), binding.getCode(), binding.getPassword());
                break;
        }
    }

    @Override
    public void onGetCode(BaseBean<VerifyCodeBean> resultBean) {
        // Cancelling first stops an older timer from re-enabling the button while a new countdown
        // runs.
        if (timer != null) timer.cancel();
        // data.second sets the length: 60 becomes 60000 ms with a tick each second, and the label
        // shows the remaining whole seconds.
        timer = new CountDownTimer(resultBean.data.second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.getVerifyCode.setEnabled(false);
                binding.getVerifyCode.setText(String.format(Locale.CHINA, "请等待%d秒", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.getVerifyCode.setEnabled(true);
                binding.getVerifyCode.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    public void onForgetPwdSuccess(BaseBean resultBean) {
        toast(resultBean.info);
        // On failure the message is still shown, but the screen stays open for another try.
        if (resultBean.isSuccess()) finish();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from touching the binding after the activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
