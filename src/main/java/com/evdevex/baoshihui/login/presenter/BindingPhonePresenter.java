/*
 * Drives the bind-phone step after a third-party login. getCode asks for an SMS code under the
 * "thirdbindmobile" tag, and bindmobile sends the account, phone, code and source details. Each
 * result is passed to the BindingPhoneView only while a view is attached, so a closed screen gets
 * no callback.
 */
package com.evdevex.baoshihui.login.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.LoginService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 绑定手机号Presenter
 */

public class BindingPhonePresenter extends Presenter<BindingPhonePresenter.BindingPhoneView> {

    /**
     * Network service made once per presenter and shared by both requests.
     */
    private LoginService loginService= RetrofitProvider.create(LoginService.class);
    /**
     * 获取验证码
     * @param mobile
     */
    public void getCode(String mobile) {
        // The second and third arguments are fixed, so this code request always uses the
        // bind-phone tag and the "app" marker.
        loginService.getCode(mobile, "thirdbindmobile", "app").enqueue(new RetrofitCallback<BaseBean<VerifyCodeBean>>(this) {
            @Override
            public void onResponse(BaseBean<VerifyCodeBean> bean) {
                if (isViewAttached()) {
                    getView().onGetCode(bean);
                }
            }
        });
    }

    /**
     * 绑定手机号
     */
    public void bindmobile(String username, String mobile, String mobile_code, String source, String content){
        // Shows loading before the request is queued. The result goes to onBindmobileSuccess, and
        // nothing in this class hides the loading.
        if(isViewAttached()){
            getView().showLoading();
        }
        loginService.bindmobile(username,mobile,mobile_code,source,content).enqueue(new RetrofitCallback<BaseBean<LoginInfoBean>>(this) {
            @Override
            public void onResponse(BaseBean<LoginInfoBean> bean) {
                if (isViewAttached()) {
                    getView().onBindmobileSuccess(bean);
                }
            }
        });
    }

    public interface BindingPhoneView extends IView {
        void onGetCode(BaseBean<VerifyCodeBean> bean);

        void onBindmobileSuccess(BaseBean<LoginInfoBean> bean);
    }
}
