/*
 * Loads the detail of a shop order by order id and unique key. Cancel and confirm-receipt actions
 * are forwarded to an order-operation presenter. Both presenters are bound to the same view, so
 * action results arrive through OrderOperationSuccess and the detail arrives through
 * orderlistSuccess.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.OrderDetailsPayBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.Presenter;

public class OrderDetailsPayPresenter extends Presenter<OrderDetailsPayPresenter.OrderDetailsView> {
    public interface OrderDetailsView extends OrderOperationPresenter.OrderOperationView {

        void orderlistSuccess(OrderDetailsPayBean data);
    }
    private GoodsService ucenterService = RetrofitProvider.create(GoodsService.class);

    /**
     * Delegate for order actions. It delivers results only while attachView has bound it to this
     * screen's view.
     */
    private OrderOperationPresenter orderOperationPresenter = new OrderOperationPresenter();

    @Override
    public void attachView(OrderDetailsView view) {
        super.attachView(view);
        // Binds the delegate to the same view. Without this, delegated actions would finish with
        // no view to notify.
        orderOperationPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        orderOperationPresenter.detachView();
    }
    /**
     * 取消订单
     * @param orderid
     * @param uniquekey
     */
    public void delorder(String orderid,String uniquekey) {
        // Pure delegation; the result comes back through OrderOperationSuccess.
        orderOperationPresenter.delorder(orderid,uniquekey);
    }
    /**
     * 确认收货
     * @param orderId
     * @param verifyCode
     */
    public void confirmreceipt(String orderId, String verifyCode){
        orderOperationPresenter.confirmreceipt(orderId,verifyCode);
    }

    /**
     * 订单详情
     * @param orderid
     * @param uniquekey
     */
    public void getshoporder(String orderid,String uniquekey){
        // The order id and the unique key are both sent to identify the order for the detail
        // request.
        ucenterService.getshoporder(null,null,orderid,uniquekey)
                .enqueue(new RetrofitCallback<BaseBean<OrderDetailsPayBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<OrderDetailsPayBean> bean) {
                        if(isViewAttached()){
                            getView().orderlistSuccess(bean.data);
                        }
                    }
                });
    }
}
