/*
 * Runs the sign-up screen: it checks the phone, code, password and chosen source fields, then
 * hands them to RegisterPresenter, which calls back into onGetCode or onRegisterSuccess. The
 * source and content fields are filled only when FromActivity returns. They are read again when
 * registering, and they are passed back to FromActivity each time it is reopened. One
 * CountDownTimer shows the wait time on the verify-code button after each code request. onDestroy
 * cancels that timer.
 */
package com.evdevex.baoshihui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;
import com.evdevex.baoshihui.databinding.AcRegisterBinding;
import com.evdevex.baoshihui.login.presenter.RegisterPresenter;
import com.evdevex.library.bean.LoginLiveData;

import java.util.Locale;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterPresenter.RegisterView>
        implements View.OnClickListener, RegisterPresenter.RegisterView {

    private AcRegisterBinding binding;
    /**
     * Countdown for the verify-code button; at most one runs, since onGetCode cancels the old one
     * before making a new one.
     */
    private CountDownTimer timer;
    /**
     * Starts as "" so the register check rejects the form until a source is chosen, and so the
     * extras passed to FromActivity are not null.
     */
    private String source="";//来源
    private String content="";//其他的--来源

    /**
     * Returns a new RegisterPresenter, the presenter type named in this activity's BaseActivity
     * type arguments.
     */
    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_register);
        //监听
        binding.tvRegisterXieyi.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.registerVerifyCode.setOnClickListener(this);//获取验证码
        binding.etQudao.setOnClickListener(this);//渠道
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register_xieyi:
                //跳转到协议页面
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.setData(Uri.parse("http://app.manage.store.example/api/wap/protocol"));
                startActivity(intent);
                break;
            // Checks run in form order (phone, code, password, source), and only the first empty
            // one is reported. Each empty text field shows its own hint as the toast and takes
            // focus.
            case R.id.tv_register:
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
                if(TextUtils.isEmpty(source)){
                    toast("请选择来源");
                    return;
                }
                mPresenter.register(binding.getPhone(), binding.getCode(), binding.getPassword(),source,content);
                break;
            // Only the phone is needed to ask for a code. The code, password and source are
            // checked later, at register time.
            case R.id.register_verify_code://获取验证码
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast(binding.etPhone.getHint().toString());
                    binding.etPhone.requestFocus();
                    return;
                }
                mPresenter.getCode(binding.getPhone());
                break;
            case R.id.et_qudao:
                //选择来源
                Intent intent1 = new Intent(this, FromActivity.class);
                // Sends the current choice along, so the chooser receives what was picked last
                // time, or "" before any pick.
                intent1.putExtra("source",source);
                intent1.putExtra("content",content);
                startActivityForResult(intent1, 205);
                break;
        }
    }

    @Override
    public void onGetCode(BaseBean<VerifyCodeBean> bean) {
        toast(bean.info);
        // Drops any countdown still running, so two timers never overwrite the same button text.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(bean.data.second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled from the first tick until onFinish, so the user cannot
                // request another code during the wait.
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

    @Override
    public void onRegisterSuccess(BaseBean<LoginInfoBean> bean) {
        LoginLiveData.get().save(bean.data);
        toast(bean.info);
        setResult(RESULT_OK);
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches the binding after the screen is gone.
        if(timer != null){
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code, not the request code, so the chooser must finish with result code
        // 205 for the pick to apply. Any other result keeps the previous source and content.
        if (resultCode == 205) {
            //来源选择返回,"其他"时显示填写的内容
            source=data.getStringExtra("source");
            content=data.getStringExtra("content");
            if(source.equals("其他")){
                binding.etQudao.setText(content);
            }else{
                binding.etQudao.setText(source);
            }
        }
    }
}
