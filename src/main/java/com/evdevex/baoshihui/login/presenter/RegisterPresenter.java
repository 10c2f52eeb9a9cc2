/*
 * Serves RegisterActivity. getCode asks for a code under the "reg" tag, and register shows
 * loading, then sends the phone, code, password, source and content. Replies go to RegisterView
 * only while it is attached.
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
 * 注册Presenter
 */

public class RegisterPresenter extends Presenter<RegisterPresenter.RegisterView> {

    private LoginService service= RetrofitProvider.create(LoginService.class);

    /**
     * 获取验证码
     * @param mobile
     */
    public void getCode(String mobile) {
        // The "reg" tag sets this request apart from the bind-phone and forgotten-password code
        // requests, which use the same service call.
        service.getCode(mobile,"reg","app").enqueue(new RetrofitCallback<BaseBean<VerifyCodeBean>>(this) {
            @Override
            public void onResponse(BaseBean<VerifyCodeBean> bean) {
               if (isViewAttached()) {
                getView().onGetCode(bean);
              }
            }
        });
    }

    /**
     * 注册
     * @param mobile
     * @param mobile_code
     * @param pwd
     */
    public void register(String mobile, String mobile_code, String pwd, String source, String content) {
        if (isViewAttached())
            getView().showLoading();
        // The argument order follows the service, (mobile, code, pwd, source, content).
        // RegisterActivity passes its fields in this same order.
        service.reg(mobile, mobile_code, pwd,source,content).enqueue(new RetrofitCallback<BaseBean<LoginInfoBean>>(this) {
            @Override
            public void onResponse(BaseBean<LoginInfoBean> bean) {
                if (isViewAttached()) {
                    getView().onRegisterSuccess(bean);
                }
            }
        });
    }

    /**
     * Callbacks RegisterActivity implements. Both get the whole BaseBean, so the screen can show
     * the server's info message.
     */
    public interface RegisterView extends IView {
        void onGetCode(BaseBean<VerifyCodeBean> bean);

        void onRegisterSuccess(BaseBean<LoginInfoBean> bean);
    }
}
