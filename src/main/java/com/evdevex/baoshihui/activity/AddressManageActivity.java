/*
 * Lists the user's saved addresses and returns the tapped one to the caller. The list is loaded in
 * onResume and reloaded after each default or delete call, so edits made in UpdateAddressActivity
 * show on return. Row actions arrive in onUpdateClick: "update" opens the edit page with the
 * address id, and any other action goes to the presenter as a default-or-delete request.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.AddressManageAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.AddressListBean;
import com.evdevex.baoshihui.databinding.ActivityAddressManageBinding;
import com.evdevex.baoshihui.listener.OnUpdateClickListener;
import com.evdevex.baoshihui.presenter.AddressManagePresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.util.List;

/**
 * 收货地址管理：列表、新增/编辑（UpdateAddressActivity）、设为默认、删除。
 * 点选一条地址后带 "id"、"contact"、"mobile"、"pca" 返回 RESULT_OK。
 */
public class AddressManageActivity extends BaseActivity<AddressManagePresenter, AddressManagePresenter.AddressManageView>
        implements AddressManagePresenter.AddressManageView, OnUpdateClickListener {

    private ActivityAddressManageBinding binding;
    private AddressManageAdapter adapter;

    @Override
    public AddressManagePresenter createPresenter() {
        return new AddressManagePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manage);
        binding.rvAddressManage.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvAddressManage.setAdapter(adapter = new AddressManageAdapter(this));
        binding.tvAddNewaddress.setOnClickListener(v ->
                startActivity(new Intent(this, UpdateAddressActivity.class)));
        // The returned "pca" joins the region text and the street address with no separator, so
        // the caller gets one display string.
        adapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent();
            intent.putExtra("id", bean.id);
            intent.putExtra("contact", bean.contact);
            intent.putExtra("mobile", bean.mobile);
            intent.putExtra("pca", bean.pca + bean.address);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * "update" 打开编辑页；"default" 设为默认（isDefault 1），"del" 删除（isDefault 0）
     */
    @Override
    public void onUpdateClick(String action, int addressId) {
        if ("update".equals(action)) {
            Intent intent = new Intent(this, UpdateAddressActivity.class);
            // The id travels as a String extra, made from the int the row supplied.
            intent.putExtra("id", addressId + "");
            startActivity(intent);
        } else {
            // Only "default" sends 1; every other action, "del" included, sends 0.
            mPresenter.defaultDeleteAddress(addressId + "", "default".equals(action) ? 1 : 0);
        }
    }

    @Override
    public void onAddressListSuccess(List<AddressListBean> list) {
        adapter.setData(list);
    }

    @Override
    public void onDefaultDeleteAddress(String msg) {
        // The list is reloaded so the new default or the removed row shows at once.
        toast(msg);
        mPresenter.addressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从新增/编辑页返回时刷新列表
        mPresenter.addressList();
    }
}
