/*
 * Loads pages of service items of one service type for a full listing screen with keyword and sort
 * options. The type fixed at construction goes with every request. Each morelist call enqueues one
 * request and, on success while the view is still attached, passes the list back together with the
 * page number that was asked for.
 */
package com.evdevex.baoshihui.home.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class AllHotRecommendPresenter extends Presenter<AllHotRecommendPresenter.AllHotRecommendView> {
    private TravelService travelService;

    @TravelService.ServiceUrl
    private String serviceType;

    public AllHotRecommendPresenter(@TravelService.ServiceUrl String serviceType) {
        this.travelService = RetrofitProvider.create(TravelService.class);
        this.serviceType = serviceType;
    }

    public void morelist(Integer cid, int page, String keyword, String orderby) {
        travelService.moreList(null, null, serviceType, null, page, null, keyword, orderby)
                .enqueue(new RetrofitCallback<BaseBean<ListBean<ServiceBean>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<ServiceBean>> response) {
                        // A response can land after the view has detached, so delivery is skipped
                        // in that case.
                        if (isViewAttached()) {
                            getView().OnMorelistSuccess(response.data.list, page);
                        }
                    }
                });
    }

    public interface AllHotRecommendView extends IView {
        void OnMorelistSuccess(List<ServiceBean> list, int page);
    }
}
