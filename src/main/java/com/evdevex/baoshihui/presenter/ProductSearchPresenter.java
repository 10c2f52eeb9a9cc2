/*
 * Loads search data and clears search records for a search screen, each through one asynchronous
 * request whose reply reaches the view only while a view is attached.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.SearchBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class ProductSearchPresenter extends Presenter<ProductSearchPresenter.ProductSearchView> {


    private GoodsService service = RetrofitProvider.create(GoodsService.class);

    public void getSearch() {

        // The view gets bean.data, the search payload, rather than the wrapper.
        service.search(null, null).enqueue(new RetrofitCallback<BaseBean<SearchBean>>(this) {
            @Override
            public void onResponse(BaseBean<SearchBean> bean) {
                if (isViewAttached()) {
                    getView().onProductSearchSuccess(bean.data);
                }
            }
        });
    }

    public void delsearch() {

        // Unlike getSearch, the raw BaseBean wrapper goes to the view, since this call is declared
        // without a data type.
        service.delsearch(null, null).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached()) {
                    getView().ondelsearchSuccess(bean);
                }
            }
        });
    }


    public interface ProductSearchView extends IView {
        void onProductSearchSuccess(SearchBean searchbean);//搜索数据返回回调

        void ondelsearchSuccess(BaseBean result);//删除搜索记录
    }


}
