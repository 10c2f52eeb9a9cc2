/*
 * Declares an activity that supplies no presenter and adds nothing to BaseActivity.
 */
package com.evdevex.baoshihui.fragment;

import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.library.base.mvp.Presenter;

public class IllegalConsultingActivity extends BaseActivity {
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
