/*
 * Asks the server for the latest app version, identifying the platform as "android", and passes
 * the query result to the attached view.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.QueryBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.LoginService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class GetVersionPresenter extends Presenter<GetVersionPresenter.GetVersionView> {

    /**
     * Holds a LoginService, which supplies the version endpoint.
     */
    private LoginService forgetPawService;

    public GetVersionPresenter() {
        forgetPawService = RetrofitProvider.create(LoginService.class);
    }

    //检测版本更新
    public void versionUpdate() {
        // Unlike most presenters in this package, this call passes only the platform string and no
        // leading null arguments.
        forgetPawService.getversion("android").enqueue(new RetrofitCallback<BaseBean<QueryBean>>(this) {
            @Override
            public void onResponse(BaseBean<QueryBean> bean) {
                if (isViewAttached()) getView().onVersionUpdate(bean.data);
            }
        });
    }

    public interface GetVersionView extends IView {
        void onVersionUpdate(QueryBean data);
    }
}
