/*
 * Loads paged consultation messages and sends a notice request for a single message. Both requests
 * are asynchronous, and their results go to the attached view.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.mine.bean.MessagelistBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class CarConsultationPresenter extends Presenter<CarConsultationPresenter.CarConsultationView> {

    private UcenterService ucenterService;

    public CarConsultationPresenter() {
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    /**
     * page is final so the anonymous callback can capture it. It is passed back with the list so
     * the view can tell which page the results belong to, since responses may not arrive in
     * request order.
     */
    public void consultList(final int page) {
        ucenterService.consultList(null,null,page,null).enqueue(new RetrofitCallback<BaseBean<ListBean<MessagelistBean>>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<ListBean<MessagelistBean>> bean) {
                if (isViewAttached()) {
                    getView().onConsultListSuccess(bean.data.list, page);
                }
            }
        });
    }
    /**
     * Sends msgId to the setnotice endpoint and passes the whole response bean, not just its data,
     * back to the view.
     */
    public void setnotice(String msgId) {
        ucenterService.setnotice(null,null,msgId).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(@NonNull BaseBean bean) {
                if (isViewAttached()) getView().setnotice(bean);
            }
        });
    }

    public interface CarConsultationView extends IView {
        void onConsultListSuccess(List<MessagelistBean> list, int page);
        void setnotice(BaseBean bean);
    }
}
