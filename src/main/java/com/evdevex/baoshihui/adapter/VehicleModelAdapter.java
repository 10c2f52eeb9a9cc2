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

/**
 * Models of one brand, grouped: each ModelParent is a title row followed by its ModelChild rows.
 * A tap on a model row hands that ModelChild to the value callback.
 */
public class VehicleModelAdapter extends BaseDataBindingRecyclerAdapter<ViewDataBinding, Object> {

    private static final int TYPE_TITLE = 0, TYPE_MODEL = 1;

    private ValueCallback<VehicleBrand.ModelChild> valueCallback;
    /**
     * Position of the tapped model, -1 when none is highlighted.
     */
    private int selectedPosition = -1;

    /**
     * Takes the brand's ModelParent list and flattens it: parent, then its children.
     */
    @Override
    public void setData(List<? extends Object> data) {
        List<Object> list = new ArrayList<>();
        if (data != null) {
            for (Object o : data) {
                VehicleBrand.ModelParent parent = (VehicleBrand.ModelParent) o;
                list.add(parent);
                if (parent.son != null) {
                    list.addAll(parent.son);
                }
            }
        }
        selectedPosition = -1;
        super.setData(list);
    }

    public void setValueCallback(ValueCallback<VehicleBrand.ModelChild> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * Drops the highlight of the tapped model.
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
        return getItem(position) instanceof VehicleBrand.ModelParent ? TYPE_TITLE : TYPE_MODEL;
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
        if (item instanceof VehicleBrand.ModelParent) {
            ((ItemBrandModelTitleBinding) holder.binding).brandModelTitleText.setText(((VehicleBrand.ModelParent) item).name);
            return;
        }
        VehicleBrand.ModelChild model = (VehicleBrand.ModelChild) item;
        ItemBrandModelNameBinding binding = (ItemBrandModelNameBinding) holder.binding;
        binding.brandModelNameText.setText(model.name);
        binding.brandModelNameText.setSelected(holder.getAdapterPosition() == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int oldPosition = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
            notifyItemChanged(selectedPosition);
            if (valueCallback != null) {
                valueCallback.onReceiveValue(model);
            }
        });
    }
}
