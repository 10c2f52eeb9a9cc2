/*
 * Shows an address form and saves it through the presenter. When the intent carries an "id" extra,
 * the existing address is fetched first and onAddressDetail fills the form with it. The region ids
 * sent on save come from the area dialog if the user picked all three levels. Otherwise they come
 * from the ids stored by onAddressDetail, and those stay empty strings if no details were loaded.
 * A successful save shows the server's message and finishes the screen.
 */
package com.evdevex.baoshihui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.AddressListBean;
import com.evdevex.baoshihui.databinding.ActivityAddAddressBinding;
import com.evdevex.baoshihui.presenter.UpdateAddressPresenter;
import com.evdevex.viewlibrary.bean.PCDBean;
import com.evdevex.viewlibrary.dialog.AddressSelectDialog;

public class UpdateAddressActivity
        extends BaseActivity<UpdateAddressPresenter, UpdateAddressPresenter.UpdateAddressView>
        implements UpdateAddressPresenter.UpdateAddressView {

    private ActivityAddAddressBinding binding;
    private PCDBean selectedProvince, selectedCity, selectedDistrict;
    /**
     * The ids start as empty strings, so a save with neither loaded details nor a dialog pick
     * sends "" for all three.
     */
    private String provinceId = "", cityId = "", districtId = "", id;

    @Override
    public UpdateAddressPresenter createPresenter() {
        return new UpdateAddressPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);

        id = getIntent().getStringExtra("id");

        // Details are fetched only for a non-empty id; the form stays blank until onAddressDetail
        // runs.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.addressDetail("detail", id);
        }

        // The dialog is seeded with the previous picks, so reopening it starts from the last
        // selection. On confirm, the three names are joined without separators into the city text.
        binding.tvSelectCity.setOnClickListener(v ->
                new AddressSelectDialog(this, (province, city, district) -> {
                    selectedProvince = province;
                    selectedCity = city;
                    selectedDistrict = district;
                    binding.tvSelectCity.setText(String.format("%s%s%s", selectedProvince.name, selectedCity.name, selectedDistrict.name));
                }, selectedProvince, selectedCity, selectedDistrict).show());

        binding.tvSave.setOnClickListener(v -> clickSave());
    }

    /**
     * 保存
     */
    private void clickSave() {
        // Checks name, phone, region and detail address in that order; the first empty one shows a
        // toast and aborts the save.
        if (TextUtils.isEmpty(binding.getName())) {
            toast("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(binding.getPhone())) {
            toast("请输入联系电话");
            return;
        }

        if (TextUtils.isEmpty(binding.getRegion())) {
            toast("请选择地区");
            return;
        }

        if (TextUtils.isEmpty(binding.getAddress())) {
            toast("请输入详细地址");
            return;
        }

        // The default checkbox is sent as 1 when checked and 0 when not.
        int isDefault = binding.cbCheck.isChecked() ? 1 : 0;

        // The dialog's ids replace the loaded ids only when all three levels were picked; a
        // partial pick falls back to the loaded ids.
        if (selectedProvince == null || selectedCity == null || selectedDistrict == null) {
            mPresenter.updateAddress(id, binding.getName(), binding.getPhone(), provinceId, cityId, districtId, binding.getAddress(), isDefault);
        } else {
            mPresenter.updateAddress(id, binding.getName(), binding.getPhone(), selectedProvince.areaid, selectedCity.areaid,
                    selectedDistrict.areaid, binding.getAddress(), isDefault);
        }
    }

    @Override
    public void onAddressDetail(AddressListBean bean) {
        binding.setName(bean.contact);
        binding.setPhone(bean.mobile);
        binding.setRegion(bean.pca);
        binding.setAddress(bean.address);
        // isdefault is a numeric string; Integer.parseInt throws on null or non-numeric text.
        if (Integer.parseInt(bean.isdefault) == 1) {
            binding.cbCheck.setChecked(true);
        } else {
            binding.cbCheck.setChecked(false);
        }

        // Keeping the loaded ids lets a save without reopening the dialog keep the original
        // region.
        provinceId = bean.province;
        cityId = bean.city;
        districtId = bean.area;
    }

    @Override
    public void onUpdateAddress(String info) {
        toast(info);
        finish();
    }

    /**
     * After the base handling, the error message is also shown as a toast.
     */
    @Override
    public void onError(String message) {
        super.onError(message);
        toast(message);
    }
}
