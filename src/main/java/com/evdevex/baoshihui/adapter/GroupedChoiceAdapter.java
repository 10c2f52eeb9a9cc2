package com.evdevex.baoshihui.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.evdevex.baoshihui.databinding.ItemBrandModelNameBinding;
import com.evdevex.baoshihui.databinding.ItemBrandModelTitleBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * A flat list of title rows and choice rows (the brand and model lists of VehicleBrandActivity). A tap on a
 * choice row highlights it and hands it to the value callback.
 */
public abstract class GroupedChoiceAdapter<C> extends BaseDataBindingRecyclerAdapter<ViewDataBinding, Object> {

    private static final int TYPE_TITLE = 0, TYPE_CHOICE = 1;

    private ValueCallback<C> valueCallback;
    /**
     * Position of the tapped row, -1 when none is highlighted.
     */
    protected int selectedPosition = -1;

    /**
     * The title row's text, or null when the item is a choice.
     */
    protected abstract String titleOf(Object item);

    protected abstract String nameOf(C choice);

    public void setValueCallback(ValueCallback<C> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * Drops the highlight of the tapped row.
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
        return titleOf(getItem(position)) != null ? TYPE_TITLE : TYPE_CHOICE;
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

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder<ViewDataBinding> holder, Object item) {
        String title = titleOf(item);
        if (title != null) {
            ((ItemBrandModelTitleBinding) holder.binding).brandModelTitleText.setText(title);
            return;
        }
        C choice = (C) item;
        ItemBrandModelNameBinding binding = (ItemBrandModelNameBinding) holder.binding;
        binding.brandModelNameText.setText(nameOf(choice));
        binding.brandModelNameText.setSelected(holder.getAdapterPosition() == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int oldPosition = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
            notifyItemChanged(selectedPosition);
            if (valueCallback != null) {
                valueCallback.onReceiveValue(choice);
            }
        });
    }
}
