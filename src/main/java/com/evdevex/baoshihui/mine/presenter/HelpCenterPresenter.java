/*
 * Fetches help-center articles page by page from UcenterService and gives the view the item list
 * together with the page number it asked for, so the view knows which page the items belong to.
 */
package com.evdevex.baoshihui.mine.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.mine.bean.HelpCenterBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class HelpCenterPresenter extends Presenter<HelpCenterPresenter.HelpCenterView> {

    public interface HelpCenterView extends IView {
        void onHelpCenterSuccess(List<HelpCenterBean> datas, int page);
    }

    private UcenterService ucenterService;

    public HelpCenterPresenter() {
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    public void helps(int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The page argument is effectively final, so the anonymous callback can capture it and
        // echo it back with the list; the last service argument is sent as null.
        ucenterService.helps(null,null,page,null).enqueue(new RetrofitCallback<BaseBean<ListBean<HelpCenterBean>>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<ListBean<HelpCenterBean>> bean) {
                getView().onHelpCenterSuccess(bean.data.list, page);
            }
        });
    }
}
