/*
 * Lets the user pick a shipping method for one store and hands the choice back to the screen that
 * started it. The store id comes from the "storeid" int extra, defaulting to 0, and the presenter
 * loads that store's express options into a list. Tapping an option returns its id, name and
 * discount in an Intent and closes the screen.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.StoreLogisticsAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.StoreExpressBean;
import com.evdevex.baoshihui.databinding.AcStoreCouponBinding;
import com.evdevex.baoshihui.listener.OnLogisticsClickListener;
import com.evdevex.baoshihui.presenter.StoreLogisticsPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.util.List;

public class StoreLogisticsActivity extends BaseActivity<StoreLogisticsPresenter, StoreLogisticsPresenter.StoreLogisticsView> implements StoreLogisticsPresenter.StoreLogisticsView, OnLogisticsClickListener {

    private AcStoreCouponBinding binding;
    private StoreLogisticsAdapter storeLogisticsAdapter;
    /**
     * Result code 3, not RESULT_OK, so the caller must check for 3 to read the chosen method.
     */
    private int RESULT_THREE = 3;
    private int storeid = 0;

    @Override
    public StoreLogisticsPresenter createPresenter() {
        return new StoreLogisticsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeid = getIntent().getIntExtra("storeid", storeid);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_store_coupon);
        setTitle("选择物流");
        binding.rvStoreCoupon.setAdapter(storeLogisticsAdapter = new StoreLogisticsAdapter(this));
        binding.rvStoreCoupon.addItemDecoration(new SpacingItemDecoration(this, 0, 1));
        // The int id is sent to the presenter as a string.
        mPresenter.getStoreExpress(storeid + "");
    }

    @Override
    public void onGetStoreExpress(List<StoreExpressBean> list) {
        storeLogisticsAdapter.setData(list);
    }

    @Override
    public void OnLogisticsClick(String name, String id,String discount) {
        Intent intent = new Intent();
        intent.putExtra("logistics_id", id);
        intent.putExtra("discount",discount);
        intent.putExtra("logistics_name", name);
        setResult(RESULT_THREE, intent);
        finish();
    }
}
