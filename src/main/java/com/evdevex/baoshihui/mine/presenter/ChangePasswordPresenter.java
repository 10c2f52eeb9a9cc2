/*
 * Drives a password-change screen over two network services: one request sends a verification code
 * to a mobile number, and a second submits that number with the code and the new password twice.
 * Both calls run asynchronously through enqueue, and each reply is handed to the attached view
 * through the nested interface.
 */
package com.evdevex.baoshihui.mine.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.LoginService;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class ChangePasswordPresenter extends Presenter<ChangePasswordPresenter.ChangePhoneView> {
    public interface ChangePhoneView extends IView {
        void onGetCode(BaseBean<VerifyCodeBean> bean);

        void onChangepwdSuccess(String msg);
    }

    private LoginService loginService;
    private UcenterService ucenterService;

    public ChangePasswordPresenter() {
        loginService = RetrofitProvider.create(LoginService.class);
        ucenterService = RetrofitProvider.create(UcenterService.class);

    }
    public void getCode(String mobile){
        // The second argument "changepwd" is what separates this request from the "unbindmobile"
        // and "bindmobile" requests sent through the same getCode call elsewhere, and the whole
        // response bean, not just its data, goes to the view.
        loginService.getCode(mobile,"changepwd","app").enqueue(new RetrofitCallback<BaseBean<VerifyCodeBean>>(this) {
            @Override
            public void onResponse(BaseBean<VerifyCodeBean> bean) {
                if (isViewAttached()) {
                    getView().onGetCode(bean);
                }
            }
        });
    }

    //修改密码
    public void changepwd(String mobile,String code,String password,String confirm_password){
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Both password fields are forwarded unchanged and this method never compares them; only
        // the info text of the reply reaches the view.
        ucenterService.changepwd(null,null,mobile,code,password,confirm_password).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached()) {
                    getView().onChangepwdSuccess(bean.info);
                }
            }
        });
    }
}
