/*
 * Holds a two-tab favorites screen whose tabs swap between a commodity fragment and a service
 * fragment in a single container. onCreate first fills the fragment list, then registers the tab
 * listener, then selects the first tab by hand. Tab text picks the list index passed to
 * showFragment.
 */
package com.evdevex.baoshihui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcMyCollectBinding;
import com.evdevex.baoshihui.mine.fragment.CommodityFragment;
import com.evdevex.baoshihui.mine.fragment.ServiceFragment;
import com.evdevex.baoshihui.util.TabLayoutUtil;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity
        implements TabLayout.OnTabSelectedListener {

    private AcMyCollectBinding binding;
    /**
     * Index 0 holds the commodity fragment and index 1 the service fragment. onTabSelected depends
     * on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_my_collect);
        // Must run before any tab selection, because onTabSelected reads the list by index.
        attachFragment();
        binding.tabLayout.addOnTabSelectedListener(this);
        // Adding a listener does not report the tab that is already selected, so tab 0 is handled
        // by hand here. Without this call no fragment is requested until the user taps a tab.
        onTabSelected(binding.tabLayout.getTabAt(0));
    }

    private void attachFragment() {
        // Looks for fragments already held by the fragment manager under their class names, as
        // after the activity is recreated, and creates new ones only when none is found.
        Fragment f1 = getSupportFragmentManager().findFragmentByTag(CommodityFragment.class.getSimpleName());
        Fragment f2 = getSupportFragmentManager().findFragmentByTag(ServiceFragment.class.getSimpleName());
        if (f1 == null) {
            f1 = new CommodityFragment();
        }
        if (f2 == null) {
            f2 = new ServiceFragment();
        }
        fragments.add(f1);
        fragments.add(f2);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Matches on the visible tab label. A tab whose text is neither label selects nothing.
        switch (tab.getText().toString()) {
            case "商品":
                showFragment(fragments, R.id.fragment_attach_layout, 0);
                break;
            case "服务":
                showFragment(fragments, R.id.fragment_attach_layout, 1);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the tab view's queue so it runs after onStart returns, once pending layout has
        // been processed.
        binding.tabLayout.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout, 35, 35));
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

}
