/*
 * Shows member price tiers, each with a title and a price, both marked selected when the bean's
 * ischeck flag is set, and a divider that is hidden at a few fixed positions.
 */
package com.evdevex.baoshihui.adapter;

import android.view.View;

import com.evdevex.baoshihui.bean.ProductDetailsBean;
import com.evdevex.baoshihui.databinding.ItemProductDetailMemberBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class ProductDetailMemberAdapter extends BaseDataBindingRecyclerAdapter<ItemProductDetailMemberBinding, ProductDetailsBean.UserpriceBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemProductDetailMemberBinding> holder, ProductDetailsBean.UserpriceBean item) {
        // The position is read at bind time: positions 0, 3 and 6 hide view1, while others such as
        // 4 or 9 show it. Both branches are needed because holders are reused.
        if (holder.getAdapterPosition()==0||holder.getAdapterPosition()==3||holder.getAdapterPosition()==6){
            holder.binding.view1.setVisibility(View.GONE);
        }else {
            holder.binding.view1.setVisibility(View.VISIBLE);
        }

        holder.binding.title.setText(item.title);
        holder.binding.price.setText(item.price);
        holder.binding.title.setSelected(item.ischeck);
        holder.binding.price.setSelected(item.ischeck);

    }
}
