/*
 * Submits a service booking for a date, a contact and a vehicle, showing loading first and
 * returning the raw response through onSubscribeSuccess while a view is attached.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class TrafficServiceSubscribeOnlinePresenter extends Presenter<TrafficServiceSubscribeOnlinePresenter.TrafficServiceSubscribeOnlineView> {
    private CarService service = RetrofitProvider.create(CarService.class);

    /**
     * 提交订单
     */
    public void subscribeOnline(long service_id, String service_date, String linkman, String tel, Vehicle vehicles) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Both the vehicle's id and its carid are read from the given Vehicle, so a null vehicle
        // throws after loading has been shown and before any request is sent.
        service.suborder(null, null, service_id, service_date, linkman, tel, vehicles.id, vehicles.carid).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(@NonNull BaseBean data) {
                if (isViewAttached()) {
                    getView().onSubscribeSuccess(data);
                }
            }
        });
    }

    public interface TrafficServiceSubscribeOnlineView extends IView {
        void onSubscribeSuccess(BaseBean bean);
    }
}
