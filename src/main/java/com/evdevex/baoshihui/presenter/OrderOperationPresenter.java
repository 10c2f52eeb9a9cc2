/*
 * Carries out single-order actions through the goods service: cancel or delete a payment order,
 * cancel an order and confirm receipt. Every action reports the raw reply bean through the single
 * OrderOperationSuccess callback, so the callback alone does not show which action finished. Other
 * presenters hold an instance, bind it to their own view and call these methods for them.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 订单的大部分操作
 */

public class OrderOperationPresenter extends Presenter<OrderOperationPresenter.OrderOperationView> {
    /**
     * The detail and list view interfaces extend this one, so those screens receive action results
     * through it.
     */
    public interface OrderOperationView extends IView {
        void OrderOperationSuccess(BaseBean data);
    }

    private GoodsService goodsService = RetrofitProvider.create(GoodsService.class);


    /**
     * 取消支付订单
     */
    public void cancelpayorder(String orderid, String uniquekey) {
        // The result goes to the shared success callback, like every action below.
        goodsService.cancelpayorder(null, null, orderid, uniquekey).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // Without braces only the next statement is guarded, so a line added below it
                // would run even when no view is attached.
                if (isViewAttached())
                    getView().OrderOperationSuccess(bean);
            }
        });
    }

    /**
     * 删除支付订单
     */
    public void delpayorder(String orderid) {
        goodsService.delpayorder(null, null, orderid).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached())
                    getView().OrderOperationSuccess(bean);
            }
        });
    }

    /**
     * 取消订单
     *
     * @param orderid
     * @param uniquekey
     */
    public void delorder(String orderid, String uniquekey) {
        // Needs both the order id and the unique key, unlike delpayorder, which sends only the id.
        goodsService.delorder(null, null, orderid, uniquekey).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached())
                    getView().OrderOperationSuccess(bean);
            }
        });
    }

    /**
     * 确认收货
     *
     * @param orderId
     * @param verifyCode
     */
    public void confirmreceipt(String orderId, String verifyCode) {
        // The verify code is sent with the order id, and the outcome comes back through the same
        // shared callback.
        goodsService.confirmreceipt(null, null, orderId, verifyCode).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached())
                    getView().OrderOperationSuccess(bean);
            }
        });
    }
}
