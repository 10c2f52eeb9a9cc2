/*
 * Loads the traffic home page through CarService and returns it as a ServiceTypeBean, the same
 * shape the service-type index uses, so banners, services and categories are read the same way.
 */
package com.evdevex.baoshihui.home.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.home.bean.ServiceTypeBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 功能：交通首页
 */

public class TrafficPresenter extends Presenter<TrafficPresenter.TrafficView> {

    private CarService carService;

    public TrafficPresenter() {
        this.carService = RetrofitProvider.create(CarService.class);
    }

    public void index() {
        carService.index(null, null).enqueue(new RetrofitCallback<BaseBean<ServiceTypeBean>>(this) {
            @Override
            public void onResponse(BaseBean<ServiceTypeBean> response) {
                // The index response may arrive after the view has detached, and in that case it
                // is dropped.
                if (isViewAttached()) {
                    getView().OnIndexSuccess(response.data);
                }
            }
        });
    }

    public interface TrafficView extends IView {
        void OnIndexSuccess(ServiceTypeBean serviceType);
    }
}
