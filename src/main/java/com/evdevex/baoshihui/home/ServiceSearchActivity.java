/*
 * Screen whose onCreate only calls super and whose createPresenter returns null, so it adds no
 * layout or behaviour of its own.
 */
package com.evdevex.baoshihui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.library.base.mvp.Presenter;

public class ServiceSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
