/*
 * Loads after-sales data for the user: a paged list of refund records, and the detail of one
 * record by order id, both from GoodsService. Each request runs asynchronously and, when a view is
 * attached, passes only the data part of the reply to the matching view method.
 */
package com.evdevex.baoshihui.mine.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.MyRefundBean;
import com.evdevex.baoshihui.bean.RefundDetailBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class ChangingRefundingPresenter extends Presenter<ChangingRefundingPresenter.ChangingRefundingView> {
    public interface ChangingRefundingView extends IView {
        void onRefundSuccess(MyRefundBean refund);

        void onafterserverdetailSuccess(RefundDetailBean refundDetail);

    }

    private GoodsService service;

    public ChangingRefundingPresenter() {
        service = RetrofitProvider.create(GoodsService.class);
    }

    //售后列表
    public void refund(Integer page){
        // Page size is fixed at 10 and page is forwarded as given, so for example refund(2) sends
        // page 2 with size 10.
        service.afterserver(null, null, page, 10)
                .enqueue(new RetrofitCallback<BaseBean<MyRefundBean>>(this) {
                    @Override
                    public void onResponse(@NonNull BaseBean<MyRefundBean> bean) {
                        if (isViewAttached()) {
                            getView().onRefundSuccess(bean.data);
                        }
                    }
                });
    }

    //售后详情
    public void afterserverdetail(String order_id) {
        // The order id string selects which after-sales record is fetched; the detail bean is
        // delivered to the view as it arrives.
        service.afterserverdetail(null,null,order_id)
                .enqueue(new RetrofitCallback<BaseBean<RefundDetailBean>>(this) {
                    @Override
                    public void onResponse(@NonNull BaseBean<RefundDetailBean> bean) {
                        if (isViewAttached()){
                            getView().onafterserverdetailSuccess(bean.data);
                        }
                    }
                });
    }


}
