/*
 * Loads pages of booking orders for one service status, fixed when the presenter is built, and
 * hands each page to the view. It also keeps the inherited booking-order operations and a pay
 * presenter that talks to the same view. The view has to be attached before a load, or the result
 * has nowhere to go.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.BookingOrderSimple;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.library.base.mvp.IView;

/**
 * 我的预约订单
 */
public class MyBookingOrderPresenter extends BookingOrderOperatePresenter<MyBookingOrderPresenter.MyBookingOrderView> {

    public interface MyBookingOrderView extends IView.OnGetDataListView<BookingOrderSimple>, BookingOrderOperateView {

    }

    /**
     * Public, so callers reach the pay calls directly. Its view is bound in attachView and
     * released in detachView below.
     */
    public ServiceOrderService.PayPresenter payPresenter = new ServiceOrderService.PayPresenter();

    @Override
    public void attachView(MyBookingOrderView view) {
        super.attachView(view);

        // The same view is handed to the pay presenter, so pay results reach this screen too.
        payPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        payPresenter.detachView();
    }

    private @ServiceOrderService.ServiceStatus
    int status;

    public MyBookingOrderPresenter(@ServiceOrderService.ServiceStatus int status) {
        // Fixed for the lifetime of the instance, and every getOrderList call filters by it.
        this.status = status;
    }


    //预约服务订单列表

    public void getOrderList(final int page, String timeKeys, String keyWord) {
        service.orderList(null, null, page, timeKeys, status, keyWord)
                .enqueue(new RetrofitCallback<BaseBean<ListBean<BookingOrderSimple>>>(this) {
                    @Override
                    public void onResponse(@NonNull BaseBean<ListBean<BookingOrderSimple>> bean) {
                        // The response arrives asynchronously, so the view may already be gone,
                        // and delivery is skipped then.
                        if (isViewAttached()) {
                            // The requested page number is echoed back so the view knows which
                            // page the list belongs to.
                            getView().onGetData(page, bean.data.list);
                        }
                    }
                });
    }

}
