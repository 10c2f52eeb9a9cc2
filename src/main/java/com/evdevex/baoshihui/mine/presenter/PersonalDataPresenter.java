/*
 * Manages the profile screen: uploading an avatar file, reading the basic profile, and saving
 * nickname and sex. Reading and saving go through the same basic service call, chosen by the mode
 * string "get" or "set"; reading sends null for nickname and sex, saving fills them in. Replies
 * are passed on only when a view is attached.
 */
package com.evdevex.baoshihui.mine.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.mine.bean.UserCenterBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.io.File;

public class PersonalDataPresenter extends Presenter<PersonalDataPresenter.PersonalDataView> {

    public interface PersonalDataView extends IView {
        void OnIconSuccess(String msg);

        void OnGetBasicSuccess(UserCenterBean data);

        void OnSetBasicSuccess(String info);


    }

    private UcenterService ucenterService;


    public PersonalDataPresenter() {
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    public void icon(File image) {
        // The File is handed to the service as is, without any existence or size check here, and
        // only the reply's info text is reported.
        ucenterService.icon(null, null, image).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached()) {
                    getView().OnIconSuccess(bean.info);
                }
            }
        });
    }

    public void getBasic() {
        // Mode "get" sends null for nickname and sex, and the profile comes back in bean.data.
        ucenterService.basic(null, null, "get", null, null)
                .enqueue(new RetrofitCallback<BaseBean<UserCenterBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<UserCenterBean> bean) {
                        if (isViewAttached()) {
                            getView().OnGetBasicSuccess(bean.data);
                        }
                    }
                });
    }

    public void setBasic(String nickname, int sex) {
        // Same call as getBasic but with mode "set"; since getBasic passes null in the sex
        // position, that parameter is an object type, so the int sex is autoboxed here. The
        // reply's data is ignored and only info is reported.
        ucenterService.basic(null, null, "set", nickname, sex)
                .enqueue(new RetrofitCallback<BaseBean<UserCenterBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<UserCenterBean> bean) {
                        if (isViewAttached()) {
                            getView().OnSetBasicSuccess(bean.info);
                        }
                    }
                });
    }
}
