/*
 * Lists plate prefixes taken from the cityname data of the shared VehicleBrandLiveData. The tapped
 * name is returned under "data" with RESULT_OK, and the screen closes.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.VehicleNumberPrefixAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.data.VehicleBrandLiveData;
import com.evdevex.baoshihui.databinding.ActivityVehicleNumberPrefixBinding;
import com.evdevex.library.base.mvp.Presenter;

public class VehicleNumberPrefixActivity extends BaseActivity {

    private ActivityVehicleNumberPrefixBinding binding;
    private VehicleNumberPrefixAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_number_prefix);

        binding.recyclerView.setAdapter(adapter = new VehicleNumberPrefixAdapter());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));

        // Null emissions are skipped; any later emission replaces the adapter's list.
        VehicleBrandLiveData.INSTANCE.observe(this, t -> {
            if (t != null) {
                adapter.setData(t.cityname);
            }
        });

        adapter.setOnItemClickListener((position, name) -> {
            // The chosen name is returned under "data", then the screen closes through the back
            // action.
            setResult(RESULT_OK, new Intent().putExtra("data", name));
            onBackPressed();
        });
    }

    @Override
    public Presenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
