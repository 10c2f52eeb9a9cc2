/*
 * Loads the list of signup sources for the source chooser. getsource shows loading, then passes
 * only the data part of the reply to FromView.onFromSuccess.
 */
package com.evdevex.baoshihui.login.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.FromBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.WelcomeService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 来源-信息
 */

public class FromPresenter  extends Presenter<FromPresenter.FromView> {

    private WelcomeService welcomeService = RetrofitProvider.create(WelcomeService.class);

    /**
     * 来源--信息
     */
    public void getsource() {
        if (isViewAttached())
            getView().showLoading();
        // Unlike the other presenters, onResponse calls getView() directly, with no isViewAttached
        // test around it.
        welcomeService.getsource().enqueue(new RetrofitCallback<BaseBean<FromBean>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<FromBean> bean) {
                getView().onFromSuccess(bean.data);
            }
        });
    }

    public interface FromView extends IView {
        void onFromSuccess(FromBean bean);
    }
}
