/*
 * Supports moving an account to a new mobile number in steps: a code is requested for the current
 * number with purpose "unbindmobile", another for the new number with "bindmobile", and
 * changeMobile then submits the number with three code strings. The two code requests share one
 * LoginService call and differ only in the purpose string and in which view callback receives the
 * result. The presenter keeps no state between these calls, so the view holds the entered codes
 * and passes them to changeMobile.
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

public class ChangePhonePresenter extends Presenter<ChangePhonePresenter.ChangePhoneView> {
    public interface ChangePhoneView extends IView {
        void onBindCodeSuccess(BaseBean<VerifyCodeBean> bean);

        void onUnBindCodeSuccess(BaseBean<VerifyCodeBean> bean);

        void OnChangeMobileSuccess(String info);
    }

    private LoginService loginService;
    private UcenterService ucenterService;


    public ChangePhonePresenter() {
        loginService = RetrofitProvider.create(LoginService.class);
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    public void getUnBindCode(String mobile) {
        // The result goes to onUnBindCodeSuccess, which keeps it apart from the bind-code result
        // even though both carry the same bean type.
        loginService.getCode(mobile, "unbindmobile", "app").enqueue(new RetrofitCallback<BaseBean<VerifyCodeBean>>(this) {

            @Override
            public void onResponse(BaseBean<VerifyCodeBean> bean) {
                if (isViewAttached()) {
                    getView().onUnBindCodeSuccess(bean);
                }
            }
        });
    }

    public void getBindCode(String mobile) {
        loginService.getCode(mobile, "bindmobile", "app").enqueue(new RetrofitCallback<BaseBean<VerifyCodeBean>>(this) {

            @Override
            public void onResponse(BaseBean<VerifyCodeBean> bean) {
                if (isViewAttached()) {
                    getView().onBindCodeSuccess(bean);
                }
            }
        });
    }

    /**
     * captcha, oldMobileCaptcha and newMobileCaptcha follow mobile in exactly this order; all are
     * plain strings, so swapped arguments would still compile but send codes into the wrong
     * fields.
     */
    public void changeMobile(String mobile, String captcha, String oldMobileCaptcha, String newMobileCaptcha) {
        ucenterService.changeMobile(null, null, mobile, captcha, oldMobileCaptcha, newMobileCaptcha)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        // Only the info message of the reply is passed on.
                        getView().OnChangeMobileSuccess(bean.info);
                    }
                });
    }
}
