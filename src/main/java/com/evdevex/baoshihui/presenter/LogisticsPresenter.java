/*
 * Looks up shipment tracking for an order and hands the tracking data to the attached view.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LogisticsBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class LogisticsPresenter extends Presenter<LogisticsPresenter.LogisticsView> {

    private GoodsService orderService;

    public LogisticsPresenter() {
        orderService = RetrofitProvider.create(GoodsService.class);
    }

    /**
     * Both the order id and the express number go to the server; no loading state is shown before
     * the request.
     */
    public void orderExpress(String orderId, String expressNo) {
        orderService.orderExpress(null,null,orderId, expressNo).enqueue(new RetrofitCallback<BaseBean<LogisticsBean>>(this) {
            @Override
            public void onResponse(BaseBean<LogisticsBean> bean) {
                if (isViewAttached()) getView().onOrderExpress(bean.data);
            }
        });
    }

    public interface LogisticsView extends IView {
        void onOrderExpress(LogisticsBean data);
    }



}
