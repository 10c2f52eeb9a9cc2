/*
 * Lists bookable time slots and tracks one chosen slot. onBindViewHolder colours each slot by
 * status and marks the chosen one. A click on a status 1 slot moves the selection, redraws the old
 * and new rows, then reports the slot to both the base item listener and the
 * CartTimeClickListener. The selection lives in adapter fields, so it survives view recycling.
 */
package com.evdevex.baoshihui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.evdevex.baoshihui.bean.CarTimeBean;
import com.evdevex.baoshihui.databinding.ItemCarTimeBinding;
import com.evdevex.baoshihui.listener.CartTimeClickListener;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class CarTimeAdapter extends BaseDataBindingRecyclerAdapter<ItemCarTimeBinding, CarTimeBean.WorkDaysBean.BuytimeBean> {

    /**
     * Adapter position of the chosen slot; it starts at 0 but has no visible effect until
     * slotPicked is true.
     */
    private int selectedPosition = 0;
    private boolean slotPicked = false;
    /**
     * Text colours taken from the first bound title, before any setTextColor call here changes
     * them, so later rows can go back to the layout's colours.
     */
    private ColorStateList titleColors;
    private CartTimeClickListener cartTimeClickListener;

    public  CarTimeAdapter(CartTimeClickListener cartTimeClickListener){
        this.cartTimeClickListener = cartTimeClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemCarTimeBinding> holder, CarTimeBean.WorkDaysBean.BuytimeBean item) {
        holder.binding.title.setText(item.hours);
        if (titleColors == null) {
            titleColors = holder.binding.title.getTextColors();
        }
        // Status 0 slots get a mostly transparent grey text colour; any other status restores the
        // layout's text colours and clears the title's selected state.
        if(item.status == 0){
            holder.binding.title.setTextColor(Color.parseColor("#1acccccc"));
        }else {
            holder.binding.title.setTextColor(titleColors);
            holder.binding.title.setSelected(false);
        }

        // Highlighting applies only after a first click sets slotPicked, so no slot looks selected
        // at start even though selectedPosition is 0.
        if(item.status == 1 && slotPicked) {
            holder.binding.sonClassify.setSelected(selectedPosition == holder.getAdapterPosition());
            holder.binding.title.setSelected(selectedPosition == holder.getAdapterPosition());
        }

        holder.itemView.setOnClickListener(view -> {
            if(item.status == 1) {
                slotPicked = true;
                int oldPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();
                // Both the old and the new row are rebound, so the previous highlight clears and
                // the new one shows; moving from slot 2 to slot 5 redraws rows 2 and 5.
                notifyItemChanged(oldPosition);
                notifyItemChanged(selectedPosition);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                }

                // The timestamp is passed on as a String, made by concatenating it with an empty
                // string.
                cartTimeClickListener.onItemClick(item.timestamp + "");
            }
        });

    }
}
