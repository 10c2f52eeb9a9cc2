/*
 * Binds each tracking entry of a shipment to one row through the layout's item variable; the
 * layout decides which fields appear.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.LogisticsBean;
import com.evdevex.baoshihui.databinding.ItemLogisticsDetailBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class LogisticsDetailAdapter extends BaseDataBindingRecyclerAdapter<ItemLogisticsDetailBinding, LogisticsBean.ExpressBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemLogisticsDetailBinding> holder, LogisticsBean.ExpressBean item) {
        holder.binding.setItem(item);
    }
}
