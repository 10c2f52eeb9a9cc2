/*
 * Shows the user agreement as a static layout. It sets no presenter and makes no requests.
 */
package com.evdevex.baoshihui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcUserAgreementBinding;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 用户协议
 */

public class UserAgreementActivity extends BaseActivity {
    private AcUserAgreementBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_user_agreement);
    }

    /**
     * No requests are made here, so no presenter is built and null is returned.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
