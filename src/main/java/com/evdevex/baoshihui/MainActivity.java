/*
 * Shows one of four tab fragments in the fragment_attach_layout container, driven by the bottom
 * radio group: checking a radio button shows the fragment at that button's index through the
 * inherited showFragment. The fragment list must be filled before any tab is selected, because the
 * listener and selectTab index into it by the button's position. The starting tab comes from the
 * "getChildAt" intent extra, and only after that is the launching intent passed to the push
 * receiver helper.
 */
package com.evdevex.baoshihui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.ActivityMainBinding;
import com.evdevex.baoshihui.fragment.HomeFragment;
import com.evdevex.baoshihui.fragment.MainCarFragment;
import com.evdevex.baoshihui.fragment.MineFragment;
import com.evdevex.baoshihui.fragment.OrderFragment;
import com.evdevex.baoshihui.receiver.PushBroadcastReceiver;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：底部四个Tab（首页、爱车、订单、我的）
 * <p>
 * 启动参数：int "getChildAt" 选择Tab；String "type"、"id" 为推送消息，交给PushBroadcastReceiver处理。
 */
public class MainActivity extends BaseActivity<Presenter<IView>, IView> {

    public ActivityMainBinding binding;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public Presenter<IView> createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Tab order follows the radio buttons: 0 home, 1 car, 2 orders, 3 mine.
        fragments.add(new HomeFragment());
        fragments.add(new MainCarFragment());
        fragments.add(new OrderFragment());
        fragments.add(new MineFragment());

        binding.bottomRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // When the group is cleared, checkedId is -1, findViewById yields null and
            // indexOfChild returns -1, so the guard below skips it.
            int index = group.indexOfChild(group.findViewById(checkedId));
            if (index >= 0) {
                showFragment(fragments, R.id.fragment_attach_layout, index);
            }
        });
        // With no extra the default 0 opens the home tab; any value must be a child index from 0
        // to 3.
        selectTab(getIntent().getIntExtra("getChildAt", 0));

        PushBroadcastReceiver.Companion.handlePush(this, getIntent());
    }

    /**
     * 选中第index个Tab
     */
    private void selectTab(int index) {
        // Children of the radio group are cast to RadioButton, and index must name an existing
        // child.
        RadioButton tab = (RadioButton) binding.bottomRadioGroup.getChildAt(index);
        if (tab.isChecked()) {
            // Already checked in the layout, so no check-changed event follows.
            showFragment(fragments, R.id.fragment_attach_layout, index);
        } else {
            tab.setChecked(true);
        }
    }
}
