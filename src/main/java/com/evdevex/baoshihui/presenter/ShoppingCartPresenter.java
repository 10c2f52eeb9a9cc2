/*
 * Sends one cart request built from a parameter map and passes the raw response to the view's
 * getCart while a view is attached; other presenters embed it to reuse this request.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

public class ShoppingCartPresenter extends Presenter<ShoppingCartPresenter.ShoppingCartView> {

    private GoodsService goodsService = RetrofitProvider.create(GoodsService.class);

    public void getCart(Map<String, String> param) {
        // The map is forwarded as the request's parameters without checks, and the whole BaseBean,
        // not a data field, goes to the view.
        goodsService.cart(null, null, param).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached()) {
                    getView().getCart(bean);
                }
            }
        });
    }

    public interface ShoppingCartView extends IView {
        void getCart(BaseBean result);
    }
}
