/*
 * Lets the user file a violation or accident consultation for one vehicle. The vehicle from the
 * intent is stored while the presenter is built, then bound into the layout. A bottom dialog sets
 * the consultation type, and submit sends the typed content and type to VehicleConsultsPresenter.
 * Picking another car through MyVehicleActivity overwrites the selected vehicle's fields in place
 * and rebinds it. On success the screen returns RESULT_OK and closes.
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
import com.evdevex.baoshihui.databinding.ActivityCarVehicleConsultsBinding;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.baoshihui.presenter.VehicleConsultsPresenter;
import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.viewlibrary.dialog.BottomSingleChoiceDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 违章,事故咨询
 */
public class CarVehicleConsultsActivity extends BaseActivity<VehicleConsultsPresenter, VehicleConsultsPresenter.VehicleConsultsView> implements VehicleConsultsPresenter.VehicleConsultsView {

    private ActivityCarVehicleConsultsBinding binding;
    @CarService.ConsultsType
    private int consultsType;
    private List<SingleChoicePreference.SingleChoiceBean> choiceList = new ArrayList<>();
    private Vehicle selectedVehicle;

    /**
     * consultsType travels as an int extra; onCreate falls back to 0 when it is missing, and
     * submit treats 0 as not yet chosen.
     */
    public static Intent generateIntent(Context context, Vehicle vehicle, @CarService.ConsultsType int consultsType) {
        return new Intent(context, CarVehicleConsultsActivity.class)
                .putExtra("data", vehicle)
                .putExtra("type", consultsType);
    }

    @Override
    public VehicleConsultsPresenter createPresenter() {
        // The vehicle is read here because the presenter takes it as a constructor argument;
        // onCreate's binding.setVehicle relies on this field already being set.
        selectedVehicle = getIntent().getParcelableExtra("data");
        return new VehicleConsultsPresenter(selectedVehicle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_vehicle_consults);
        binding.setVehicle(selectedVehicle);
        consultsType = getIntent().getIntExtra("type", 0);
        // Ids 1 and 2 become consultsType when chosen, which leaves 0 free to mean no choice.
        choiceList.add(new SingleChoicePreference.SimpleSingleChoiceBean(1, "违章咨询"));
        choiceList.add(new SingleChoicePreference.SimpleSingleChoiceBean(2, "事故咨询"));
        binding.selectType.setOnClickListener(v -> {
            new BottomSingleChoiceDialog(this, choiceList)
                    .setOnItemClickListener((index, bean) -> {
                        consultsType = (int) bean.id();
                        binding.selectType.setText(bean.text());
                    }).show();
        });
        binding.submit.setOnClickListener(v -> {
            // A type passed in the intent already counts as chosen, so the user can submit without
            // opening the dialog.
            if (consultsType == 0) {
                toast("请选择服务类型");
                return;
            }
            if (TextUtils.isEmpty(binding.getContent())) {
                toast("请输入服务备注");
                return;
            }
            mPresenter.submit(binding.getContent(), consultsType);
        });
        binding.car.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyVehicleActivity.class);
            intent.putExtra("XuanzheType", "1");
            startActivityForResult(intent, 205);
        });

    }


    @Override
    public void onSubmitSuccess(@NotNull BaseBean<?> msgBean) {
        toast(msgBean.info);
        setResult(RESULT_OK);
        // onBackPressed closes this activity, so the RESULT_OK set just before reaches the caller.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 205 is treated as a picked car, whatever the request code. A missing
        // "id" keeps the old id, while the three string fields become null if the picker did not
        // send them.
        if (resultCode == 205) {
            selectedVehicle.carid = data.getStringExtra("carid");
            selectedVehicle.id = data.getLongExtra("id", selectedVehicle.id);
            selectedVehicle.car = data.getStringExtra("car");
            selectedVehicle.plateid = data.getStringExtra("plateid");
            binding.setVehicle(selectedVehicle);

        }


    }
}
