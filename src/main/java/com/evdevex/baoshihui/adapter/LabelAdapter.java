/*
 * Shows text labels as tabs with exactly one selected: the row at selectedPosition has both its
 * line and its title marked selected. A click moves the selection, rebinds the old and new rows,
 * then passes the position and label to the base item listener.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemLabelBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class LabelAdapter extends BaseDataBindingRecyclerAdapter<ItemLabelBinding, String> {

    /**
     * Row 0 starts selected, so the first label is highlighted before any click.
     */
    private int selectedPosition = 0;
    @Override
    public void onBindViewHolder(ViewHolder<ItemLabelBinding> holder, String item) {

        holder.binding.title.setText(item);
        holder.binding.line1.setSelected(selectedPosition == holder.getAdapterPosition());
        holder.binding.title.setSelected(selectedPosition == holder.getAdapterPosition());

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
}
