/*
 * Loads the user-center summary for the "mine" screen, showing a loading state while the request
 * is in flight.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.mine.bean.UserCenterBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class MinePresenter extends Presenter<MinePresenter.MineView> {

    private UcenterService ucenterService;

    public MinePresenter() {
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    public void index() {
        // Loading is shown only if a view is attached; the request is queued either way, and its
        // result is dropped if the view is gone when the response arrives.
        if (isViewAttached()) getView().showLoading();
        ucenterService.index(null,null).enqueue(new RetrofitCallback<BaseBean<UserCenterBean>>(this) {
            @Override
            public void onResponse(BaseBean<UserCenterBean> bean) {
                if (isViewAttached()) getView().OnIndexSuccess(bean.data);
            }
        });
    }

    public interface MineView extends IView {
        void OnIndexSuccess(UserCenterBean data);
    }
}
