/*
 * Requests the user's comments page by page, ten per page, from the user-center service. Each
 * page's data goes to the view together with its page number.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.MyCommentListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 我的评论
 */

public class MyCommentListPresenter extends Presenter<MyCommentListPresenter.CommentlistView> {
    public interface CommentlistView extends IView {
        void CommentlistSuccess(int page, MyCommentListBean data);
    }

    /**
     * Service proxy built once for each presenter instance.
     */
    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    public void Commentlist(final Integer page) {
        // Page size is fixed at 10, so callers only advance the page number.
        ucenterService.commentlist(null, null, page, 10).enqueue(
                new RetrofitCallback<BaseBean<MyCommentListBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<MyCommentListBean> bean) {
                        // Skipped if the screen detached before the reply arrived.
                        if (isViewAttached()) {
                            getView().CommentlistSuccess(page, bean.data);
                        }
                    }
                });
    }
}
