/*
 * Hosts the order screens: four child fragments kept in mFragments are swapped inside R.id.frame
 * by showFragment when one of four buttons is clicked. On each view creation with a stored uid of
 * 0, it first closes all activities, restarts MainActivity and then opens LoginActivity, all from
 * the application context in new tasks. The first visible child is chosen either by showing index
 * 0 again, when it is already added, or by clicking the radio button at OrderType.OEDER_TYPE.
 */
package com.evdevex.baoshihui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.databinding.FragmentOrderBinding;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.baoshihui.util.OrderType;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginLiveData;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment {

    /**
     * Filled only while empty, so recreating the view reuses the same child fragment instances and
     * the state they hold.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentOrderBinding binding;


    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (LoginLiveData.get().load().uid == 0) {
            Intent intent = new Intent(Application.application, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Application.application.finishAllActivity();
            // MainActivity is started before LoginActivity, so the login screen is the one started
            // last.
            Application.application.startActivity(new Intent(Application.application, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            Application.application.startActivity(intent);
        }
        if (mFragments.isEmpty()) {
            mFragments.add(new MyCarOrderFragment());//豪车
            mFragments.add(new CarConsultationFragment());//车顾问
            mFragments.add(new MyBookingOrderFragment());//服务
            mFragments.add(new MallOrderFragment());//商城
        }

        binding.mallOrder.setOnClickListener(v -> {
            // Each button shows the child at a fixed index in mFragments, in the order the list
            // was filled.
            showFragment(mFragments, R.id.frame, 0);
        });
        binding.yuyueOrder.setOnClickListener(v -> showFragment(mFragments, R.id.frame, 1));
        binding.cartOrder.setOnClickListener(v -> showFragment(mFragments, R.id.frame, 2));
        binding.cartConsultation.setOnClickListener(v -> showFragment(mFragments, R.id.frame, 3));

        // When the first child is already attached, the view is being recreated and index 0 is
        // shown directly. Otherwise the radio button at OrderType.OEDER_TYPE is clicked in code,
        // so its click listener selects the initial page.
        if (mFragments.get(0).isAdded()) {
            showFragment(mFragments, R.id.frame, 0);
        } else {
            binding.orderRadioGroup.getChildAt(OrderType.OEDER_TYPE).performClick();
        }
    }

}
