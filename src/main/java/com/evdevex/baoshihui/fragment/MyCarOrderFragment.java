/*
 * Lists luxury-car service orders filtered by a status chosen from tabs, with pull-to-refresh and
 * load-more paging. Selecting a tab resets paging, stores the tab position plus one as the status
 * and starts an animated refresh. onRefresh sets page to 0 and delegates to onLoadmore, which asks
 * MyCarOrderPresenter for the next page only while the stored uid is non-zero. The presenter
 * answers through OnCarOrderList, dismissLoading and onOrderCancelSuccess, and a RESULT_OK return
 * from payment or order detail reloads the list.
 */
package com.evdevex.baoshihui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MyCarServiceOrderDetailActivity;
import com.evdevex.baoshihui.adapter.MyCarServiceOrderAdapter;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.BookingOrderSimple;
import com.evdevex.baoshihui.bean.CarServiceOrderListBean;
import com.evdevex.baoshihui.databinding.ActivityMyCarOrderBinding;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.order.ServiceOrderSearchActivity;
import com.evdevex.baoshihui.presenter.MyCarOrderPresenter;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 豪车订单
 */
public class MyCarOrderFragment extends BaseFragment<MyCarOrderPresenter, MyCarOrderPresenter.MyCarOrderOrderView>
        implements MyCarOrderPresenter.MyCarOrderOrderView, OnRefreshLoadmoreListener {
    /**
     * Request code for MyCarServiceOrderDetailActivity, which onActivityResult checks to trigger a
     * reload.
     */
    private static final int REQUEST_CODE_ORDER_DETAIL = 925;
    private ActivityMyCarOrderBinding binding;
    private MyCarServiceOrderAdapter adapter;

    /**
     * Number of the last page requested; 0 before any request, so the next onLoadmore asks for
     * page 1.
     */
    private int page = 0;
    /**
     * Order status sent with each request. It starts at 1 for the first tab, which is selected by
     * default, then is the selected tab position plus one.
     */
    private int status = 1;

    @Override
    public MyCarOrderPresenter createPresenter() {
        return new MyCarOrderPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_my_car_order, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.search.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ServiceOrderSearchActivity.class);
            // Opens the shared search screen restricted to luxury-car orders.
            intent.putExtra("type", "luxury_car");
            startActivity(intent);

        });
        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        // The binding survives view recreation, so this check stops the spacing decoration from
        // being added a second time.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(requireContext(), 0, 10));
        }
        // The adapter is created, and the first automatic refresh started, only once per fragment
        // instance; later view creations just redraw the rows already held.
        if (adapter == null) {
            binding.recyclerView.setAdapter(
                    adapter = new MyCarServiceOrderAdapter(mPresenter, mPresenter.payPresenter, this));
            binding.refreshLayout.autoRefresh();
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setOnItemClickListener(
                (index, data) -> startActivityForResult(MyCarServiceOrderDetailActivity.generateIntent(requireContext(), data), REQUEST_CODE_ORDER_DETAIL));
        // The tab layout belongs to the kept binding. Without clearing, each view recreation would
        // add another listener, and one tab selection would then fire several refreshes.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 0;
                // Tab position is 0-based and status starts at 1, so the third tab (position 2)
                // requests status 3.
                status = tab.getPosition() + 1;
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onGetData(int page, List<BookingOrderSimple> list) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // uid 0 means logged out. No request is sent, so the refresh and load-more indicators are
        // stopped here, because no dismissLoading will arrive to stop them.
        if (LoginLiveData.get().load().uid != 0) {
            mPresenter.getOrderList(++page, "", status, "luxury_car");
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both are finished because a single loading callback serves refresh and load-more alike.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void onOrderCancelSuccess(BaseBean baseBean) {
        ToastUtil.show(requireContext(), baseBean.info);
        // Reloads from page 1 so the cancelled order's new state is shown.
        onRefresh(binding.refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY:
                if (resultCode == Activity.RESULT_OK) {
                    binding.refreshLayout.autoRefresh();
                }
                break;
            case REQUEST_CODE_ORDER_DETAIL:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh(binding.refreshLayout);
                }
                break;
        }
    }

    /**
     * 获取豪车订单列表
     */
    @Override
    public void OnCarOrderList(int pageNo, CarServiceOrderListBean data) {
        // Only page 1 replaces the list, and the empty-state view appears only when page 1 has a
        // null list. data itself is dereferenced, so a null data throws NullPointerException.
        adapter.setData(pageNo == 1, data.list);
        if (null == data.list && pageNo == 1) {
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.GONE);
        }
    }

}
