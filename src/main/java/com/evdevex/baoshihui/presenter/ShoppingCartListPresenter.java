/*
 * Loads the full cart list for a cart screen and, through an inner ShoppingCartPresenter that
 * shares the same view, runs cart requests. The view extends ShoppingCartView, which lets one
 * object be attached to both presenters. attachView and detachView forward to the inner presenter,
 * so its callbacks reach the view only while this presenter holds it.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ShoppingCartListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

public class ShoppingCartListPresenter extends Presenter<ShoppingCartListPresenter.ShoppingCartListView> {

    /**
     * Owns the cart request; it has no view until attachView forwards one.
     */
    private ShoppingCartPresenter shoppingCartPresenter = new ShoppingCartPresenter();
    private GoodsService goodsService = RetrofitProvider.create(GoodsService.class);

    @Override
    public void attachView(ShoppingCartListView view) {
        super.attachView(view);
        shoppingCartPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        shoppingCartPresenter.detachView();
    }

    public void getCart(Map<String, String> param) {
        shoppingCartPresenter.getCart(param);
    }

    public void getcartList() {
        // Separate from the inner presenter's getCart: this reads the cart list and reports its
        // data payload through getcartList.
        goodsService.cartList(null, null).enqueue(new RetrofitCallback<BaseBean<ShoppingCartListBean>>(this) {
            @Override
            public void onResponse(BaseBean<ShoppingCartListBean> bean) {
                if (isViewAttached()) {
                    getView().getcartList(bean.data);
                }
            }
        });
    }

    public interface ShoppingCartListView extends ShoppingCartPresenter.ShoppingCartView {
        void getcartList(ShoppingCartListBean result);
    }
}
