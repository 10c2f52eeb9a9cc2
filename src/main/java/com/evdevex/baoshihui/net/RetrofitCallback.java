/*
 * Base Retrofit callback that hides the presenter's loading view on every outcome. It treats any
 * HTTP code other than 200 as a failure. A failed BaseBean body shows its message and is routed to
 * onFailure. If that body signals a missing login, the stored login is cleared and the app
 * restarts at the login screen. A successful BaseBean first stores its param on the Application
 * and then reaches the abstract onResponse(T). Non-BaseBean bodies reach onResponse(T) unchecked.
 */
package com.evdevex.baoshihui.net;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 说明：Retrofit的CallBack实现
 */
public abstract class RetrofitCallback<T> implements Callback<T> {
    private static final String TAG = "RetrofitCallback";
    /**
     * A BaseBean with this status, or with the matching not-logged-in message text, triggers
     * logout below.
     */
    public static final int REQUEST_ERROR_NOT_LOGIN = 502;
    private int Type = 0;

    /**
     * The presenter may be null. Every view call checks it and also checks that a view is
     * attached.
     */
    public RetrofitCallback(Presenter presenter) {
        this.presenter = presenter;
    }

    private Presenter presenter;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        //先隐藏进度条
        if (presenter != null && presenter.isViewAttached()) {
            presenter.getView().dismissLoading();
        }

        // Only exactly 200 counts as success, so other 2xx codes also fail. The message carries
        // the code, and the body is not read.
        if (response.code() != 200) {
            onFailure(call, new Throwable("内部服务器错误，错误码:" + response.code()));
        } else {
            T data = response.body();
            if (data instanceof BaseBean) {
                BaseBean base = (BaseBean) data;
                LoginLiveData loginLiveData = LoginLiveData.get();
                if (!base.isSuccess()) {
                    //弹出服务端错误信息
                    if (presenter != null && presenter.isViewAttached())
                        presenter.getView().onError(base.info);
                    //如果服务端提示未登录，则清除登录状态信息，并且回到登录界面
                    if (base.status == REQUEST_ERROR_NOT_LOGIN || "您尚未登录！".equals(base.info)) {
                        //清除登录状态，因为Token已经失效
                        loginLiveData.logout();
                        // NEW_TASK is set because these activities are started from the
                        // application context rather than from an Activity.
                        Intent intent = new Intent(Application.application, LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Order matters here: all activities are finished, then a fresh
                        // MainActivity is started, and the login screen is started last so it ends
                        // up on top of it.
                        Application.application.finishAllActivity();
                        Application.application.startActivity(new Intent(Application.application, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        Application.application.startActivity(intent);
                    }
                    // Failure is reported for every unsuccessful bean, after the error message and
                    // any logout.
                    onFailure(call, new Throwable(base.info));
                } else {
                    //将授权信息交给Application
                    com.evdevex.baoshihui.base.Application application = (com.evdevex.baoshihui.base.Application) com.evdevex.baoshihui.base.Application.application;
                    // authParam is replaced on each successful BaseBean response before the
                    // subclass sees the data.
                    application.authParam = base.param;
                    onResponse(data);
                }
            } else {
                onResponse(data);
            }
        }
    }

    /**
     * The base failure handling only hides the loading view. Overrides that call super keep this
     * behaviour.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.getView().dismissLoading();
        }
    }

    /**
     * Subclasses receive the body here only after it passed the checks in the Retrofit onResponse
     * above.
     */
    public abstract void onResponse(@NonNull T data);
}
