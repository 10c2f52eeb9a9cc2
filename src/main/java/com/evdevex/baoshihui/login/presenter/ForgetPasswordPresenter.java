/*
 * Backs the forgotten-password screen with two requests. getCode asks for a code under the
 * "forgetpwd" tag, and confirm shows loading and then sends the new password with that code. Each
 * result reaches the ForgetPasswordView only if one is still attached.
 */
package com.evdevex.baoshihui.login.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.LoginService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 忘记密码Presenter
 */

public class ForgetPasswordPresenter extends Presenter<ForgetPasswordPresenter.ForgetPasswordView> {

    private LoginService service= RetrofitProvider.create(LoginService.class);

    /**
     * 获取验证码
     * @param mobile
     */
    public void getCode(String mobile){
        // Same form of code request as the other screens, told apart only by the "forgetpwd" tag.
        service.getCode(mobile,"forgetpwd","app").enqueue(new RetrofitCallback<BaseBean<VerifyCodeBean>>(this) {
            @Override
            public void onResponse(BaseBean<VerifyCodeBean> bean) {
                if (isViewAttached()) {
                    getView().onGetCode(bean);
                }
            }
        });
    }

    /**
     * 忘记密码确定
     * @param mobile
     * @param password
     * @param dcode
     */
    public void confirm(String mobile,String password,String dcode){
        // confirm takes (mobile, password, dcode), but the service takes (mobile, dcode,
        // password), so the arguments are reordered here. Keep that order if either signature
        // changes.
        if(isViewAttached()){
            getView().showLoading();
        }
        // The reply is read as a raw BaseBean, since no data object is expected back, only the
        // status and message.
        service.forgetPwd(mobile,dcode,password).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached()) {
                    getView().onForgetPwdSuccess(bean);
                }
            }
        });
    }

    public interface ForgetPasswordView extends IView {
        void onGetCode(BaseBean<VerifyCodeBean> bean);

        void onForgetPwdSuccess(BaseBean bean);
    }
}
