/*
 * Pages through car-service orders, filtered by a status chosen on each call, and delivers each
 * page's whole list bean with its page number to the view. A pay presenter shares the view and is
 * attached and detached alongside this one, next to the inherited booking-order operations.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.BookingOrderSimple;
import com.evdevex.baoshihui.bean.CarServiceOrderListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.library.base.mvp.IView;

/**
 * 我的汽车服务订单
 */
public class MyCarOrderPresenter extends BookingOrderOperatePresenter<MyCarOrderPresenter.MyCarOrderOrderView> {

    public interface MyCarOrderOrderView extends IView.OnGetDataListView<BookingOrderSimple>, BookingOrderOperateView {

        void OnCarOrderList(int page, CarServiceOrderListBean data);
    }

    /**
     * Tied to this presenter's lifecycle: attachView gives it the same view and detachView
     * releases it.
     */
    public ServiceOrderService.PayPresenter payPresenter = new ServiceOrderService.PayPresenter();

    @Override
    public void attachView(MyCarOrderOrderView view) {
        super.attachView(view);

        payPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();

        payPresenter.detachView();
    }

    /**
     * 汽车服务订单列表
     *
     * @param page
     * @param timeKeys
     * @param keyWord
     */
    public void getOrderList(final int page, String timeKeys, int status, String keyWord) {
        // Here status comes from each call, not from the constructor, so one instance can switch
        // filters between loads.
        service.carorderlist(null, null, page, timeKeys, status, keyWord)
                .enqueue(new RetrofitCallback<BaseBean<CarServiceOrderListBean>>(this) {
                    @Override
                    public void onResponse(@NonNull BaseBean<CarServiceOrderListBean> bean) {
                        if (isViewAttached()) {
                            // The whole bean goes through OnCarOrderList, not onGetData, together
                            // with the page it answers.
                            getView().OnCarOrderList(page, bean.data);
                        }
                    }
                });
    }
}
