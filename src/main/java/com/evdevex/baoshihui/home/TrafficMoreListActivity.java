/*
 * Shows a paged, searchable list of services, and a tap on an item opens TrafficDetailActivity.
 * page and key are shared by every request. Refresh sets page to 0 and calls onLoadmore, which
 * increments it, so a refresh always asks for page 1. Load-more asks for the next page. Each text
 * change starts over at page 1 with the new key. OnMorelistSuccess hands each result to the
 * adapter together with whether it is page 1.
 */
package com.evdevex.baoshihui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.TrafficMoreListAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcTrafficMoreListBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.home.presenter.TrafficMoreListPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 更多的验车或者验货的列表
 */

public class TrafficMoreListActivity extends BaseActivity<TrafficMoreListPresenter, TrafficMoreListPresenter.ServiceTypeView>
        implements TrafficMoreListPresenter.ServiceTypeView, OnRefreshLoadmoreListener {

    private AcTrafficMoreListBinding binding;
    /**
     * Holds the page last requested. The first real request is page 1, because each request
     * increments page before sending it.
     */
    private int page = 0;
    /**
     * Refresh and load-more keep this key, so both stay within the current search.
     */
    private String key = "";
    private TrafficMoreListAdapter moreListAdapter;

    @Override
    public TrafficMoreListPresenter createPresenter() {
        return new TrafficMoreListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_traffic_more_list);

        // Called before the refresh listener and the adapter are set, to load the first page with
        // an empty key.
        onRefresh(binding.srlLayout);
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        binding.rvServiceProject.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvServiceProject.setAdapter(moreListAdapter = new TrafficMoreListAdapter());
        moreListAdapter.setOnItemClickListener((position, bean) ->
                startActivity(TrafficDetailActivity.generateIntent(this, bean.id)));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入变化后按关键字从第一页重新搜索
                key = binding.etSearch.getText().toString();
                // page is set straight to 1 instead of going through onRefresh. This also sends
                // the request on every keystroke.
                page = 1;
                mPresenter.morelist(page, key);
            }
        });
    }

    @Override
    public void OnMorelistSuccess(List<ServiceBean> bean, int page) {
        // The flag is true only for page 1. Refresh and a new search both produce that case; later
        // pages pass false.
        moreListAdapter.setData(page == 1, bean);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        page++;
        mPresenter.morelist(page, key);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page to 0 and reusing onLoadmore means page 1 is built in one place: 0 + 1 = 1.
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both are finished because either the refresh or the load-more indicator may be the one
        // running.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadmore();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        toast(message);
    }
}
