/*
 * Lists the user's vehicles in single or multiple choice mode and returns the checked ones with
 * RESULT_OK. The list loads through the pull-to-refresh layout: autoRefresh starts onRefresh,
 * which asks the presenter for the car list, and dismissLoading stops the refresh spinner. In
 * inspection mode, submit first sends the checked vehicles as an inspection order, and the screen
 * returns them only after the success callback.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.SelectVehicleAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.databinding.ActivitySelectVehicleBinding;
import com.evdevex.baoshihui.presenter.SelectVehiclePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆。The checked vehicles go back as the ParcelableArrayList extra "data" with RESULT_OK.
 * In inspection mode they are first submitted as an inspection order.
 */
public class SelectVehicleActivity extends BaseActivity<SelectVehiclePresenter, SelectVehiclePresenter.SelectVehicleView>
        implements SelectVehiclePresenter.SelectVehicleView, OnRefreshListener {

    private ActivitySelectVehicleBinding binding;
    private SelectVehicleAdapter adapter;

    /**
     * Plain selection, with no inspection order sent.
     */
    public static Intent generateIntent(Context context, boolean multipleChoice) {
        return generateIntent(context, multipleChoice, false);
    }

    /**
     * @param inspectOrder true submits the checked vehicles as an inspection order before returning
     */
    public static Intent generateIntent(Context context, boolean multipleChoice, boolean inspectOrder) {
        return new Intent(context, SelectVehicleActivity.class)
                .putExtra("multipleChoice", multipleChoice)
                .putExtra("inspectOrder", inspectOrder);
    }

    @Override
    public SelectVehiclePresenter createPresenter() {
        return new SelectVehiclePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_vehicle);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The choice mode is fixed when the adapter is created and cannot change later.
        binding.recyclerView.setAdapter(adapter = new SelectVehicleAdapter(getIntent().getBooleanExtra("multipleChoice", false)));

        binding.submit.setOnClickListener(v -> {
            ArrayList<Vehicle> checked = adapter.getCheckedVehicles();
            // An empty selection shows a toast and neither submits nor returns.
            if (checked.isEmpty()) {
                toast("请选择车辆");
                return;
            }
            if (getIntent().getBooleanExtra("inspectOrder", false)) {
                // The screen stays open until onCarInspectOrderSuccess fires; nothing returns if
                // the order call never reports success.
                mPresenter.carInspectOrder(checked);
            } else {
                finishWithVehicles(checked);
            }
        });

        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; load-more is turned off.
        binding.refreshLayout.setEnableLoadmore(false);
        // Starts the first load, which arrives through onRefresh rather than a direct presenter
        // call.
        binding.refreshLayout.autoRefresh();
    }

    private void finishWithVehicles(ArrayList<Vehicle> vehicles) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("data", vehicles));
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getCarList();
    }

    @Override
    public void onGetData(int page, List<Vehicle> data) {
        // The page number is ignored and each answer replaces the whole list.
        adapter.setData(data);
    }

    @Override
    public void onCarInspectOrderSuccess(BaseBean bean) {
        toast(bean.info);
        // The checked vehicles are read again from the adapter when the server answers, not taken
        // from the list that was sent.
        finishWithVehicles(adapter.getCheckedVehicles());
    }

    @Override
    public void onMorenCar(BaseBean data, Vehicle vehicles) {
    }

    @Override
    public void dismissLoading() {
        // Ending the refresh here, next to the base loading handling, stops the refresh spinner
        // whenever the loading indicator is dismissed.
        super.dismissLoading();
        binding.refreshLayout.finishRefresh();
    }
}
