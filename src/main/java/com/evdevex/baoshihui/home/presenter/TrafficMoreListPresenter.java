/*
 * Loads pages of vehicle items through CarService, filtered by a type string, and returns each
 * page's items together with the requested page number. No state is kept between calls, so the
 * caller tracks which page to ask for next.
 */
package com.evdevex.baoshihui.home.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class TrafficMoreListPresenter extends Presenter<TrafficMoreListPresenter.ServiceTypeView> {

    private CarService carService;

    public TrafficMoreListPresenter() {
        this.carService = RetrofitProvider.create(CarService.class);
    }

    public void morelist(final int page, String type) {
        // Only page and type are sent; every other argument is null.
        carService.morelist(null, null, null, page, null, type, null).enqueue(new RetrofitCallback<BaseBean<ListBean<ServiceBean>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<ServiceBean>> response) {
                if (isViewAttached()) {
                    getView().OnMorelistSuccess(response.data.list, page);
                }
            }
        });
    }

    public interface ServiceTypeView extends IView {
        void OnMorelistSuccess(List<ServiceBean> list, int page);
    }
}
