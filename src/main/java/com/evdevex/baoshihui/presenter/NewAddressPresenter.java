/*
 * Submits a new shipping address through the goods service and reports the server's info message
 * back to the view.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 新增地址
 */
public class NewAddressPresenter extends Presenter<NewAddressPresenter.NewAddressView> {
    public interface NewAddressView extends IView {
        void onAddressSuccess(String info);
    }

    /**
     * Goods service proxy that serves the address endpoint.
     */
    private GoodsService ucenterService = RetrofitProvider.create(GoodsService.class);

    public void addAddress(String real_name, String tel_phone, String province, String city, String county
            , String addres, int is_default) {
        // The fixed "update" argument and the null after it are sent with the form fields in
        // positional order. is_default is passed as an int flag.
        ucenterService.address(null, null, "update", null, real_name, tel_phone, province, city, county,
                addres, is_default)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        if (isViewAttached()) {
                            // Only the info text reaches the view; the rest of the reply bean is
                            // not passed on.
                            getView().onAddressSuccess(bean.info);
                        }
                    }
                });
    }
}
