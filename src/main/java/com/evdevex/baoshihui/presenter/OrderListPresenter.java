/*
 * Backs an order list screen. It pages through orders by status and type, pages through after-sale
 * refund requests, deletes an after-sale record and forwards order actions to an order-operation
 * delegate. A pay presenter and the delegate share this presenter's view and are attached and
 * detached with it, so every result lands on one screen through different callbacks. Order and
 * refund pages hold ten items each and echo the page number back.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.MyRefundBean;
import com.evdevex.baoshihui.bean.OrderListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.library.base.mvp.Presenter;

public class OrderListPresenter extends Presenter<OrderListPresenter.ProductDetailView> {
    /**
     * One view receives list pages, refund pages and deletion results, and, through the parent
     * interface, order-operation results.
     */
    public interface ProductDetailView extends OrderOperationPresenter.OrderOperationView {
        void orderlistSuccess(int page, OrderListBean data);

        void onRefundSuccess(int page, MyRefundBean data);

        void onDeleteSuccess(BaseBean data);
    }

    private GoodsService ucenterService = RetrofitProvider.create(GoodsService.class);

    private OrderOperationPresenter orderOperationPresenter = new OrderOperationPresenter();

    private ServiceOrderService orderService = RetrofitProvider.create(ServiceOrderService.class);

    /**
     * Bound in attachView and released in detachView, alongside the operation delegate.
     */
    public ServiceOrderService.PayPresenter payPresenter = new ServiceOrderService.PayPresenter();

    /**
     * Loads a page of refund requests, with the size fixed at 10 like the order list.
     */
    public void refund(final Integer page) {
        ucenterService.afterserver(null, null, page, 10)
                .enqueue(new RetrofitCallback<BaseBean<MyRefundBean>>(this) {
                    @Override
                    public void onResponse(@NonNull BaseBean<MyRefundBean> bean) {
                        // Replies that arrive after detach are discarded.
                        if (isViewAttached()) {
                            getView().onRefundSuccess(page, bean.data);
                        }
                    }
                });
    }

    public void delafterserver(String id) {
        // Deletes one after-sale record by id. The whole reply bean goes to onDeleteSuccess, not
        // to OrderOperationSuccess.
        ucenterService.delafterserver(null, null, id)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(@NonNull BaseBean bean) {
                        if (isViewAttached()) {
                            getView().onDeleteSuccess(bean);
                        }
                    }
                });
    }

    @Override
    public void attachView(ProductDetailView view) {
        super.attachView(view);
        orderOperationPresenter.attachView(view);
        // Without this line the pay presenter has no view and its results are lost.
        payPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        orderOperationPresenter.detachView();
        payPresenter.detachView();
    }

    /**
     * 取消支付订单
     */
    public void cancelpayorder(String orderid, String uniquekey) {
        orderOperationPresenter.cancelpayorder(orderid, uniquekey);
    }

    /**
     * 删除支付订单
     *
     * @param orderid
     */
    public void delpayorder(String orderid) {
        orderOperationPresenter.delpayorder(orderid);
    }

    /**
     * 取消订单
     *
     * @param orderid
     * @param uniquekey
     */
    public void delorder(String orderid, String uniquekey) {
        orderOperationPresenter.delorder(orderid, uniquekey);
    }

    /**
     * 确认收货
     *
     * @param orderId
     * @param verifyCode
     */
    public void confirmreceipt(String orderId, String verifyCode) {
        orderOperationPresenter.confirmreceipt(orderId, verifyCode);
    }

    /**
     * 订单列表，每页10条
     */
    public void orderlist(final Integer page, Integer status, String type) {
        // status and type are passed as given, and the page size is fixed at 10.
        ucenterService.orderlist(null, null, page, 10, status, type)
                .enqueue(new RetrofitCallback<BaseBean<OrderListBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<OrderListBean> bean) {
                        if (isViewAttached()) {
                            // The page is echoed so the view puts the data on the right page.
                            getView().orderlistSuccess(page, bean.data);
                        }
                    }
                });
    }

}
