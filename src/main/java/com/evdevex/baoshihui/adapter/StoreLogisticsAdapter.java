/*
 * Lists delivery options with name and price. Tapping a row's first line sends that option's
 * title, id and price to the listener given at construction. The listener must not be null, since
 * the click calls it without a check.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.StoreExpressBean;
import com.evdevex.baoshihui.databinding.ItemLogisticsListBinding;
import com.evdevex.baoshihui.listener.OnLogisticsClickListener;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class StoreLogisticsAdapter extends BaseDataBindingRecyclerAdapter<ItemLogisticsListBinding, StoreExpressBean> {

    private OnLogisticsClickListener onLogisticsClickListener;

    public StoreLogisticsAdapter(OnLogisticsClickListener onLogisticsClickListener){
        this.onLogisticsClickListener=onLogisticsClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemLogisticsListBinding> holder, final StoreExpressBean item) {
        holder.binding.name.setText(item.title);
        holder.binding.price.setText("¥ "+item.price);
        holder.binding.line1.setOnClickListener(v -> {
            onLogisticsClickListener.OnLogisticsClick(item.title, item.id, item.price);
        });
    }
}
