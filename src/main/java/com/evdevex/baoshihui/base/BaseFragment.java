/*
 * Fragment counterpart of BaseActivity: the presenter is created and attached in onCreate and
 * detached in onDestroy, a lazily built loading dialog is reused, errors become toasts, and child
 * fragments are switched through the shared static BaseActivity.showFragment using this fragment's
 * child FragmentManager.
 */
package com.evdevex.baoshihui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evdevex.baoshihui.R;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.util.ToastUtil;

import java.util.List;

/**
 * Fragment基类：创建并绑定Presenter，提供加载框、提示和子Fragment切换
 */
public abstract class BaseFragment<P extends Presenter<V>, V extends IView> extends Fragment implements IView {

    protected P mPresenter;
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ready before onCreateView and onViewCreated.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    /**
     * 创建Presenter，没有时返回null
     */
    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // requireContext throws when the fragment is not attached, so showLoading and onError
            // must only be called while it is attached.
            loadingDialog = new ProgressDialog(requireContext());
            loadingDialog.setMessage(getString(R.string.core_loading));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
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
        ToastUtil.show(requireContext(), msg);
    }

    /**
     * 在containerId中显示fragments的第index个，隐藏其余的（使用子FragmentManager）
     */
    public void showFragment(List<? extends Fragment> fragments, @IdRes int containerId, int index) {
        // The child FragmentManager places pages inside this fragment, so containerId must be a
        // view in this fragment's layout.
        BaseActivity.showFragment(getChildFragmentManager(), fragments, containerId, index);
    }
}
