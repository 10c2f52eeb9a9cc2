/*
 * Backs a vehicle detail screen through CarService and reuses ServiceDetailBean for the record. It
 * loads the detail by car id, toggles a favourite through UcenterService and fetches share data
 * through WelcomeService; the three requests are independent, and each reports to the view only
 * while the view is attached. Unlike ServiceDetailPresenter, it holds no service type and stamps
 * none on the bean, so the bean's serviceType stays as the response left it.
 */
package com.evdevex.baoshihui.home.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.mine.bean.ShareBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.baoshihui.net.service.WelcomeService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class TrafficDetailPresenter extends Presenter<TrafficDetailPresenter.ServiceDetailView> {

    private CarService carService;
    private UcenterService ucenterService;
    private WelcomeService welcomeService;

    public TrafficDetailPresenter() {
        carService = RetrofitProvider.create(CarService.class);
        ucenterService = RetrofitProvider.create(UcenterService.class);
        welcomeService = RetrofitProvider.create(WelcomeService.class);
    }

    public void detaile(long carid) {
        carService.detaile(null, null, carid).enqueue(new RetrofitCallback<BaseBean<ServiceDetailBean>>(this) {
            @Override
            public void onResponse(BaseBean<ServiceDetailBean> response) {
                if (isViewAttached()) {
                    getView().OnDetaileSuccess(response.data);
                }
            }
        });
    }

    /**
     * 添加/取消收藏
     */
    public void addfav(long typeid, String type) {
        // One call both adds and removes the favourite; the view gets the response's info message.
        ucenterService.addfav(null, null, typeid, type).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean response) {
                if (isViewAttached()) {
                    getView().OnAddfavSuccess(response.info);
                }
            }
        });
    }

    public void get_shares(String type) {
        if (isViewAttached()) {
            // In this class, only the share request shows loading.
            getView().showLoading();
        }
        // Sends "1" as the fixed fourth argument, where ServiceDetailPresenter sends "2".
        welcomeService.get_shares(null, null, type, "1").enqueue(new RetrofitCallback<BaseBean<ShareBean>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<ShareBean> response) {
                if (isViewAttached()) {
                    getView().OnShareSuccess(response.data);
                }
            }
        });
    }

    public interface ServiceDetailView extends IView {

        void OnDetaileSuccess(ServiceDetailBean data);

        void OnAddfavSuccess(String info);

        void OnShareSuccess(ShareBean data);
    }
}
