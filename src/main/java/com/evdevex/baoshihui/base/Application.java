package com.evdevex.baoshihui.base;

import android.content.Context;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.library.base.LibraryApplication;

/**
 * 应用入口
 */
public class Application extends LibraryApplication {

    /**
     * 实名认证信息，每次请求成功后由RetrofitCallback更新。
     * 在第一次请求返回前是一个空的Param（auth为0）。
     */
    public BaseBean.Param authParam = new BaseBean.Param();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate: PushBroadcastReceiver reads the package name from it when its
        // class loads, which can happen as soon as the manifest receivers are created.
        application = this;
    }
}
