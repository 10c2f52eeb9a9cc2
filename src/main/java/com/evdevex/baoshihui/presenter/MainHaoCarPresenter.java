/*
 * Loads paged car listings and reports each page, with its number, to the attached view.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.HaoCarServiceBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class MainHaoCarPresenter extends Presenter<MainHaoCarPresenter.MainHaoCarView> {

    private CarService carService;

    public MainHaoCarPresenter() {
        carService = RetrofitProvider.create(CarService.class);
    }

    public void lcarlist(final int page) {
        // The request is sent only if a view is attached when the method is called, and the view
        // is checked again when the response arrives. The page size is fixed at 10.
        if (isViewAttached())
            carService.lcarlist(null,null,page, 10).enqueue(new RetrofitCallback<BaseBean<HaoCarServiceBean>>(this) {
                @Override
                public void onResponse(BaseBean<HaoCarServiceBean> bean) {
                    if (isViewAttached())
                        getView().OnLcarlist(page, bean.data);
                }

            });
    }


    public interface MainHaoCarView extends IView {
        void OnLcarlist(int page, HaoCarServiceBean data);
    }
}
