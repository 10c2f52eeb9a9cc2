/*
 * Fetches one car-service order's detail by its code and delivers the data object to the attached
 * view, on top of the inherited booking-order operations.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarServiceOrderDetailBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.library.base.mvp.IView;

/**
 * 汽车服务订单详情
 */

public class MyCarOrderDetailPresenter extends BookingOrderOperatePresenter<MyCarOrderDetailPresenter.MyCarOrderDetailDetailView> {

    public interface MyCarOrderDetailDetailView extends BookingOrderOperateView, IView.OnGetDataView<CarServiceOrderDetailBean>{

    }

    /**
     * Uses the inherited service and passes the code through unchanged. The reply's data field
     * goes to onGetData.
     */
    public void carorderdetail(String code) {
        service.carorderdetail(null, null, code)
                .enqueue(new RetrofitCallback<BaseBean<CarServiceOrderDetailBean>>(this) {
                    @Override
                    public void onResponse(@NonNull BaseBean<CarServiceOrderDetailBean> bean) {
                        // Skipped when the view detached before the asynchronous response arrived.
                        if (isViewAttached()) {
                                getView().onGetData(bean.data);
                        }
                    }
                });
    }
}
