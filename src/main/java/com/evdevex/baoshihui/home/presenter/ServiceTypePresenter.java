/*
 * Fetches the index page for one service type, with banners, featured services and categories in
 * one ServiceTypeBean, and hands it to the view. The type comes from the constructor and is the
 * third argument of every index call.
 */
package com.evdevex.baoshihui.home.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.home.bean.ServiceTypeBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class ServiceTypePresenter extends Presenter<ServiceTypePresenter.ServiceTypeView> {

    private TravelService travelService;
    @TravelService.ServiceUrl
    private String serviceType;

    public ServiceTypePresenter(@TravelService.ServiceUrl String serviceType) {
        this.travelService = RetrofitProvider.create(TravelService.class);
        this.serviceType = serviceType;
    }

    public void index() {
        travelService.index(null, null, serviceType).enqueue(new RetrofitCallback<BaseBean<ServiceTypeBean>>(this) {
            @Override
            public void onResponse(BaseBean<ServiceTypeBean> response) {
                // Responses are asynchronous, so the result is dropped if the view has detached in
                // the meantime.
                if (isViewAttached()) {
                    getView().OnIndexSuccess(response.data);
                }
            }
        });
    }

    public interface ServiceTypeView extends IView {
        void OnIndexSuccess(ServiceTypeBean serviceType);
    }
}
