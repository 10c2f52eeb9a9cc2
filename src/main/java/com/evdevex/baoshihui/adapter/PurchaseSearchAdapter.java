/*
 * Shows the values of one purchase parameter as rows with single selection: a tap clears the
 * selected flag on every value in the adapter's data, marks the tapped value, redraws the whole
 * list and reports the tap.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.SaleParamBean;
import com.evdevex.baoshihui.databinding.ItemSearchBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class PurchaseSearchAdapter extends BaseDataBindingRecyclerAdapter<ItemSearchBinding, SaleParamBean.ListBean.ValueBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemSearchBinding> holder, final SaleParamBean.ListBean.ValueBean item) {
        holder.binding.title.setText(item.name);
        holder.binding.line3.setSelected(item.selected);
        holder.binding.title.setSelected(item.selected);

        // The position is read when the click happens, not at bind time, so the reported index
        // follows later changes to the list.
        holder.itemView.setOnClickListener(v -> {
            for (SaleParamBean.ListBean.ValueBean bean : data) {
                bean.selected=false;
            }

            item.selected = true;
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }
}
