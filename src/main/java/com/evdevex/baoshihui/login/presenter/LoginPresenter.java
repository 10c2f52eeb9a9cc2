/*
 * Handles both login paths. login sends a phone number and password with a fixed "save" flag and
 * shows loading first. thirdlogin sends the profile from a third-party account and shows no
 * loading. Both pass the LoginInfoBean reply to the LoginView only while it is attached.
 */
package com.evdevex.baoshihui.login.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.LoginService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 登陆Presenter
 */

public class LoginPresenter extends Presenter<LoginPresenter.LoginView> {

    private LoginService service = RetrofitProvider.create(LoginService.class);

    /**
     * 手机号登陆
     *
     * @param username
     * @param pwd
     */
    public void login(String username, String pwd) {
        if (isViewAttached())
            getView().showLoading();
        // The third argument is always "save", so callers cannot change it.
        service.login(username, pwd, "save").enqueue(new RetrofitCallback<BaseBean<LoginInfoBean>>(this) {
            @Override
            public void onResponse(BaseBean<LoginInfoBean> bean) {
                if (isViewAttached()) {
                    getView().onLoginSuccess(bean);
                }
            }
        });
    }

    /**
     * 第三方登陆
     *
     * @param openid
     * @param nikename
     * @param img
     * @param type
     * @param sex
     */
    public void thirdlogin(String openid, String nikename, String img, int type,String sex) {
        // No showLoading here, so the view gets no loading state for third-party login. The type
        // and sex values are forwarded without checks.
        service.thirdlogin(openid, nikename, img, type,sex).enqueue(new RetrofitCallback<BaseBean<LoginInfoBean>>(this) {
            @Override
            public void onResponse(BaseBean<LoginInfoBean> bean) {
                if (isViewAttached()) {
                    getView().onThirdLoginSuccess(bean);
                }
            }
        });
    }

    public interface LoginView extends IView {
        void onLoginSuccess(BaseBean<LoginInfoBean> bean);

        void onThirdLoginSuccess(BaseBean<LoginInfoBean> bean);
    }
}
