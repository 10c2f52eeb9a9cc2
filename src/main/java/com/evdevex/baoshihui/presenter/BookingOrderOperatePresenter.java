/*
 * Base presenter for booking-service orders that provides order cancellation. Subclasses can reuse
 * the shared service and widen the view type.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * The type parameter lets a subclass require a view interface that extends
 * BookingOrderOperateView, so getView() returns the subclass's view type.
 */
public class BookingOrderOperatePresenter<T extends BookingOrderOperatePresenter.BookingOrderOperateView> extends Presenter<T> {

    /**
     * Protected so subclasses can send their own order requests through the same service instance.
     */
    protected ServiceOrderService service;

    public BookingOrderOperatePresenter() {
        service = RetrofitProvider.create(ServiceOrderService.class);
    }

    public void orderCancel(String id) {
        // Loading is shown before the request is queued; the result is forwarded only if the view
        // is still attached when the response arrives.
        if (isViewAttached())
            getView().showLoading();
        service.orderCancel(null,null,id).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(@NonNull BaseBean bean) {
                if (isViewAttached()) getView().onOrderCancelSuccess(bean);
            }
        });
    }

    public interface BookingOrderOperateView extends IView {
        void onOrderCancelSuccess(BaseBean bean);
    }
}
