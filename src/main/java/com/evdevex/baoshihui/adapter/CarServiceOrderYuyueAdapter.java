/*
 * Binds each appointment record of a car service order detail to one row. The layout reads every
 * shown field from the item variable set here, so no per-row logic runs in code.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.CarServiceOrderDetailBean;
import com.evdevex.baoshihui.databinding.ItemCarServiceOrderYuyueInfoBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class CarServiceOrderYuyueAdapter extends BaseDataBindingRecyclerAdapter<ItemCarServiceOrderYuyueInfoBinding, CarServiceOrderDetailBean.RecordBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemCarServiceOrderYuyueInfoBinding> holder, CarServiceOrderDetailBean.RecordBean item) {
        holder.binding.setItem(item);
    }
}
