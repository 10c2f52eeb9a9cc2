/*
 * Drives a product list screen by fetching the filtered list, two kinds of filter attributes and
 * the cart count, each as an independent asynchronous request. The calls share no state and may be
 * made in any order. Each callback forwards the response's data field to its own view method only
 * while a view is attached, so the view can tell the replies apart by which method is called.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CardNumberBean;
import com.evdevex.baoshihui.bean.ClassifyBean;
import com.evdevex.baoshihui.bean.ProductListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

public class ProductListPresenter extends Presenter<ProductListPresenter.ProductListView> {


    private GoodsService service = RetrofitProvider.create(GoodsService.class);

    /**
     * params is passed through unchanged as the list request's parameters; the view receives the
     * list data as returned.
     */
    public void getList(Map<String, String> params) {

        service.lists(null, null, params).enqueue(new RetrofitCallback<BaseBean<ProductListBean>>(this) {
            @Override
            public void onResponse(BaseBean<ProductListBean> bean) {
                if (isViewAttached()) {
                    getView().onProductListSuccess(bean.data);
                }
            }
        });

    }

    /**
     * Looks up filter attributes by a string type id and reports them through onGetFilterListType.
     */
    public void getFilterListType(String type_id) {

        service.getListAttr(null, null, type_id).enqueue(new RetrofitCallback<BaseBean<ClassifyBean>>(this) {
            @Override
            public void onResponse(BaseBean<ClassifyBean> ClassifyBean) {
                if (isViewAttached()) {
                    getView().onGetFilterListType(ClassifyBean.data);

                }
            }
        });
    }

    /**
     * Returns the same ClassifyBean type as getFilterListType, but takes a numeric type, calls
     * getListAttrTwo and reports through onGetFilterListAttr, so the two results never share a
     * callback.
     */
    public void getListAttr(long type) {

        service.getListAttrTwo(null, null, type).enqueue(new RetrofitCallback<BaseBean<ClassifyBean>>(this) {
            @Override
            public void onResponse(BaseBean<ClassifyBean> ClassifyBean) {
                if (isViewAttached()) {
                    getView().onGetFilterListAttr(ClassifyBean.data);

                }
            }
        });
    }

    /**
     * Same cart-count request as in ProductDetailPresenter, reported through this view's
     * getcartList.
     */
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


    public interface ProductListView extends IView {
        void onProductListSuccess(ProductListBean list);

        void onGetFilterListType(ClassifyBean cits);

        void onGetFilterListAttr(ClassifyBean cits);

        void getcartList(CardNumberBean result);
    }


}
