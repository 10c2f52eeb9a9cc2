/*
 * Requests sale parameters for one goods id and a chosen value, and passes the response data to
 * the view's saleParam callback if a view is still attached when the reply arrives.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.SaleParamBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class ProductGoodsPresenter extends Presenter<ProductGoodsPresenter.ProductGoodsView> {


    private GoodsService goodsService = RetrofitProvider.create(GoodsService.class);

    public void saleParam(String goods_id, String value) {
        // Both arguments are forwarded as given after two null leading arguments; nothing is
        // checked here.
        goodsService.saleParam(null, null, goods_id, value).enqueue(new RetrofitCallback<BaseBean<SaleParamBean>>(this) {
            @Override
            public void onResponse(BaseBean<SaleParamBean> bean) {
                if (isViewAttached()) {
                    getView().saleParam(bean.data);
                }
            }
        });
    }

    public interface ProductGoodsView extends IView {
        void saleParam(SaleParamBean saleParamBean);
    }
}
