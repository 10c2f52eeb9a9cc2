/*
 * Drives an after-sale request in two steps. First it fetches the application data for one goods
 * item of an order, then it submits the request with a type, text and images. Both calls carry the
 * same order id, goods id and token, and each reply goes to its own view callback.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.ApplyAfterBean;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 申请售后
 */
public class ProductApplyAfterPresenter extends Presenter<ProductApplyAfterPresenter.ProductApplyAfterView> {
    public interface ProductApplyAfterView extends IView {
        void onProductApplySuccess(ApplyAfterBean data);

        void onSubmitSuccess(BaseBean data);
    }

    private GoodsService service = RetrofitProvider.create(GoodsService.class);

    /**
     * Step one: the token is passed as given and the reply data goes to onProductApplySuccess.
     */
    public void applyafterserver(String orderid, String goodsId, String token) {
        service.applyafterserver(null, null, orderid, goodsId, token)
                .enqueue(new RetrofitCallback<BaseBean<ApplyAfterBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<ApplyAfterBean> bean) {
                        if (isViewAttached()) {
                            getView().onProductApplySuccess(bean.data);
                        }
                    }
                });
    }

    public void submitafterserver(String orderid, String goodsId, String token, Integer type, String content, List<MultipartBody.Part> images) {
        // Images must arrive as multipart parts already built by the caller. The whole reply bean
        // goes to onSubmitSuccess.
        service.submitafterserver(null, null, orderid, goodsId, token, type, content, images)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        if (isViewAttached()) {
                            // Skipped when the view has detached.
                            getView().onSubmitSuccess(bean);
                        }
                    }
                });
    }
}
