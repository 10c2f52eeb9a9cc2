/*
 * Fetches express entries for one order id and passes the list inside the response to the view's
 * onGetStoreExpress while a view is attached.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.StoreExpressBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class StoreLogisticsPresenter extends Presenter<StoreLogisticsPresenter.StoreLogisticsView> {
    /**
     * Named orderService but created from GoodsService, which declares getStoreExpress.
     */
    private GoodsService orderService = RetrofitProvider.create(GoodsService.class);

    public void getStoreExpress(String orderid) {
        orderService.getStoreExpress(null, null, orderid).enqueue(new RetrofitCallback<BaseBean<ListBean<StoreExpressBean>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<StoreExpressBean>> listBean) {
                if (isViewAttached()) {
                    // Only data.list is passed on, so the view never sees the wrapper.
                    getView().onGetStoreExpress(listBean.data.list);
                }
            }
        });
    }

    public interface StoreLogisticsView extends IView {
        void onGetStoreExpress(List<StoreExpressBean> list);
    }
}
