/*
 * Shows a paged help-center list with pull-to-refresh and load-more, and opens a detail page for
 * the entry tapped. onRefresh resets the page counter and reuses onLoadmore, which increments the
 * counter and requests that page. The presenter returns each list together with its page number.
 * onHelpCenterSuccess uses that number to tell a first page from later ones. dismissLoading ends
 * both the refresh and the load-more indicators.
 */
package com.evdevex.baoshihui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcHelpCenterBinding;
import com.evdevex.baoshihui.mine.adapter.HelpCenterAdapter;
import com.evdevex.baoshihui.mine.bean.HelpCenterBean;
import com.evdevex.baoshihui.mine.presenter.HelpCenterPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class HelpCenterActivity extends BaseActivity<HelpCenterPresenter, HelpCenterPresenter.HelpCenterView> implements HelpCenterPresenter.HelpCenterView, OnRefreshLoadmoreListener {
    private HelpCenterAdapter helpCenterAdapter;

    @Override
    public HelpCenterPresenter createPresenter() {
        return new HelpCenterPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_help_center);
        // The first load goes through onRefresh, so it starts from page 1 the same way a
        // pull-to-refresh does.
        onRefresh(binding.srlLayout);
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        binding.rvHelpCenter.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvHelpCenter.setAdapter(helpCenterAdapter = new HelpCenterAdapter());
        helpCenterAdapter.setOnItemClickListener((position, bean) -> startActivity(HelpCenterDetailActivity.generateIntent(this, bean.id)));
    }

    private AcHelpCenterBinding binding;
    /**
     * Holds the last page requested. 0 means none yet, and the next request sends 1.
     */
    private int page = 0;

    @Override
    public void onHelpCenterSuccess(List<HelpCenterBean> list, int page) {
        // The flag is true only for page 1, so the adapter is told which result starts a fresh
        // list and which ones continue it.
        helpCenterAdapter.setData(page == 1, list);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        mPresenter.helps(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // For example, after a refresh and two load-mores the counter is 3. Refreshing sets it to
        // 0, and onLoadmore raises it to 1 before the request.
        page = 0;
        onLoadmore(refreshlayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both indicators are finished because loading does not record whether a refresh or a
        // load-more started the request.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadmore();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        toast(msg);
    }
}
