/*
 * Shows a paged, pull-to-refresh car list from MainHaoCarPresenter.lcarlist, using a page counter
 * that refresh resets to 0 and load-more pre-increments. Each page arrives in OnLcarlist and goes
 * to the adapter with a page-1 flag. Tapping a car first runs CheckLoginActivity.checkLogin and
 * does nothing unless the user is logged in. When the application's authParam.auth is 0, a dialog
 * offers real-name verification in WebViewActivity; otherwise the car's detail page opens in
 * CarDetailActivity. A RESULT_OK for request code 925 reloads from page 1.
 */
package com.evdevex.baoshihui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CarDetailActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.adapter.CarHaocheServiceAdapter;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.HaoCarServiceBean;
import com.evdevex.baoshihui.databinding.FragmentCarHaocheServiceBinding;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.presenter.MainHaoCarPresenter;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class CarHaocheServiceFragment extends BaseFragment<MainHaoCarPresenter, MainHaoCarPresenter.MainHaoCarView> implements OnRefreshLoadmoreListener, MainHaoCarPresenter.MainHaoCarView {

    private CarHaocheServiceAdapter adapter;
    private int page = 0;
    private FragmentCarHaocheServiceBinding binding;
    /**
     * Request code matched in onActivityResult to decide when to reload the list.
     */
    private static final int REQUEST_CODE_ORDER_DETAIL = 925;

    public CarHaocheServiceFragment() {
    }

    @NonNull
    @Override
    public MainHaoCarPresenter createPresenter() {
        return new MainHaoCarPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the existing binding when the view is recreated, so the recycler view keeps its
        // earlier decorations.
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_haoche_service, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        // Triggers onRefresh through the listener registered just above, which starts the first
        // load.
        binding.refreshLayout.autoRefresh();
        // The guard keeps a reused recycler view from stacking a second spacing decoration.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10));
        // A new adapter replaces the old one on each onViewCreated.
        binding.recyclerView.setAdapter(adapter = new CarHaocheServiceAdapter());
        adapter.setOnItemClickListener((integer, bean) -> CheckLoginActivity.checkLogin(requireContext()
                , isLogin -> {
                    if (isLogin) {
                        // Read from the application-wide auth state at tap time, so a change in
                        // verification takes effect on the next tap.
                        BaseBean.Param authParam = ((Application) Application.application).authParam;
                        if (authParam.auth == 0) {
                            // One listener serves both buttons: the dialog is always dismissed,
                            // and only the positive button opens the verification page.
                            DialogInterface.OnClickListener listener = (dialog, which) -> {
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    Intent intent = new Intent(requireContext(), WebViewActivity.class);
                                    // The logged-in user's uid from LoginLiveData is appended as
                                    // the query value.
                                    intent.setData(Uri.parse("https://app.carservice.example/api/wap/realname?uid=" +  LoginLiveData.get().load().uid));
                                    startActivity(intent);
                                }
                            };
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(authParam.auth_msg)
                                    .setNegativeButton("取消", listener)
                                    .setPositiveButton("去认证", listener)
                                    .show();
                        } else {
                            // The tapped car's id is appended to the detail URL; for example, id 7
                            // gives ...lcardetail?id=7.
                            startActivity(CarDetailActivity.generateIntent(getContext(), "http://app.carservice.example/api/wap/lcardetail?id=" + bean.id));
                        }
                    }
                }
        ));
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        // With page set to 0, the pre-increment in onLoadmore requests page 1.
        onLoadmore(refreshLayout);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Each load asks for the page after the last one requested; a failed request still
        // advances the counter.
        mPresenter.lcarlist(++page);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Closes whichever indicator is running, since the same callback ends both refresh and
        // load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ORDER_DETAIL && resultCode == Activity.RESULT_OK) {
            // Reloads from page 1 so the list reflects changes made in the detail screen.
            onRefresh(binding.refreshLayout);
        }
    }

    @Override
    public void OnLcarlist(int page, HaoCarServiceBean data) {
        // Only data.list is used. The flag is true for page 1 alone, which separates a fresh first
        // page from later ones.
        adapter.setData(page == 1, data.list);
    }
}
