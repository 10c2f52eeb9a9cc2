/*
 * A category list for the left column, with a single selection. The selected row gets its own
 * background color, selected title styling and a visible view1 marker. Tapping a row moves the
 * selection, rebinds the old and new rows, and then calls the item-click listener. Replacing the
 * data resets the selection to the first row.
 */
package com.evdevex.baoshihui.adapter;

import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.ProductTypeBean;
import com.evdevex.baoshihui.databinding.ItemProductTypeLeftBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

import java.util.List;

public class ProductTypeLeftAdapter extends BaseDataBindingRecyclerAdapter<ItemProductTypeLeftBinding, ProductTypeBean.ListBean> {

    /**
     * The row index that is highlighted in the current data; it starts at 0, so the first category
     * is selected on first display.
     */
    private int selectedPosition = 0;

    @Override
    public void onBindViewHolder(ViewHolder<ItemProductTypeLeftBinding> holder, ProductTypeBean.ListBean item) {
        holder.binding.title.setText(item.title);
        holder.binding.title.setSelected(selectedPosition == holder.getAdapterPosition());
        // The selected row gets the color0c1933 background and shows view1; every other row gets
        // color162A53 and hides it. Both branches are required because a recycled holder keeps its
        // previous look.
        if (selectedPosition == holder.getAdapterPosition()) {

            holder.binding.line1.setBackgroundResource(R.color.color0c1933);
            holder.binding.view1.setVisibility(View.VISIBLE);
        } else {

            holder.binding.line1.setBackgroundResource(R.color.color162A53);
            holder.binding.view1.setVisibility(View.GONE);
        }
        // Example: with row 1 selected, tapping row 4 stores 1 as oldPosition, sets the selection
        // to 4, rebinds rows 1 and 4, then passes position 4 and its item to the listener if one
        // is set.
        holder.itemView.setOnClickListener(view -> {
            int oldPosition = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
            }
        });
    }

    /**
     * The selection is reset to 0 because an index carried over from the old list could exceed the
     * new size or mark an unrelated category.
     */
    @Override
    public void setData(List<? extends ProductTypeBean.ListBean> data) {
        super.setData(data);
        selectedPosition = 0;
    }
}
