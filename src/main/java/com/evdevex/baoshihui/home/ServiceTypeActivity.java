/*
 * Home screen for one service category: a banner, a subcategory list and hot recommendations, all
 * filled from a single presenter index() response. Pull to refresh repeats that call, and
 * load-more is off. The type extra sets the title and is passed on by every navigation. A
 * subcategory opens ServiceTypeListActivity, a hot item opens ServiceDetailActivity, and "look
 * over all" opens AllHotRecommendActivity.
 */
package com.evdevex.baoshihui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.HotRecommendAdapter;
import com.evdevex.baoshihui.adapter.RecommendTypeAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcServiceTypeBinding;
import com.evdevex.baoshihui.home.bean.ServiceTypeBean;
import com.evdevex.baoshihui.home.presenter.ServiceTypePresenter;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ServiceTypeActivity extends BaseActivity<ServiceTypePresenter, ServiceTypePresenter.ServiceTypeView>
        implements ServiceTypePresenter.ServiceTypeView, OnRefreshListener {

    private AcServiceTypeBinding binding;

    @TravelService.ServiceUrl
    private String serviceType;
    private RecommendTypeAdapter recommendTypeAdapter;
    private HotRecommendAdapter hotRecommendAdapter;

    public static Intent generateIntent(Context context, @TravelService.ServiceUrl String type) {
        return new Intent(context, ServiceTypeActivity.class).putExtra("type", type);
    }

    @Override
    public ServiceTypePresenter createPresenter() {
        // serviceType must be set before onCreate's switch. That switch also feeds the title and
        // every launched screen.
        serviceType = getIntent().getStringExtra("type");
        return new ServiceTypePresenter(serviceType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.ac_service_type);

        String title = "";
        // Switching on a null String throws NullPointerException, so a missing extra fails here.
        // An unknown type leaves the title empty.
        switch (serviceType) {
            case "restaurant":
                title = "餐饮";
                break;
            case "disport":
                title = "娱乐";
                break;
            case "literary":
                title = "文体";
                break;
            case "travel":
                title = "旅游";
                break;
            case "medical":
                title = "健康";
                break;
            case "pet":
                title = "爱宠";
                break;
        }

        binding.ctbToolbar.setTitle(title);
        // For example, "travel" gives the title "旅游" and the section heading "推荐旅游".
        binding.tvTypeTitle.setText(String.format("推荐%s", title));

        // Only refresh is wired. The whole page comes from one index() call, with no paging.
        binding.srlLayout.setEnableLoadmore(false);
        binding.srlLayout.setOnRefreshListener(this);

        binding.rvRecommendType.addItemDecoration(new SpacingItemDecoration(this, 10, 0));
        binding.rvRecommendType.setAdapter(recommendTypeAdapter = new RecommendTypeAdapter());

        binding.rvHotRecommend.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvHotRecommend.setAdapter(hotRecommendAdapter = new HotRecommendAdapter());

        recommendTypeAdapter.setOnItemClickListener((position, bean) -> {
            // Passes the subcategory's id and title. ServiceTypeListActivity parses that id as an
            // int.
            startActivity(ServiceTypeListActivity.generateIntent(this, serviceType, bean.id, bean.title));
        });

        hotRecommendAdapter.setOnItemClickListener((position, bean) ->
                startActivity(ServiceDetailActivity.generateIntent(this, serviceType, bean.id)));

        binding.tvLookoverAll.setOnClickListener(view ->
                startActivity(AllHotRecommendActivity.generateIntent(this, serviceType)));
        // Initial load. onRefresh repeats the same call.
        mPresenter.index();
    }

    @Override
    public void OnIndexSuccess(ServiceTypeBean bean) {
        // One response fills the banner and both lists, so a refresh replaces all three together.
        binding.bannerViewPager.setBannerList(bean.adverts);
        recommendTypeAdapter.setData(bean.cate);
        hotRecommendAdapter.setData(bean.service);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.index();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Only the refresh indicator needs finishing, because load-more is disabled.
        binding.srlLayout.finishRefresh();
    }
}
