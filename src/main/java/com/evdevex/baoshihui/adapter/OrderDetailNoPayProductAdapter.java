/*
 * Lists the goods of one shop inside an order detail: image, price, quantity, title and parameter
 * text. OrderDetailsProductAdapter creates this adapter for each shop section it binds.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.OrderDetailsBean;
import com.evdevex.baoshihui.databinding.ItemOrderDetailProductBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class OrderDetailNoPayProductAdapter extends BaseDataBindingRecyclerAdapter<ItemOrderDetailProductBinding , OrderDetailsBean.ShopBean.ItemBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderDetailProductBinding> holder, OrderDetailsBean.ShopBean.ItemBean item) {
        ImageViewBindingAdapter.loadImage(holder.binding.imageview02, item.pic.middle);
        // For example, price "12.5" is shown as "¥12.5" and number 2 as "X2"; the fields are
        // concatenated as they stand, so null values show as "null".
        holder.binding.price.setText("¥" + item.price);
        holder.binding.sore.setText("X" + item.number);
        holder.binding.title.setText(item.title);
        holder.binding.paramstr.setText(item.paramstr);
    }
}
