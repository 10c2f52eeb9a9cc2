/*
 * Supplies data to the mall screen: a filtered product list, the cart item count, and banner
 * content. The three requests are independent and can be sent in any order, and each result goes
 * to its own view callback while the view is attached.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.base.MallBanarBean;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CardNumberBean;
import com.evdevex.baoshihui.bean.ProductListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

public class MallPresenter extends Presenter<MallPresenter.MallView> {

    private GoodsService goodsService;

    public MallPresenter() {
        goodsService = RetrofitProvider.create(GoodsService.class);
    }

    /**
     * The map carries the list's query fields, such as filters or paging, and is passed through
     * as-is; its keys must match the server's parameter names.
     */
    public void getList(Map<String, String> map) {
        goodsService.lists(null,null,map).enqueue(new RetrofitCallback<BaseBean<ProductListBean>>(this) {
            @Override
            public void onResponse(BaseBean<ProductListBean> bean) {
                if (isViewAttached()) getView().onProductListSuccess(bean.data);
            }
        });
    }
    /**
     * Result goes to getcartList, which receives a count bean, not the cart items.
     */
    public void cartnumber() {
        goodsService.cartnumber(null,null).enqueue(new RetrofitCallback<BaseBean<CardNumberBean>>(this) {
            @Override
            public void onResponse(BaseBean<CardNumberBean> bean) {
                if (isViewAttached()) getView().getcartList(bean.data);
            }
        });
    }
    public void getBanner() {
        // Unlike the other calls, banner takes a single null argument.
        goodsService.banner(null).enqueue(new RetrofitCallback<BaseBean<MallBanarBean>>(this) {
            @Override
            public void onResponse(BaseBean<MallBanarBean> bean) {
                if (isViewAttached()) getView().getBanner(bean.data);
            }
        });
    }

    public interface MallView extends IView {
        void onProductListSuccess(ProductListBean data);
        void getBanner(MallBanarBean data);
        void getcartList(CardNumberBean data);
    }
}
