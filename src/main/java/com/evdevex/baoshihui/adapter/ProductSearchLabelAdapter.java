/*
 * A single-selection label list. selectedPosition marks the highlighted row, a tap moves the
 * highlight, redraws the old and new rows, and then informs the item-click listener. Loading new
 * data moves the highlight back to the first row.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.ProductTypeBean;
import com.evdevex.baoshihui.databinding.ItemLabelBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

import java.util.List;

public class ProductSearchLabelAdapter extends BaseDataBindingRecyclerAdapter<ItemLabelBinding, ProductTypeBean.ListBean> {
    /**
     * An index into the current list, not tied to any item; it starts at 0, so the first label is
     * highlighted before any tap.
     */
    private int selectedPosition = 0;

    public ProductSearchLabelAdapter() {
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemLabelBinding> holder, ProductTypeBean.ListBean item) {
        holder.binding.title.setText(item.title);
        holder.binding.line1.setSelected(selectedPosition == holder.getAdapterPosition());
        holder.binding.title.setSelected(selectedPosition == holder.getAdapterPosition());
        // Example: with row 0 selected, tapping row 2 sets oldPosition to 0 and selectedPosition
        // to 2, then rebinds rows 0 and 2. Tapping the row that is already selected rebinds it
        // twice.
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
     * The index is reset because the old value might point past the end of the new list or at a
     * different label.
     */
    @Override
    public void setData(List<? extends ProductTypeBean.ListBean> data) {
        super.setData(data);
        selectedPosition = 0;
    }
}
