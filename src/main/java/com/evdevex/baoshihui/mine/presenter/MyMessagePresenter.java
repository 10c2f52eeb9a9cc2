/*
 * Backs a message screen with two independent requests: a paged message list filtered by a type
 * string, and an update of the notice setting. Both run asynchronously and report to the view only
 * when one is attached; neither shows a loading state.
 */
package com.evdevex.baoshihui.mine.presenter;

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

public class MyMessagePresenter extends Presenter<MyMessagePresenter.MyMessageView> {
    public interface MyMessageView extends IView {
        void onMsglistsSuccess(List<MessagelistBean> msglist, int page);

        void setnotice(BaseBean bean);
    }

    private UcenterService ucenterService;


    public MyMessagePresenter() {
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    /**
     * type and page are forwarded with a trailing null argument, and page is captured and returned
     * with the list so the view knows which page arrived.
     */
    public void msglists(String type,int page) {
        ucenterService.msglists(null,null,type,page,null).enqueue(new RetrofitCallback<BaseBean<ListBean<MessagelistBean>>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<ListBean<MessagelistBean>> bean) {
                if (isViewAttached()){
                    getView().onMsglistsSuccess(bean.data.list,page);
                }
            }
        });
    }
    /**
     * is_notice is sent as a string exactly as given, and the full reply bean, not only its info,
     * goes to the view's setnotice.
     */
    public void setnotice(String is_notice){
        ucenterService.setnotice(null,null,is_notice).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(@NonNull BaseBean bean) {
                if (isViewAttached()) {
                    getView().setnotice(bean);
                }
            }
        });
    }
}
