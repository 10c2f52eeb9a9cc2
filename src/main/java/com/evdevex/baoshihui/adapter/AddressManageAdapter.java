/*
 * Binds each address row's contact, phone, full address and default flag. Taps on the default
 * checkbox, edit and delete controls report "default", "update" or "del" with the numeric address
 * id to `OnUpdateClickListener`.
 */
package com.evdevex.baoshihui.adapter;

import android.text.TextUtils;

import com.evdevex.baoshihui.bean.AddressListBean;
import com.evdevex.baoshihui.databinding.ItemAddressManageBinding;
import com.evdevex.baoshihui.listener.OnUpdateClickListener;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class AddressManageAdapter extends BaseDataBindingRecyclerAdapter<ItemAddressManageBinding, AddressListBean> {
    /**
     * Receives every row action; the action string tells the receiver what to do with the id.
     */
    private OnUpdateClickListener onUpdateClick;

    public AddressManageAdapter(OnUpdateClickListener onUpdateClick) {
        this.onUpdateClick = onUpdateClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemAddressManageBinding> holder, AddressListBean item) {
        holder.binding.tvName.setText(item.contact);
        holder.binding.tvPhone.setText(item.mobile);
        // The region and street text are joined with no separator.
        holder.binding.tvAddress.setText(item.pca + item.address);

        // Only the exact string "1" counts as default; null or any other value leaves the box
        // unchecked.
        if (TextUtils.equals("1", item.isdefault)) {
            holder.binding.cbAddress.setChecked(true);
        } else {
            holder.binding.cbAddress.setChecked(false);
        }
        // Listeners are set again on every bind so a recycled row reports its current item. The id
        // must parse as an integer.
        holder.binding.cbAddress.setOnClickListener(v -> onUpdateClick.onUpdateClick("default", Integer.parseInt(item.id)));
        holder.binding.flModification.setOnClickListener(v -> onUpdateClick.onUpdateClick("update", Integer.parseInt(item.id)));
        holder.binding.flDelete.setOnClickListener(v -> onUpdateClick.onUpdateClick("del", Integer.parseInt(item.id)));
    }
}
