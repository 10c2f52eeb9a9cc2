package com.evdevex.library.base.mvp;

import android.arch.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * MVP 中的 View 层。Activity、Fragment 或对话框实现它，Presenter 通过它回调界面。
 */
public interface IView extends LifecycleOwner {

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载中
     */
    void dismissLoading();

    /**
     * 请求出错，msg 为服务端返回的提示
     */
    void onError(String msg);

    /**
     * 获取单个数据的 View
     */
    interface OnGetDataView<T> extends IView {
        void onGetData(T data);
    }

    /**
     * 获取分页列表数据的 View，page 为本次数据所在的页码（从 1 开始）
     */
    interface OnGetDataListView<T> extends IView {
        void onGetData(int page, List<T> data);
    }
}
