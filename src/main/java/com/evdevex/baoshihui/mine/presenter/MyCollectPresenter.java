/*
 * Lists the user's saved items by type and page, and deletes a single saved entry by its id, both
 * through one UcenterService instance kept in the field fav. Listing returns the items with the
 * requested page number; deletion shows the loading state first and returns only the server's info
 * message.
 */
package com.evdevex.baoshihui.mine.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.mine.bean.CollectListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class MyCollectPresenter extends Presenter<MyCollectPresenter.MyCollectView> {

    public interface MyCollectView extends IView {
        void onFavSuccess(List<CollectListBean> list, int page);

        void onDelCollection(String msg);


    }

    private UcenterService fav;


    public MyCollectPresenter() {
        fav = RetrofitProvider.create(UcenterService.class);
    }

    /**
     * The field and this method share the name fav, so fav.fav(...) is the service call; type and
     * page are forwarded as given, and page is echoed back so the view can place the items.
     */
    public void fav(int type, int page) {
        fav.fav(null, null, type, page, null).enqueue
                (new RetrofitCallback<BaseBean<ListBean<CollectListBean>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<CollectListBean>> bean) {
                        if (isViewAttached()) {
                            getView().onFavSuccess(bean.data.list, page);
                        }
                    }
                });
    }

    public void delCollection(String collect_id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The reply is read as a raw BaseBean because only its info text is used.
        fav.delCollection(null, null, collect_id).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached()) {
                    getView().onDelCollection(bean.info);
                }
            }
        });
    }

}
