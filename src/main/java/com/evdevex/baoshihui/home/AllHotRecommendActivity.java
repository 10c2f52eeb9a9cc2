/*
 * Shows a paged, searchable list of services for one service type taken from the launching intent,
 * and opens the detail screen for a tapped item. createPresenter stores the type in serviceType,
 * which the presenter and the item-click handler both use. Refresh resets page to 0 and hands off
 * to onLoadmore, which increments before requesting, so the first request is always page 1. Typing
 * in the search box restarts at page 1 with the current text. dismissLoading stops both the
 * refresh and the load-more indicators.
 */
package com.evdevex.baoshihui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.HotRecommendAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcAllHotRecommendBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.home.presenter.AllHotRecommendPresenter;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class AllHotRecommendActivity extends BaseActivity<AllHotRecommendPresenter, AllHotRecommendPresenter.AllHotRecommendView>
        implements AllHotRecommendPresenter.AllHotRecommendView,OnRefreshLoadmoreListener {

    private AcAllHotRecommendBinding binding;
    private HotRecommendAdapter hotRecommendAdapter;

    @TravelService.ServiceUrl
    private String serviceType;
    /**
     * Number of the page last requested. It is 0 only briefly, because onRefresh sets it and then
     * onLoadmore increments it before sending.
     */
    private int page = 0;


    /**
     * Puts the type under the "type" key, which createPresenter reads back.
     */
    public static Intent generateIntent(Context context, @TravelService.ServiceUrl String type) {
        return new Intent(context, AllHotRecommendActivity.class)
                .putExtra("type", type);
    }

    @Override
    public AllHotRecommendPresenter createPresenter() {
        // Storing the type here lets the presenter and the click handler below use the same value.
        serviceType = getIntent().getStringExtra("type");
        return new AllHotRecommendPresenter(serviceType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_all_hot_recommend);

        binding.rvAllHotRecommend.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvAllHotRecommend.setAdapter(hotRecommendAdapter = new HotRecommendAdapter());

        // Direct call that loads the first page before the listener is attached. page goes 0 to 1,
        // then morelist is sent for page 1 with the current search text.
        onRefresh(binding.srlLayout);

        binding.srlLayout.setOnRefreshLoadmoreListener(this);

        hotRecommendAdapter.setOnItemClickListener((position, bean) ->
                startActivity(ServiceDetailActivity.generateIntent(this, serviceType, bean.id)));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit restarts at page 1. onLoadmore reads the field text again, so typing
                // "ab" and then loading more requests page 2 with "ab".
                String keyword = binding.etSearch.getText().toString();
                page = 1;
                mPresenter.morelist(null, 1, keyword, "1");
            }
        });


    }

    @Override
    public void OnMorelistSuccess(List<ServiceBean> bean, int page) {
        // This page is the presenter's parameter, not the field. page == 1 marks the first page
        // for the adapter.
        hotRecommendAdapter.setData(page == 1, bean);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Pre-increment, so refresh (page 0) requests page 1 and the next load-more requests page
        // 2.
        page += 1;
        mPresenter.morelist(null, page, binding.etSearch.getText().toString(), "1");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        onLoadmore(refreshlayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The same callback ends both kinds of request, so both indicators are finished.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadmore();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Adds a toast to the base error handling so the message is visible.
        toast(error);
    }
}
