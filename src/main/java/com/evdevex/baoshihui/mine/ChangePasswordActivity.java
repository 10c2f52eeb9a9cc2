/*
 * Lets the signed-in user set a new password after confirming an SMS code sent to their stored
 * phone number. The phone comes from LoginLiveData and is bound into the layout. The code button
 * calls getCode, and the reply in onGetCode starts a countdown that locks that button. The confirm
 * button checks the fields before calling changepwd. A successful change closes the screen, and
 * onDestroy cancels any running countdown.
 */
package com.evdevex.baoshihui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;
import com.evdevex.baoshihui.databinding.AcChangePawBinding;
import com.evdevex.baoshihui.mine.presenter.ChangePasswordPresenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;

import java.util.Locale;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter, ChangePasswordPresenter.ChangePhoneView> implements ChangePasswordPresenter.ChangePhoneView {
    private AcChangePawBinding binding;

    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter();
    }

    private CountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_change_paw);
        // The observer follows this activity's lifecycle. Each non-null login value updates both
        // the mobile field and the bound phone, and a null value leaves the previous phone in
        // place.
        LoginLiveData.get().observe(this, (LoginInfo loginInfo) -> {
            if (loginInfo != null) {
                mobile = ((LoginInfoBean) loginInfo).mobile;
                binding.setPhone(mobile);
            }
        });
        binding.tvCode.setOnClickListener(view -> {
            // Without a phone no code is requested and no message is shown.
            if (!TextUtils.isEmpty(binding.getPhone())) {
                mPresenter.getCode(binding.getPhone());
            }
        });

        // Checks run in the order phone, code, password, confirmation, and stop at the first empty
        // one. An empty phone returns silently; the other fields show a toast. Both password
        // fields are passed on as entered.
        binding.tvConfirmAmend.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.getPhone())) {
                return;
            }
            if (TextUtils.isEmpty(binding.getCode())) {
                toast("验证码不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.getPassword())) {
                toast("密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.getConfrimpwd())) {
                toast("确认密码不能为空");
                return;
            }
            mPresenter.changepwd(binding.getPhone(), binding.getPassword(), binding.getConfrimpwd(), binding.getCode());
        });
    }

    private String mobile = "";

    @Override
    public void onGetCode(BaseBean<VerifyCodeBean> baseBean) {
        toast(baseBean.info);

        // Cancelling the previous timer keeps two countdowns from writing to the same button when
        // a code is requested again.
        if (timer != null) {
            timer.cancel();
        }
        // The length comes from the server's seconds value, and the timer ticks every second. For
        // example, second = 60 gives 60000 ms, and the label counts down in whole seconds from
        // about 60.
        timer = new CountDownTimer(baseBean.data.second * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Disabling on each tick keeps the button locked for the whole countdown; onFinish
                // re-enables it and restores the label.
                binding.tvCode.setEnabled(false);
                binding.tvCode.setText(String.format(Locale.CHINA,"%d秒", l / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvCode.setEnabled(true);
                binding.tvCode.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    public void onChangepwdSuccess(String s) {
        toast(s);
        finish();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        toast(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from updating views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
