/*
 * Shows a main order's detail and routes its actions. Cancelling or deleting a payment order,
 * cancelling an order and confirming receipt all go to one order-operation delegate, and a pay
 * presenter handles payment. All three presenters are bound to one view on attach and released
 * together on detach, so each reports to the same screen.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.OrderDetailsBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.library.base.mvp.Presenter;

public class OrderDetailsPresenter extends Presenter<OrderDetailsPresenter.OrderDetailsView> {
    public interface OrderDetailsView extends OrderOperationPresenter.OrderOperationView {

        void orderlistSuccess(OrderDetailsBean data);

    }

    private GoodsService ucenterService = RetrofitProvider.create(GoodsService.class);

    private OrderOperationPresenter orderOperationPresenter = new OrderOperationPresenter();

    /**
     * Public, so payment is started on it directly rather than through a wrapper method here.
     */
    public ServiceOrderService.PayPresenter payPresenter = new ServiceOrderService.PayPresenter();


    @Override
    public void attachView(OrderDetailsView view) {
        super.attachView(view);
        orderOperationPresenter.attachView(view);
        // Each delegate must get the view here; a delegate added without such a line would drop
        // every result.
        payPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        orderOperationPresenter.detachView();
        // Released right after this presenter, so late replies to any of the three find no view
        // and are skipped.
        payPresenter.detachView();
    }

    /**
     * 取消支付订单
     * @param orderid
     * @param uniquekey
     */
    public void cancelpayorder(String orderid, String uniquekey) {
        // Forwarded unchanged; success comes back through OrderOperationSuccess.
        orderOperationPresenter.cancelpayorder(orderid,uniquekey);
    }

    /**
     * 删除支付订单
     * @param orderid
     */
    public void delpayorder(String orderid) {
        orderOperationPresenter.delpayorder(orderid);
    }

    /**
     * 取消订单
     * @param orderid
     * @param uniquekey
     */
    public void delorder(String orderid,String uniquekey) {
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
     */
    public void getordermain(String orderid){
        // Only the order id is sent here, unlike the shop-order detail, which also takes a unique
        // key.
        ucenterService.getordermain(null,null,orderid)
                .enqueue(new RetrofitCallback<BaseBean<OrderDetailsBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<OrderDetailsBean> bean) {
                        if(isViewAttached()){
                            getView().orderlistSuccess(bean.data);
                        }
                    }
                });
    }
}
