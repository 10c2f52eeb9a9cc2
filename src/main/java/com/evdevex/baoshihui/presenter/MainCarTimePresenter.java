/*
 * Handles appointment scheduling: getdaytime loads the available dates and time slots, and
 * setdaytime submits the chosen slot. The view normally calls them in that order, because the slot
 * it submits comes from the loaded data.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarTimeBean;
import com.evdevex.baoshihui.bean.SubmitTimeBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.WelcomeService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class MainCarTimePresenter extends Presenter<MainCarTimePresenter.MainCarTimeView> {

    private WelcomeService welcomeService;

    public MainCarTimePresenter() {
        welcomeService = RetrofitProvider.create(WelcomeService.class);
    }

    //获取日期时间
    public void getdaytime(int states, String index) {
        // states and index are forwarded unchanged to select which days or slots the server
        // returns.
        welcomeService.getdaytime(null,null,states, index).enqueue(new RetrofitCallback<BaseBean<CarTimeBean>>(this) {
            @Override
            public void onResponse(BaseBean<CarTimeBean> bean) {
                if (isViewAttached()) getView().OnTimeSuccess(bean.data);
            }
        });
    }

    //设置时间段
    public void setdaytime(int id, String time,String type) {
        // id, time and type together identify the slot being reserved; the server's confirmation
        // data is passed to OnSetdaytime.
        welcomeService.setdaytime(null,null, id, time,type).enqueue(new RetrofitCallback<BaseBean<SubmitTimeBean>>(this) {
            @Override
            public void onResponse(BaseBean<SubmitTimeBean> bean) {
                if (isViewAttached()) getView().OnSetdaytime(bean.data);
            }
        });
    }

    public interface MainCarTimeView extends IView {
        void OnTimeSuccess(CarTimeBean data);

        void OnSetdaytime(SubmitTimeBean data);
    }
}
