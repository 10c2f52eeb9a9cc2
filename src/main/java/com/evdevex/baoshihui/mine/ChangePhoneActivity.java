/*
 * Changes the account's phone number using two SMS codes, one sent to the current number and one
 * to the new number. The current number comes from LoginLiveData. A single click handler routes
 * the two code buttons and the confirm button. Each code reply starts its own countdown on its own
 * button. On success, the new number is written into the stored login info through LoginLiveData
 * and the screen closes. onDestroy cancels both timers.
 */
package com.evdevex.baoshihui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;
import com.evdevex.baoshihui.databinding.AcChangePhoneBinding;
import com.evdevex.baoshihui.mine.presenter.ChangePhonePresenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;

import java.util.Locale;

public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter, ChangePhonePresenter.ChangePhoneView> implements View.OnClickListener, ChangePhonePresenter.ChangePhoneView {
    private AcChangePhoneBinding binding;

    @Override
    public ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_change_phone);
        LoginLiveData.get().observe(this, (LoginInfo loginInfo) -> {
            if (loginInfo != null) {
                mobile = ((LoginInfoBean) loginInfo).mobile;
                binding.setOldphone(mobile);
            }
        });
        // One listener serves all three buttons, and onClick tells them apart by view id.
        binding.tvOldCode.setOnClickListener(this);
        binding.tvNewCode.setOnClickListener(this);
        binding.tvConfirmAmend.setOnClickListener(this);
    }

    /**
     * The two timers are kept separate so each code button counts down on its own. Requesting a
     * code for one number cancels only that number's previous timer.
     */
    private CountDownTimer unBindTimer;
    private CountDownTimer bindTimer;
    private String mobile = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_old_code:
                // The old phone comes from the login data rather than from typing, so an empty
                // value skips the request without a message.
                if (!TextUtils.isEmpty(binding.getOldphone())) {
                    mPresenter.getUnBindCode(binding.getOldphone());
                }
                break;
            case R.id.tv_new_code:
                // The new phone is typed by the user, so an empty value gets a prompt instead of a
                // request.
                if (TextUtils.isEmpty(binding.getNewphone())) {
                    toast("请输入新手机号");
                    return;
                }
                mPresenter.getBindCode(binding.getNewphone());
                break;
            case R.id.tv_confirm_amend:
                verifyConfirm();
                break;
        }
    }

    /**
     * Checks the old code, the new phone and the new code in that order, showing a toast for the
     * first one missing. The old phone is not checked here and is sent as bound.
     */
    public void verifyConfirm() {
        if (TextUtils.isEmpty(binding.getOldcode())) {
            toast("请输入原手机号验证码");
            return;
        }
        if (TextUtils.isEmpty(binding.getNewphone())) {
            toast("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.getNewcode())) {
            toast("请输入新手机号验证码");
            return;
        }
        mPresenter.changeMobile(binding.getOldcode(), binding.getOldphone(), binding.getNewcode(), binding.getNewphone());
    }

    @Override
    public void onUnBindCodeSuccess(BaseBean<VerifyCodeBean> baseBean) {
        toast(baseBean.info);
        if (unBindTimer != null) {
            unBindTimer.cancel();
        }
        // As with the new-number timer, the length is the reply's second value times 1000 ms,
        // ticking once per second on the old-number button.
        unBindTimer = new CountDownTimer(baseBean.data.second * 1000, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvOldCode.setEnabled(false);
                binding.tvOldCode.setText((String.format(Locale.CHINA, "%d秒", l / 1000)));
            }

            @Override
            public void onFinish() {
                binding.tvOldCode.setEnabled(true);
                binding.tvOldCode.setText("获取验证码");
            }
        };
        unBindTimer.start();
    }

    @Override
    public void onBindCodeSuccess(BaseBean<VerifyCodeBean> baseBean) {
        toast(baseBean.info);

        if (bindTimer != null) {
            bindTimer.cancel();
        }
        bindTimer = new CountDownTimer(baseBean.data.second * 1000, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvNewCode.setEnabled(false);
                binding.tvNewCode.setText(String.format(Locale.CHINA,"%d秒", l / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvNewCode.setEnabled(true);
                binding.tvNewCode.setText("获取验证码");
            }
        };
        bindTimer.start();
    }

    @Override
    public void OnChangeMobileSuccess(String s) {
        // The stored login info is loaded, its mobile is replaced with the bound new phone, and it
        // is saved back, so the login store holds the new number.
        LoginInfoBean info = (LoginInfoBean) LoginLiveData.get().load();
        info.mobile = binding.getNewphone();
        LoginLiveData.get().save(info);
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
        if (unBindTimer != null) {
            unBindTimer.cancel();
        }
        if (bindTimer != null) {
            bindTimer.cancel();
        }
        super.onDestroy();
    }
}
