/*
 * Requests share content for inviting friends from WelcomeService, showing the loading state first
 * and then handing the returned share data to the view once the asynchronous reply arrives.
 */
package com.evdevex.baoshihui.mine.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.mine.bean.ShareBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.WelcomeService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class InviteFriendsPresenter extends Presenter<InviteFriendsPresenter.InviteFriendsView> {
    public interface InviteFriendsView extends IView {
        void onGetSharesSuccess(ShareBean share);
    }

    private WelcomeService welcomeService;


    public InviteFriendsPresenter() {
        welcomeService = RetrofitProvider.create(WelcomeService.class);
    }

    public void get_shares() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The platform is sent as the literal "android" after three null arguments; only bean.data
        // reaches the view, and only if a view is still attached when the reply comes back.
        welcomeService.get_shares(null, null, null, "android").enqueue(new RetrofitCallback<BaseBean<ShareBean>>(this) {

            @Override
            public void onResponse(@NonNull BaseBean<ShareBean> bean) {
                if (isViewAttached()) {
                    getView().onGetSharesSuccess(bean.data);
                }
            }
        });
    }
}
