package com.evdevex.baoshihui.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.evdevex.baoshihui.bean.VehicleBrand;
import com.evdevex.baoshihui.databinding.ItemBrandModelNameBinding;
import com.evdevex.baoshihui.databinding.ItemBrandModelTitleBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Brand list grouped by initial. The data holds each group's key (a String, shown as a title row)
 * followed by its brands, so getData().indexOf(key) is the position of that group's title.
 */
public class VehicleBrandAdapter extends BaseDataBindingRecyclerAdapter<ViewDataBinding, Object> {

    private static final int TYPE_TITLE = 0, TYPE_BRAND = 1;

    private ValueCallback<VehicleBrand.Brand> valueCallback;
    /**
     * Position of the tapped brand, -1 when none is highlighted.
     */
    private int selectedPosition = -1;

    /**
     * Flattens the groups in the map's order: key, then its brands.
     */
    public void setBrandMapData(Map<String, List<VehicleBrand.Brand>> brandMap) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<VehicleBrand.Brand>> entry : brandMap.entrySet()) {
            list.add(entry.getKey());
            list.addAll(entry.getValue());
        }
        selectedPosition = -1;
        setData(list);
    }

    public void setValueCallback(ValueCallback<VehicleBrand.Brand> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * Drops the highlight of the tapped brand.
     */
    public void clearSelected() {
        int oldPosition = selectedPosition;
        selectedPosition = -1;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof String ? TYPE_TITLE : TYPE_BRAND;
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new ViewHolder<>(ItemBrandModelTitleBinding.inflate(inflater, parent, false));
        }
        return new ViewHolder<>(ItemBrandModelNameBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder<ViewDataBinding> holder, Object item) {
        if (item instanceof String) {
            ((ItemBrandModelTitleBinding) holder.binding).brandModelTitleText.setText((String) item);
            return;
        }
        VehicleBrand.Brand brand = (VehicleBrand.Brand) item;
        ItemBrandModelNameBinding binding = (ItemBrandModelNameBinding) holder.binding;
        binding.brandModelNameText.setText(brand.name);
        binding.brandModelNameText.setSelected(holder.getAdapterPosition() == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int oldPosition = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
            notifyItemChanged(selectedPosition);
            if (valueCallback != null) {
                valueCallback.onReceiveValue(brand);
            }
        });
    }
}
