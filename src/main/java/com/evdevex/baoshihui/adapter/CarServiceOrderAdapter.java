/*
 * Binds each car service order info entry to its row through the data-binding item variable. It
 * shows the view1 separator only on rows after the first.
 */
package com.evdevex.baoshihui.adapter;

import android.view.View;

import com.evdevex.baoshihui.bean.CarServiceOrderListBean;
import com.evdevex.baoshihui.databinding.ItemCarServiceOrderInfoBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class CarServiceOrderAdapter extends BaseDataBindingRecyclerAdapter<ItemCarServiceOrderInfoBinding, CarServiceOrderListBean.ListBean.InfoBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemCarServiceOrderInfoBinding> holder, CarServiceOrderListBean.ListBean.InfoBean item) {
        holder.binding.setItem(item);

        // getAdapterPosition() is 0 for the first row, so that row hides view1 and every later row
        // shows it. Rows are recycled, so both branches must set the visibility.
        if(holder.getAdapterPosition() > 0){

            holder.binding.view1.setVisibility(View.VISIBLE);
        }else{
            holder.binding.view1.setVisibility(View.GONE);
        }
    }
}
