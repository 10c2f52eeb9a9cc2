/*
 * Shows each plain string as one row's title text.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemOrderInfoBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class OrderInfoAdapter extends BaseDataBindingRecyclerAdapter<ItemOrderInfoBinding, String> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderInfoBinding> holder, String item) {
        holder.binding.title.setText(item);
    }
}
