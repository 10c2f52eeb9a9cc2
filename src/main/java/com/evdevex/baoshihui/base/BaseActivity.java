/*
 * Creates the presenter in onCreate, attaches this activity as its view, and detaches it in
 * onDestroy after closing any open loading dialog. One ProgressDialog is built lazily and reused
 * by showLoading and dismissLoading, and onError shows the message as a toast. showFragment
 * switches which fragment a container shows; its static form holds the logic and is shared with
 * BaseFragment, which passes its child FragmentManager.
 */
package com.evdevex.baoshihui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.evdevex.baoshihui.R;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.util.ToastUtil;

import java.util.List;

/**
 * Activity基类：创建并绑定Presenter，提供加载框、提示和Fragment切换
 */
public abstract class BaseActivity<P extends Presenter<V>, V extends IView> extends AppCompatActivity implements IView {

    protected P mPresenter;
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the subclass body runs, so mPresenter is ready right after super.onCreate.
        mPresenter = createPresenter();
        // createPresenter may return null, so every later use of mPresenter is guarded.
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    /**
     * 创建Presenter，没有时返回null
     */
    public abstract P createPresenter();

    @Override
    protected void onDestroy() {
        // Closed before the activity is destroyed so the dialog window does not outlive it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (mPresenter != null) {
            // Pairs with the attachView call made in onCreate.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public void toast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showLoading() {
        // Built once on first use and reused afterwards. Only touches outside are blocked from
        // closing it; the back key can still cancel it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.core_loading));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The isShowing checks here and in dismissLoading make repeated show or dismiss calls
        // harmless.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    /**
     * 在containerId中显示fragments的第index个，隐藏其余的。
     * 每个Fragment在第一次显示时添加（只添加一次），以类名作为tag。
     */
    public void showFragment(List<? extends Fragment> fragments, @IdRes int containerId, int index) {
        showFragment(getSupportFragmentManager(), fragments, containerId, index);
    }

    static void showFragment(FragmentManager manager, List<? extends Fragment> fragments, @IdRes int containerId, int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // An index outside the list matches no i, so nothing is shown and every added fragment
            // is hidden.
            if (i == index) {
                // A page is added the first time it is shown, so pages never opened are not created.
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // The commit runs at once, so isAdded is already correct on the next call. It also does
        // not throw once state has been saved, but such a change may be lost on restore.
        transaction.commitNowAllowingStateLoss();
    }
}
