/*
 * Loads the car-service home page data from the index2 endpoint and passes it to the attached
 * view.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class MainCarPresenter extends Presenter<MainCarPresenter.MainCarView> {

    private CarService carService;

    public MainCarPresenter() {
        carService = RetrofitProvider.create(CarService.class);
    }
    //首页
    public void index() {
        // Calls index2 rather than another index endpoint; MainCarServiceSubmitPresenter.index
        // uses the same call.
        carService.index2(null,null).enqueue(new RetrofitCallback<BaseBean<CarServiceBean>>(this) {
            @Override
            public void onResponse(BaseBean<CarServiceBean> bean) {
                if (isViewAttached()) getView().OnIndexSuccess(bean.data);
            }
        });
    }


    public interface MainCarView extends IView {
        void OnIndexSuccess(CarServiceBean data);
    }
}
