/*
 * Loads the user's comments in one unpaged request to UcenterService: it shows the loading state,
 * enqueues the call, and when the reply arrives hands the list inside the data wrapper to the
 * attached view.
 */
package com.evdevex.baoshihui.mine.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.mine.bean.CommentListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class MyCommentPresenter extends Presenter<MyCommentPresenter.MyCommentView> {
    public interface MyCommentView extends IView {
        void onCommentSuccess(List<CommentListBean> comment);
    }

    private UcenterService ucenterService;

    public MyCommentPresenter() {
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    /**
     * Unlike the other list loaders in this package, no page is sent or echoed back, so every call
     * asks for the same list.
     */
    public void comment() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ucenterService.comment(null,null).enqueue(new RetrofitCallback<BaseBean<ListBean<CommentListBean>>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<ListBean<CommentListBean>> bean) {
                if (isViewAttached()) {
                    getView().onCommentSuccess(bean.data.list);
                }
            }
        });
    }
}
