/*
 * Activity on BaseActivity that supplies no presenter: createPresenter returns null.
 */
package com.evdevex.baoshihui.fragment;

import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.library.base.mvp.Presenter;

public class ApauConsultingActivity extends BaseActivity {
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
