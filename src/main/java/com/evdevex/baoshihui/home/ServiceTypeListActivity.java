/*
 * Shows a paged list of services in one subcategory (cid) of a service type, opening the detail
 * screen for a tapped item. Refresh resets page to 0 and hands off to onLoadmore, which increments
 * before requesting, so requests start at page 1. Each request sends cid, the page, an empty
 * keyword and "1". OnMorelistSuccess gives the results to the adapter, marking page 1 as the first
 * page.
 */
package com.evdevex.baoshihui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ServiceTypeListAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcServiceTypeListBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.home.presenter.ServiceTypeListPresenter;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ServiceTypeListActivity extends BaseActivity<ServiceTypeListPresenter, ServiceTypeListPresenter.ServiceTypeView>
        implements ServiceTypeListPresenter.ServiceTypeView, OnRefreshLoadmoreListener {

    private AcServiceTypeListBinding binding;

    @TravelService.ServiceUrl
    private String serviceType;
    /**
     * Subcategory id parsed from the "cid" extra and sent with every page request.
     */
    private int cid;
    private int page = 0;

    private ServiceTypeListAdapter serviceTypeListAdapter;
    /**
     * Toolbar title from the launching intent. It is null if the extra is missing.
     */
    private String title = "";

    public static Intent generateIntent(Context context, @TravelService.ServiceUrl String type, String cid, String title) {
        return new Intent(context, ServiceTypeListActivity.class)
                .putExtra("type", type)
                .putExtra("cid", cid)
                .putExtra("title", title);
    }

    @Override
    public ServiceTypeListPresenter createPresenter() {
        serviceType = getIntent().getStringExtra("type");
        return new ServiceTypeListPresenter(serviceType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.ac_service_type_list);
        title = getIntent().getStringExtra("title");
        binding.ctbToolbar.setTitle(title);
        // Must be set before onRefresh below, because onLoadmore sends cid. Integer.parseInt
        // throws on a missing or non-numeric extra.
        cid = Integer.parseInt(getIntent().getStringExtra("cid"));
        binding.rvServiceTypeList.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvServiceTypeList.setAdapter(serviceTypeListAdapter = new ServiceTypeListAdapter());

        // Direct call that loads page 1 before the listener is attached.
        onRefresh(binding.srlLayout);

        binding.srlLayout.setOnRefreshLoadmoreListener(this);

        serviceTypeListAdapter.setOnItemClickListener((position, bean) ->
                startActivity(ServiceDetailActivity.generateIntent(this, serviceType, bean.id)));
    }

    @Override
    public void OnMorelistSuccess(List<ServiceBean> bean, int page) {
        // This page is the presenter's parameter. page == 1 marks the first page for the adapter.
        serviceTypeListAdapter.setData(page == 1, bean);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Pre-increment: after a refresh sets 0 this sends 1, and the next load-more sends 2.
        page += 1;
        mPresenter.morelist(cid, page, "", "1");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        onLoadmore(refreshlayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.srlLayout.finishRefresh();
        // Finishes both indicators, since this callback ends refresh and load-more requests alike.
        binding.srlLayout.finishLoadmore();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Adds a toast to the base error handling.
        toast(error);
    }
}
