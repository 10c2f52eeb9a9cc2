/*
 * Reuses the vehicle selection row for an editable list. When a holder is created its check box is
 * hidden and its edit icon is shown. Bind sets the vehicle and passes edit icon taps, with the
 * current position, to the base adapter's item view click handling.
 */
package com.evdevex.baoshihui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.databinding.ItemSelectVehicleBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class SelectVehicleWithEditAdapter extends BaseDataBindingRecyclerAdapter<ItemSelectVehicleBinding, Vehicle> {

    @NonNull
    @Override
    public ViewHolder<ItemSelectVehicleBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<ItemSelectVehicleBinding> holder = super.onCreateViewHolder(parent, viewType);

        holder.binding.checkBox.setVisibility(View.GONE);
        holder.binding.editImageView.setVisibility(View.VISIBLE);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemSelectVehicleBinding> holder, final Vehicle item) {
        holder.binding.setItem(item);
        holder.binding.editImageView.setOnClickListener(v -> onItemViewClick(v, holder.getAdapterPosition(), item));
    }
}
