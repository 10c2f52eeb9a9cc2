/*
 * Drives the car-service booking submission screen. It combines the car service, for placing the
 * order and reloading home data, with the user-center service, for fetching the user's basic
 * profile. The three requests are independent and asynchronous, and each result is forwarded only
 * while the view is attached.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.mine.bean.UserCenterBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class MainCarServiceSubmitPresenter extends Presenter<MainCarServiceSubmitPresenter.MainCarServiceSubmitView> {

    private CarService carService;
    /**
     * Separate from carService because the profile request lives on the user-center API.
     */
    private UcenterService ucenterService;

    public MainCarServiceSubmitPresenter() {

        carService = RetrofitProvider.create(CarService.class);
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    //下单
    public void suborders(Integer id, String repairid, String direct, String type, String forcast,
                          String buy, String freight, String time, String remak) {
        carService.suborders(null,null,id,repairid,direct,type,forcast, buy, freight, time, remak).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // The order result goes to OnSetdaytime as the raw bean, so the view reads the
                // status or message from it itself.
                if (isViewAttached()) getView().OnSetdaytime(bean);
            }
        });
    }

    //首页
    public void index() {
        carService.index2(null,null).enqueue(new RetrofitCallback<BaseBean<CarServiceBean>>(this) {
            @Override
            public void onResponse(BaseBean<CarServiceBean> bean) {
                if (isViewAttached()) getView().OnIndexSuccess(bean.data);
            }
        });
    }

    public void getBasic() {
        // "get" selects the read action of the basic endpoint; the two trailing nulls leave its
        // other fields unset.
        ucenterService.basic(null,null,"get",null,null).enqueue(new RetrofitCallback<BaseBean<UserCenterBean>>(this) {
            @Override
            public void onResponse(BaseBean<UserCenterBean> bean) {
                if (isViewAttached()) getView().OnGetBasicSuccess(bean.data);
            }
        });


    }


    public interface MainCarServiceSubmitView extends IView {
        void OnSetdaytime(BaseBean data);

        void OnIndexSuccess(CarServiceBean data);

        void OnGetBasicSuccess(UserCenterBean data);
    }
}
