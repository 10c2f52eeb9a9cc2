/*
 * Shows the traffic home screen: a banner, a grid of traffic types and a list of service projects.
 * onCreate reads the stored mobile number, asks the presenter for index data and sets up both
 * lists. OnIndexSuccess fills the banner and the service list. Pull-to-refresh asks for the same
 * data again, and dismissLoading stops the spinner. Taps on a type are routed by position to a
 * screen or the dialer, and taps on a service open TrafficDetailActivity with that item's id.
 */
package com.evdevex.baoshihui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.TrafficServiceProjectAdapter;
import com.evdevex.baoshihui.adapter.TrafficTypeAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcTrafficBinding;
import com.evdevex.baoshihui.home.bean.ServiceTypeBean;
import com.evdevex.baoshihui.home.presenter.TrafficPresenter;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 交通商家列表
 */
public class TrafficActivity extends BaseActivity<TrafficPresenter, TrafficPresenter.TrafficView>
        implements TrafficPresenter.TrafficView, OnRefreshListener {
    private AcTrafficBinding binding;
    private TrafficTypeAdapter trafficTypeAdapter;//交通类型
    private TrafficServiceProjectAdapter serviceProjectAdapter;//服务分类

    /**
     * Read once in onCreate from the "home" preferences. An empty value turns off the call entry
     * in the type grid.
     */
    private String phoneNumber = "";

    @Override
    public TrafficPresenter createPresenter() {
        return new TrafficPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_traffic);
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(this, "home");
        // The default is "" rather than null, so the toString() call still gets an object when no
        // number has been stored.
        phoneNumber = sharedPreferencesHelper.getSharedPreference("mobile", "").toString().trim();
        // The request goes out before the adapters are created a few lines below. The result is
        // only applied in OnIndexSuccess, which writes into serviceProjectAdapter.
        mPresenter.index();
        binding.srlLayout.setOnRefreshListener(this);

        binding.rvRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvRecyclerView.setAdapter(trafficTypeAdapter = new TrafficTypeAdapter());
        binding.rvServiceProject.addItemDecoration(new SpacingItemDecoration(this, 10, 0));
        binding.rvServiceProject.setAdapter(serviceProjectAdapter = new TrafficServiceProjectAdapter());

        binding.tvLookoverAll.setOnClickListener(v ->
                startActivity(new Intent(this, TrafficMoreListActivity.class)));//查看所有

        // Routing depends only on the position, so the order of items in the type grid must match
        // these cases. Positions 0 and 1 open the same screen with the argument 1 or 2, and any
        // position above 3 does nothing.
        trafficTypeAdapter.setOnItemClickListener((position, bean) -> {
            switch (position) {
                case 0:
                    startActivity(CarExamineServiceActivity.generateIntent(this, 1));//验车
                    break;
                case 1:
                    startActivity(CarExamineServiceActivity.generateIntent(this, 2));//验货
                    break;
                case 2:
                    startActivity(new Intent(this, TrafficTaskActivity.class));//任务广场
                    break;
                case 3://打电话
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNumber);
                        intent.setData(data);
                        startActivity(intent);
                    }
                    break;
            }
        });

        serviceProjectAdapter.setOnItemClickListener((position, bean) ->
                startActivity(TrafficDetailActivity.generateIntent(this, bean.id)));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.index();
    }

    /**
     * Only the banner and the service list are filled here; the type grid is not given data by
     * this callback.
     */
    @Override
    public void OnIndexSuccess(ServiceTypeBean bean) {
        binding.bannerViewPager.setBannerList(bean.adverts);
        serviceProjectAdapter.setData(bean.service);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Stopping the refresh spinner here lets it end after a pull-to-refresh, whatever the
        // outcome of the request.
        binding.srlLayout.finishRefresh();
    }
}
