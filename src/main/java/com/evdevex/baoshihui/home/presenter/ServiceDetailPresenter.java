/*
 * Backs a service detail screen with four independent requests: the detail record, a short list of
 * related items, toggling a favourite, and share data. The service type given to the constructor
 * is sent with the detail and list requests and stamped onto the returned detail bean. Each
 * callback checks that the view is still attached before delivering, because responses arrive
 * asynchronously and can outlive the screen.
 */
package com.evdevex.baoshihui.home.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.mine.bean.ShareBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.baoshihui.net.service.WelcomeService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class ServiceDetailPresenter extends Presenter<ServiceDetailPresenter.ServiceDetailView> {

    private TravelService travelService;
    private UcenterService ucenterService;
    private WelcomeService welcomeService;

    @TravelService.ServiceUrl
    private String serviceType;

    public ServiceDetailPresenter(@TravelService.ServiceUrl String serviceType) {
        travelService = RetrofitProvider.create(TravelService.class);
        ucenterService = RetrofitProvider.create(UcenterService.class);
        welcomeService = RetrofitProvider.create(WelcomeService.class);
        this.serviceType = serviceType;
    }

    public void detaile(long ordertype) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        travelService.detaile(serviceType, null, null, ordertype)
                .enqueue(new RetrofitCallback<BaseBean<ServiceDetailBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<ServiceDetailBean> response) {
                        // The bean is stamped before the attached check, so it carries this
                        // presenter's serviceType, which writeToParcel includes when the bean is
                        // passed on.
                        response.data.serviceType = serviceType;
                        if (isViewAttached()) {
                            getView().OnDetaileSuccess(response.data);
                        }
                    }
                });
    }

    /**
     * page is final because the callback sends it back to the view along with the list.
     */
    public void morelist(final int page) {
        // Unlike ServiceTypeListPresenter's call, this one sends no category or keyword, a fixed 3
        // as the sixth argument and "1" in the orderby slot.
        travelService.moreList(null, null, serviceType, null, page, 3, null, "1")
                .enqueue(new RetrofitCallback<BaseBean<ListBean<ServiceBean>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<ServiceBean>> response) {
                        if (isViewAttached()) {
                            getView().OnMorelistSuccess(response.data.list, page);
                        }
                    }
                });
    }

    /**
     * 添加/取消收藏
     */
    public void addfav(long typeid, String type) {
        // The same call serves for both adding and removing; the view receives the response's info
        // text rather than a new state.
        ucenterService.addfav(null, null, typeid, type).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean response) {
                if (isViewAttached()) {
                    getView().OnAddfavSuccess(response.info);
                }
            }
        });
    }

    public void get_shares(String type) {
        // The fixed fourth argument is "2" here, where TrafficDetailPresenter passes "1".
        welcomeService.get_shares(null, null, type, "2").enqueue(new RetrofitCallback<BaseBean<ShareBean>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<ShareBean> response) {
                if (isViewAttached()) {
                    getView().OnShareSuccess(response.data);
                }
            }
        });
    }

    public interface ServiceDetailView extends IView {

        void OnDetaileSuccess(ServiceDetailBean data);

        void OnMorelistSuccess(List<ServiceBean> list, int page);

        void OnAddfavSuccess(String info);

        void OnShareSuccess(ShareBean data);
    }
}
