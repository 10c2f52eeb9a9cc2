/*
 * Binds each payment record of a car service order detail to one row by handing it to the layout's
 * item variable, so every displayed field comes from the layout.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.CarServiceOrderDetailBean;
import com.evdevex.baoshihui.databinding.ItemCarServiceOrderPayInfoBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class CarServiceOrderPayAdapter extends BaseDataBindingRecyclerAdapter<ItemCarServiceOrderPayInfoBinding, CarServiceOrderDetailBean.OrderPay> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemCarServiceOrderPayInfoBinding> holder, CarServiceOrderDetailBean.OrderPay item) {
        holder.binding.setItem(item);
    }
}
