/*
 * Adds detail loading to the booking-order presenter, so the detail screen can both show an order
 * and cancel it through the inherited orderCancel call.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.BookingOrderDetail;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.library.base.mvp.IView;

public class MyBookingOrderDetailPresenter extends BookingOrderOperatePresenter<MyBookingOrderDetailPresenter.MyBookingOrderDetailView> {

    public void getDetail(String id) {
        // Uses the service field inherited from BookingOrderOperatePresenter; no loading state is
        // shown before the request.
        service.orderDetail(null,null,id).enqueue(new RetrofitCallback<BaseBean<BookingOrderDetail>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<BookingOrderDetail> bean) {
                if (isViewAttached())
                    getView().onGetData(bean.data);
            }
        });
    }


    /**
     * Joins the cancel callback with the generic data callback, so a single view receives both the
     * order detail and the cancel results.
     */
    public interface MyBookingOrderDetailView extends BookingOrderOperateView, IView.OnGetDataView<BookingOrderDetail> {

    }
}
