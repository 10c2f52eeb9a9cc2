/*
 * Submits a consultation request for the vehicle passed in the intent. The user picks a type from
 * a bottom single-choice dialog and types a remark, and the presenter, built with the vehicle,
 * sends both. onCreate binds selectedVehicle, which createPresenter reads from the intent, so it
 * relies on createPresenter having run by then. On success the server's info is shown, RESULT_OK
 * is set and the screen is left.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.databinding.ActivityVehicleConsultsBinding;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.baoshihui.presenter.VehicleConsultsPresenter;
import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.viewlibrary.dialog.BottomSingleChoiceDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *  车务 -  车务咨询页面
 */

public class VehicleConsultsActivity extends BaseActivity<VehicleConsultsPresenter, VehicleConsultsPresenter.VehicleConsultsView>
        implements VehicleConsultsPresenter.VehicleConsultsView {

    private ActivityVehicleConsultsBinding binding;
    private Vehicle selectedVehicle;
    /**
     * 0 means no type picked yet; the dialog choices carry ids 1 and 2.
     */
    @CarService.ConsultsType
    private int consultsType;

    private List<SingleChoicePreference.SingleChoiceBean> choiceList = new ArrayList<>();

    /**
     * The vehicle goes under "data" and the type under "type".
     */
    public static Intent generateIntent(Context context, Vehicle vehicle, @CarService.ConsultsType int type) {
        return new Intent(context, VehicleConsultsActivity.class)
                .putExtra("data", vehicle)
                .putExtra("type", type);
    }

    @Override
    public VehicleConsultsPresenter createPresenter() {
        // The vehicle is read here so the presenter can be built with it; onCreate binds the same
        // field.
        selectedVehicle = getIntent().getParcelableExtra("data");
        return new VehicleConsultsPresenter(selectedVehicle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_consults);

        binding.setVehicle(selectedVehicle);

        // The ids 1 and 2 become consultsType when picked, cast from bean.id() to int.
        choiceList.add(new SingleChoicePreference.SimpleSingleChoiceBean(1, "违章咨询"));
        choiceList.add(new SingleChoicePreference.SimpleSingleChoiceBean(2, "事故咨询"));

        // Hides the checkbox and edit icon of the reused vehicle item, so it only displays the
        // vehicle.
        binding.itemSelectVehicle.checkBox.setVisibility(View.GONE);
        binding.itemSelectVehicle.editImageView.setVisibility(View.GONE);

        binding.selectType.setOnClickListener(v ->
            new BottomSingleChoiceDialog(this, choiceList).setOnItemClickListener((position, bean) -> {
                consultsType = (int) bean.id();
                binding.selectType.setText(bean.text());
            }).show());

        binding.submit.setOnClickListener(v -> {
            // Blocks the submit while no type has been picked, then while the remark is empty.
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
    }

    @Override
    public void onSubmitSuccess(@NotNull BaseBean<?> baseBean) {
        toast(baseBean.info);
        // RESULT_OK tells the caller the request was sent before the screen closes.
        setResult(RESULT_OK);
        onBackPressed();
    }
}
