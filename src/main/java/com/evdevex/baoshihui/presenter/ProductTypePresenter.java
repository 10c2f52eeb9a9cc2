/*
 * Fetches category data for a type id and passes the response data to the attached view's
 * onProductTypeSuccess.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ProductTypeBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class ProductTypePresenter extends Presenter<ProductTypePresenter.ProductTypeView> {

    private GoodsService service = RetrofitProvider.create(GoodsService.class);

    public void getCate(String type_id) {

        // Unlike the other goods requests, cate takes only the type id, with no leading null
        // arguments.
        service.cate(type_id).enqueue(new RetrofitCallback<BaseBean<ProductTypeBean>>(this) {
            @Override
            public void onResponse(BaseBean<ProductTypeBean> bean) {
                if (isViewAttached()) {
                    getView().onProductTypeSuccess(bean.data);
                }
            }
        });
    }


    public interface ProductTypeView extends IView {
        void onProductTypeSuccess(ProductTypeBean bean);
    }
}
