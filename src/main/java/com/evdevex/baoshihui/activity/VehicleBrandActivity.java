/*
 * Runs a three-level picker: brands in a list, a model drawer for the chosen brand, and a color
 * drawer for the chosen model. A color tap returns the brand, model and color as the activity
 * result. Both drawers are locked closed, so only the adapter callbacks open them, and closing a
 * drawer clears that level's selection. Brand data comes from the shared VehicleBrandLiveData. It
 * is observed only once the storage-write permission is held or granted, so if the permission is
 * refused the list stays empty.
 */
package com.evdevex.baoshihui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.view.Gravity;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.VehicleBrandAdapter;
import com.evdevex.baoshihui.adapter.VehicleColorAdapter;
import com.evdevex.baoshihui.adapter.VehicleModelAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.VehicleBrand;
import com.evdevex.baoshihui.data.VehicleBrandLiveData;
import com.evdevex.baoshihui.databinding.ActivityVehicleBrandBinding;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;

public class VehicleBrandActivity extends BaseActivity {

    /**
     * These are the extra keys under which the caller reads back the chosen brand, model and
     * color.
     */
    public static final String
            KEY_BRAND = "BRAND",
            KEY_MODEL = "MODEL",
            KEY_COLOR = "COLOR";

    private static final int PERMISSION_REQUEST_CODE = 0x1AB;

    private ActivityVehicleBrandBinding binding;
    /**
     * This live data is a shared singleton; VehicleNumberPrefixActivity observes the same
     * instance.
     */
    private VehicleBrandLiveData liveData = VehicleBrandLiveData.INSTANCE;
    private VehicleBrandAdapter brandAdapter;
    private VehicleModelAdapter modelAdapter;
    private VehicleColorAdapter colorAdapter;
    /**
     * The brand and model picks are held between taps so the color click can return all three;
     * each is reset to null when its drawer closes.
     */
    private VehicleBrand.Brand selectedBrand;
    private VehicleBrand.ModelChild selectedModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_brand);

        binding.brandRecyclerView.setAdapter(brandAdapter = new VehicleBrandAdapter());
        binding.modelRecyclerView.setAdapter(modelAdapter = new VehicleModelAdapter());
        binding.colorRecyclerView.setAdapter(colorAdapter = new VehicleColorAdapter());

        binding.colorRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // LOCKED_CLOSED stops the user from swiping a drawer open, while the openDrawer calls in
        // the callbacks still open it.
        binding.brandModelDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.modelColorDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.brandModelDrawerLayout.addDrawerListener(brandModelDrawerListener);
        binding.modelColorDrawerLayout.addDrawerListener(modelColorDrawerListener);

        // Picking a brand opens the model drawer, closes the color drawer so no colors from an
        // earlier model stay visible, and fills the model list from brand.son.
        brandAdapter.setValueCallback(brand -> {
            binding.brandModelDrawerLayout.openDrawer(Gravity.END);
            binding.modelColorDrawerLayout.closeDrawer(Gravity.END);
            modelAdapter.setData(brand.son);

            selectedBrand = brand;
        });
        // Picking a model opens the color drawer with that model's setcolor list.
        modelAdapter.setValueCallback(model -> {
            binding.modelColorDrawerLayout.openDrawer(Gravity.END);
            colorAdapter.setData(model.setcolor);

            selectedModel = model;
        });
        // Returns RESULT_OK with the held brand and model plus the tapped color, then finishes.
        colorAdapter.setOnItemClickListener((position, color) -> {
            Intent intent = new Intent();
            intent.putExtra(KEY_BRAND, selectedBrand);
            intent.putExtra(KEY_MODEL, selectedModel);
            intent.putExtra(KEY_COLOR, color);
            setResult(RESULT_OK, intent);
            finish();
        });

        // The tapped side-bar text is looked up with indexOf in the brand adapter's data, so the
        // jump works only when that text appears as an item there.
        binding.sideBarLayout.setOnSideTextClickListener(s -> binding.brandRecyclerView.scrollToPosition(brandAdapter.getData().indexOf(s)));

        // Observation starts at once if the permission is already held; otherwise it waits for
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        } else {
            observeVehicleBrand();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since exactly one permission is requested.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            observeVehicleBrand();
        }
    }

    private void observeVehicleBrand() {
        liveData.observe(this, brand -> {
            // Null emissions are skipped. The carlist keys become the side-bar texts, and the map
            // itself feeds the brand adapter.
            if (brand != null) {
                brandAdapter.setBrandMapData(brand.carlist);
                binding.sideBarLayout.setSideTextList(new ArrayList<>(brand.carlist.keySet()));
            }
        });
    }

    /**
     * Closing the model drawer clears the brand highlight and the held brand.
     */
    private DrawerLayout.DrawerListener brandModelDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerClosed(View drawerView) {
            brandAdapter.clearSelected();
            selectedBrand = null;
        }
    };
    /**
     * Closing the color drawer clears the model highlight and the held model.
     */
    private DrawerLayout.DrawerListener modelColorDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerClosed(View drawerView) {
            modelAdapter.clearSelected();
            selectedModel = null;
        }
    };

    @Override
    protected void onDestroy() {
        // Detaches both drawer listeners before the base teardown.
        binding.brandModelDrawerLayout.removeDrawerListener(brandModelDrawerListener);
        binding.modelColorDrawerLayout.removeDrawerListener(modelColorDrawerListener);
        super.onDestroy();
    }

    @Override
    public Presenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
