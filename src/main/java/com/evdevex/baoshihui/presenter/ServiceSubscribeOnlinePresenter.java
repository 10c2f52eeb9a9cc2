/*
 * Submits a service booking with a contact name and phone to an endpoint chosen by the caller,
 * showing loading first and passing the raw response to the view when it returns.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class ServiceSubscribeOnlinePresenter extends Presenter<ServiceSubscribeOnlinePresenter.ServiceSubscribeOnlineView> {
    private TravelService service = RetrofitProvider.create(TravelService.class);

    /**
     * 提交订单
     */
    public void suborder(@TravelService.ServiceUrl String url, long service_id, String linkman, String tel) {
        // Loading is requested only if a view is attached at call time.
        if (isViewAttached()) {
            getView().showLoading();
        }
        // url, marked with TravelService.ServiceUrl, selects the request target and is forwarded
        // unchanged ahead of the two null arguments.
        service.suborder(url, null, null, service_id, linkman, tel).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(@NonNull BaseBean bean) {
                if (isViewAttached()) {
                    getView().onSuborderSuccess(bean);
                }
            }
        });

    }

    public interface ServiceSubscribeOnlineView extends IView {
        void onSuborderSuccess(BaseBean bean);
    }

}
