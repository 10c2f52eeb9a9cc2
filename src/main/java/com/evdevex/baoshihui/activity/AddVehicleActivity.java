/*
 * Collects a vehicle's brand, model and colour and its plate prefix from two picker screens
 * started for a result, and its plate number, VIN and engine number from data-bound fields.
 * onActivityResult tells the two picker answers apart by request code and stores them in the
 * fields. submit checks every value before it hands them, together with the vehicle being edited,
 * to the presenter. In edit mode onCreate fills the same fields and bindings from the passed
 * vehicle, so an unchanged edit passes the checks. The presenter's success callback ends the
 * screen.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.bean.VehicleBrand;
import com.evdevex.baoshihui.databinding.ActivityAddVehicleBinding;
import com.evdevex.baoshihui.presenter.AddVehiclePresenter;

/**
 * 添加/编辑车辆。Brand, model and colour come from VehicleBrandActivity, the plate prefix from
 * VehicleNumberPrefixActivity. A saved vehicle ends the screen with RESULT_OK.
 */
public class AddVehicleActivity extends BaseActivity<AddVehiclePresenter, AddVehiclePresenter.AddVehicleView>
        implements AddVehiclePresenter.AddVehicleView {

    /**
     * The two request codes must differ, since onActivityResult picks the branch by this value
     * alone.
     */
    private static final int REQUEST_CODE_BRAND = 0x2B1;
    private static final int REQUEST_CODE_PREFIX = 0x2B2;

    private ActivityAddVehicleBinding binding;
    /**
     * The vehicle being edited; null when a new one is added.
     */
    private Vehicle vehicle;
    /**
     * brand, model and color are set together, either from the vehicle being edited or from one
     * brand-picker result, and stay null until then; submit refuses to send while any of them is
     * null.
     */
    private VehicleBrand.Brand brand;
    private VehicleBrand.ModelChild model;
    private VehicleBrand.ModelColor color;
    /**
     * Plate prefix text, such as the city part shown on carPrefix; empty or null blocks submit.
     */
    private String plateName;

    /**
     * @param vehicle null to add a vehicle, otherwise the vehicle to edit
     */
    public static Intent generateIntent(Context context, Vehicle vehicle) {
        return new Intent(context, AddVehicleActivity.class).putExtra("data", vehicle);
    }

    @Override
    public AddVehiclePresenter createPresenter() {
        return new AddVehiclePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the caller passed no vehicle, which switches the screen to add mode below.
        vehicle = getIntent().getParcelableExtra("data");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_vehicle);
        // The hint set here is reused as the toast text in submit when no brand has been picked.
        binding.vehicleBrand.getContentTextView().setHint(R.string.car_vehicle_brand_hint);

        if (vehicle == null) {
            setTitle(R.string.car_add_vehicle);
        } else {
            setTitle(R.string.car_edit_vehicle);
            // The vehicle carries only the ids and texts of its brand, model and colour, which is
            // all the save request sends.
            brand = new VehicleBrand.Brand(vehicle.sub);
            model = new VehicleBrand.ModelChild(vehicle.sub_cate, vehicle.car);
            color = new VehicleBrand.ModelColor(vehicle.color);
            plateName = vehicle.platename;
            // The summary reads "car colour", the same layout as the "model colour" text written
            // after a brand pick.
            binding.vehicleBrand.setSingleLineContent(vehicle.car + " " + vehicle.color);
            binding.carPrefix.setText(plateName);
            binding.setCarNumber(vehicle.plateid);
            binding.setVin(vehicle.vin);
            binding.setEngineNumber(vehicle.engineid);
        }

        binding.vehicleBrand.setOnClickListener(v ->
                startActivityForResult(new Intent(this, VehicleBrandActivity.class), REQUEST_CODE_BRAND));
        binding.carPrefix.setOnClickListener(v ->
                startActivityForResult(new Intent(this, VehicleNumberPrefixActivity.class), REQUEST_CODE_PREFIX));
        binding.submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Checks run in a fixed order (brand set, plate prefix, plate number, VIN, engine number),
        // and the first missing value shows a toast and stops; apart from the plate prefix, each
        // toast reuses the empty field's own hint.
        if (brand == null || model == null || color == null) {
            toast(binding.vehicleBrand.getContentTextView().getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(plateName)) {
            toast(getString(R.string.car_select_plate_prefix));
            return;
        }
        if (TextUtils.isEmpty(binding.getCarNumber())) {
            toast(binding.carNumberEdit.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(binding.getVin())) {
            toast(binding.cheJiaNumber.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(binding.getEngineNumber())) {
            toast(binding.engineNumber.getHint().toString());
            return;
        }
        // vehicle is null for a new entry and the edited vehicle otherwise; all other values are
        // known to be non-empty here.
        mPresenter.addVehicle(vehicle, brand, model, plateName, binding.getCarNumber(), color,
                binding.getVin(), binding.getEngineNumber());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier choice and its text unchanged, and data is not
        // read.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_BRAND:
                // All three values are replaced at once from the brand picker's extras, so brand,
                // model and colour always come from one pick.
                brand = data.getParcelableExtra(VehicleBrandActivity.KEY_BRAND);
                model = data.getParcelableExtra(VehicleBrandActivity.KEY_MODEL);
                color = data.getParcelableExtra(VehicleBrandActivity.KEY_COLOR);
                binding.vehicleBrand.setSingleLineContent(model.fullname + " " + color.title);
                break;
            case REQUEST_CODE_PREFIX:
                // The prefix picker returns a CityName under "data", whose city text becomes the
                // plate prefix.
                VehicleBrand.CityName cityName = data.getParcelableExtra("data");
                plateName = cityName.city;
                binding.carPrefix.setText(plateName);
                break;
        }
    }

    @Override
    public void onAddVehicleSuccess(BaseBean<?> baseBean) {
        // The result carries no data, so the caller only learns that a save happened and must
        // reload its list itself.
        toast(baseBean.info);
        setResult(RESULT_OK);
        finish();
    }
}
