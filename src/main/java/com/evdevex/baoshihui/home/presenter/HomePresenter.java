/*
 * Drives the home screen by fetching the index payload through WelcomeService and handing version
 * checks to an inner GetVersionPresenter. HomeView extends GetVersionView, so the same view is
 * attached to and detached from both presenters, and the inner one reports only while the home
 * view is attached.
 */
package com.evdevex.baoshihui.home.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.HomeBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.WelcomeService;
import com.evdevex.baoshihui.presenter.GetVersionPresenter;
import com.evdevex.library.base.mvp.Presenter;

public class HomePresenter extends Presenter<HomePresenter.HomeView> {

    private WelcomeService welcomeService;
    private GetVersionPresenter getVersionPresenter;

    public HomePresenter() {
        welcomeService = RetrofitProvider.create(WelcomeService.class);
        getVersionPresenter = new GetVersionPresenter();
    }


    @Override
    public void attachView(HomeView view) {
        super.attachView(view);
        // Forwarding the view lets the inner presenter deliver version results to it; detachView
        // mirrors this step.
        getVersionPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        getVersionPresenter.detachView();
    }

    public void versionUpdate() {
        // Only delegates; results reach the view through the GetVersionView methods it inherits.
        getVersionPresenter.versionUpdate();
    }

    public void index() {
        welcomeService.index().enqueue(new RetrofitCallback<BaseBean<HomeBean>>(this) {
            @Override
            public void onResponse(BaseBean<HomeBean> response) {
                if (isViewAttached()) {
                    getView().onIndexSuccess(response.data);
                }
            }
        });
    }

    public interface HomeView extends GetVersionPresenter.GetVersionView {

        void onIndexSuccess(HomeBean homeBean);
    }
}
