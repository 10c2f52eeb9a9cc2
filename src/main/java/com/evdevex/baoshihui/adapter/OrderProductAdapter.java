/*
 * Lists the goods on the confirm-order screen: binds the bean to the layout, loads the image, and
 * writes the price with a yuan sign and the quantity with an X prefix.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.ConfirmOrderBean;
import com.evdevex.baoshihui.databinding.ItemOrderProductBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class OrderProductAdapter extends BaseDataBindingRecyclerAdapter<ItemOrderProductBinding, ConfirmOrderBean.OrderListBean.GoodsBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderProductBinding> holder, ConfirmOrderBean.OrderListBean.GoodsBean item) {
        // The binding gets the whole bean, but image, price and quantity are still set by hand
        // with their prefixes, for example "¥99" and "X1".
        holder.binding.setItem(item);
        ImageViewBindingAdapter.loadImage(holder.binding.imageview02, item.pic.middle);
        holder.binding.price.setText("¥"+item.price);
        holder.binding.sore.setText("X"+item.number);
    }
}
