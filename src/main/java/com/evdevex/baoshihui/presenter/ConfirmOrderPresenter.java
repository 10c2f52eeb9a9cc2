/*
 * Backs the order-confirmation step. settlement loads the order summary for the chosen cart ids,
 * getStoreExpress loads the delivery options for one store, and submitOrder places the order. Each
 * call is asynchronous and independent, so the screen decides the order; typically it settles
 * first, then loads express options, then submits. Results are delivered only while the view is
 * attached.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ConfirmOrderBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.StoreExpressBean;
import com.evdevex.baoshihui.bean.SubmitOrderbean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class ConfirmOrderPresenter extends Presenter<ConfirmOrderPresenter.ConfirmOrderView> {

    private GoodsService orderService;

    public ConfirmOrderPresenter() {
        orderService = RetrofitProvider.create(GoodsService.class);
    }

    /**
     * cartIds is passed to the server as one string, in whatever joined form the caller built.
     */
    public void settlement(String cartIds) {
        orderService.settlement(null,null,cartIds).enqueue(new RetrofitCallback<BaseBean<ConfirmOrderBean>>(this) {
            @Override
            public void onResponse(BaseBean<ConfirmOrderBean> bean) {
                if (isViewAttached())
                    getView().onConfirmOrderSuccess(bean.data);
            }
        });
    }
    /**
     * param is a single prebuilt string holding the whole order payload; this presenter does no
     * validation or encoding of it.
     */
    public void submitOrder(String param) {
        orderService.submitOrder(null,null,param).enqueue(new RetrofitCallback<BaseBean<SubmitOrderbean>>(this) {
            @Override
            public void onResponse(BaseBean<SubmitOrderbean> bean) {
                if (isViewAttached())
                    getView().submitOrder(bean.data);
            }
        });
    }
    public void getStoreExpress(final int id) {
        // The id is sent as text, so 12 becomes "12". It is also passed back with the list so the
        // view can attach the options to the right store when several stores load at once.
        orderService.getStoreExpress(null,null,id + "").enqueue(new RetrofitCallback<BaseBean<ListBean<StoreExpressBean>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<StoreExpressBean>> bean) {
                if (isViewAttached())
                    getView().onGetStoreExpress(id, bean.data.list);
            }
        });




    }

    public interface ConfirmOrderView extends IView {
        void onConfirmOrderSuccess(ConfirmOrderBean data);

        void onGetStoreExpress(int id, List<StoreExpressBean> list);
        void submitOrder(SubmitOrderbean data);
    }
}
