/*
 * Edits a saved address and loads one address's details, each through an asynchronous request
 * whose reply reaches the view only while a view is attached. The update reports only the reply's
 * info string, while the detail load reports its data payload.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.AddressListBean;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class UpdateAddressPresenter extends Presenter<UpdateAddressPresenter.UpdateAddressView> {

    /**
     * Named ucenterService but created from GoodsService, which declares both address calls.
     */
    private GoodsService ucenterService = RetrofitProvider.create(GoodsService.class);

    public void updateAddress(String id, String consignee, String mobile, String country, String province, String city, String district, int is_default) {
        // Sends the fixed action "update" before the address fields; is_default and the other
        // fields are forwarded as given.
        ucenterService.address(null, null,"update", id,consignee, mobile, country, province,city,district,is_default).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if(isViewAttached()){
                    getView().onUpdateAddress(bean.info);
                }
            }
        });
    }

    public void addressDetail(String id, String type) {
        // id and type are forwarded unchanged; the view receives the AddressListBean held in data.
        ucenterService.addressDetail(null, null,id,type).enqueue(new RetrofitCallback<BaseBean<AddressListBean>>(this) {
            @Override
            public void onResponse(BaseBean<AddressListBean> bean) {
                if(isViewAttached()){
                    getView().onAddressDetail(bean.data);
                }
            }
        });
    }

    public interface UpdateAddressView extends IView {
        void onUpdateAddress(String result);
        void onAddressDetail(AddressListBean bean);
    }
}
