/*
 * Wraps the user's shipping-address requests for one address-management screen. Each call queues
 * an asynchronous request through the goods service and hands the result back to the attached
 * view. The view gets the address list for a fetch, and only the server's message text for a
 * delete or set-default action. A response that arrives after the view has detached is dropped.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.AddressListBean;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class AddressManagePresenter extends Presenter<AddressManagePresenter.AddressManageView> {

    /**
     * Built once in the constructor and reused for every request this presenter sends.
     */
    private GoodsService goodsService;

    public AddressManagePresenter() {
        goodsService = RetrofitProvider.create(GoodsService.class);
    }

    //获取地址列表
    public void addressList() {
        // No loading indicator is shown here, unlike the delete/default call below; the third
        // argument is the literal "list".
        goodsService.addressList(null, null,"list").enqueue(new RetrofitCallback<BaseBean<ListBean<AddressListBean>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<AddressListBean>> bean) {
                if (isViewAttached())
                    getView().onAddressListSuccess(bean.data.list);
            }

        });
    }

    /**
     * One request serves both delete and set-default; which one happens depends on the id and
     * isDefault values the caller passes.
     */
    public void defaultDeleteAddress(String id, int isDefault) {
        if (isViewAttached())
            getView().showLoading();
        goodsService.deleteDefaultAddress(null, null, id, isDefault).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached())
                    getView().onDefaultDeleteAddress(bean.info);
            }
        });

    }

    public interface AddressManageView extends IView {
        void onAddressListSuccess(List<AddressListBean> list);

        void onDefaultDeleteAddress(String msg);
    }





}
