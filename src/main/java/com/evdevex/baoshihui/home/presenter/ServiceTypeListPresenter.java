/*
 * Loads pages of services of one type for a category listing screen, filtered by category and
 * keyword and sorted by orderby. The type set at construction is sent on every request, and each
 * result comes back with the page number that was asked for.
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

public class ServiceTypeListPresenter extends Presenter<ServiceTypeListPresenter.ServiceTypeView> {

    private TravelService travelService;
    @TravelService.ServiceUrl
    private String serviceType;

    public ServiceTypeListPresenter(@TravelService.ServiceUrl String serviceType) {
        this.travelService = RetrofitProvider.create(TravelService.class);
        this.serviceType = serviceType;
    }

    public void morelist(Integer cid, int page, String keyword, String orderby) {
        // cid is an Integer, so callers may pass null, and it is forwarded unchanged; the sixth
        // argument stays null here.
        travelService.moreList(null, null, serviceType, cid, page, null, keyword, orderby)
                .enqueue(new RetrofitCallback<BaseBean<ListBean<ServiceBean>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<ServiceBean>> response) {
                        // Skipped when the view has already detached.
                        if (isViewAttached()) {
                            getView().OnMorelistSuccess(response.data.list, page);
                        }
                    }
                });
    }

    public interface ServiceTypeView extends IView {
        void OnMorelistSuccess(List<ServiceBean> list, int page);
    }
}
