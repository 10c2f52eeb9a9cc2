/*
 * Fetches one page of product comments, filtered by type, keyword and product id, and returns the
 * page number with the result to the view.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CommentBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class CommentListPresenter extends Presenter<CommentListPresenter.CommentlistView> {

    /**
     * Holds a GoodsService instance despite the field's name.
     */
    private GoodsService ucenterService;

    public CommentListPresenter() {
        ucenterService = RetrofitProvider.create(GoodsService.class);
    }

    /**
     * The page size is fixed at 10. page must not be null, because it is unboxed to the int
     * parameter of CommentlistSuccess when the response arrives.
     */
    public void Commentlist(final Integer page,Integer typeid,String keyword,Long productId) {
        ucenterService.commentlist(null,null,page, 10, typeid,keyword,productId).enqueue(new RetrofitCallback<BaseBean<CommentBean>>(this) {
            @Override
            public void onResponse(BaseBean<CommentBean> bean) {
                if (isViewAttached())
                    getView().CommentlistSuccess(page, bean.data);
            }

        });
    }


    public interface CommentlistView extends IView {
        void CommentlistSuccess(int page, CommentBean data);
    }
}
