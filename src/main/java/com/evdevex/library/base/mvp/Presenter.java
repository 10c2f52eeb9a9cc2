package com.evdevex.library.base.mvp;

/**
 * MVP 中的 Presenter 层。界面创建时 attachView，销毁时 detachView；
 * 异步结果回来时先用 isViewAttached() 判断界面是否还在。
 */
public class Presenter<V extends IView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }
}
