/*
 * Loads a product's detail, the cart count and share data, and adds favourites, each through an
 * asynchronous Retrofit call whose callback passes part of the response to the view only if a view
 * is still attached. The view contract extends the shopping-cart contract, so the same view object
 * is also attached to an inner ShoppingCartPresenter, which carries out getCart requests.
 * attachView and detachView forward to that inner presenter, so it gains and loses the view
 * together with this one.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CardNumberBean;
import com.evdevex.baoshihui.bean.ProductDetailsBean;
import com.evdevex.baoshihui.mine.bean.ShareBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.baoshihui.net.service.WelcomeService;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

public class ProductDetailPresenter extends Presenter<ProductDetailPresenter.ProductDetailView> {

    /**
     * Inner presenter that owns the cart request; it has no view of its own and gets this
     * presenter's view through the forwarding in attachView and detachView.
     */
    private ShoppingCartPresenter shoppingCartPresenter = new ShoppingCartPresenter();
    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    private GoodsService service = RetrofitProvider.create(GoodsService.class);
    private WelcomeService welcomeService = RetrofitProvider.create(WelcomeService.class);

    @Override
    public void attachView(ProductDetailView view) {
        super.attachView(view);
        // Without this forwarding the inner presenter would have no view, and its getCart callback
        // would drop every result.
        shoppingCartPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Detaching both keeps late cart replies from reaching a view this presenter no longer
        // holds.
        shoppingCartPresenter.detachView();
    }

    public void addfav(long goods_id, String type) {
        // Passes null for the first two arguments; only the info string of the reply goes to the
        // view, not a data payload.
        ucenterService.addfav(null, null, goods_id, type).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // A reply can arrive after the screen has gone, so every callback checks for an
                // attached view before delivering.
                if (isViewAttached()) {
                    getView().OnAddfavSuccess(bean.info);
                }
            }
        });
    }

    public void productDetail(String id) {
        service.productDetail(null, null, id).enqueue(new RetrofitCallback<BaseBean<ProductDetailsBean>>(this) {
            @Override
            public void onResponse(BaseBean<ProductDetailsBean> bean) {
                if (isViewAttached()) {
                    // bean.data is handed over as received, so the view gets whatever the body
                    // held, including null.
                    getView().ProductDetailSuccess(bean.data);
                }
            }
        });
    }

    public void cartnumber() {
        service.cartnumber(null, null).enqueue(new RetrofitCallback<BaseBean<CardNumberBean>>(this) {
            @Override
            public void onResponse(BaseBean<CardNumberBean> ListBeanBaseBean) {
                if (isViewAttached()) {
                    getView().getcartList(ListBeanBaseBean.data);
                }
            }
        });
    }

    public void get_shares(String goodId) {
        // The fourth argument is fixed at "1" for every share request made here.
        welcomeService.get_shares(null, null, goodId, "1").enqueue(new RetrofitCallback<BaseBean<ShareBean>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<ShareBean> Bean) {
                if (isViewAttached()) {
                    getView().OnShareSuccess(Bean.data);
                }
            }

        });
    }

    /**
     * Delegates to the inner presenter; the reply reaches the same view through
     * ShoppingCartView.getCart.
     */
    public void getCart(Map<String, String> param) {
        shoppingCartPresenter.getCart(param);
    }


    /**
     * Extending ShoppingCartView lets one view object serve both this presenter and the inner cart
     * presenter.
     */
    public interface ProductDetailView extends ShoppingCartPresenter.ShoppingCartView {
        void ProductDetailSuccess(ProductDetailsBean result);

        void getcartList(CardNumberBean result);

        void OnShareSuccess(ShareBean shbean);

        void OnAddfavSuccess(String result);
    }
}
