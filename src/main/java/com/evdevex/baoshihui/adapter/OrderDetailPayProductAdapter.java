/*
 * Lists the goods of a paid order with the same row layout as the unpaid list, plus a per-item row
 * of action buttons. Button taps are passed to the listener supplied at construction, together
 * with the item id and the button's name.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.OrderDetailsPayBean;
import com.evdevex.baoshihui.databinding.ItemOrderDetailProductBinding;
import com.evdevex.baoshihui.listener.OrderButtonClickListener;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class OrderDetailPayProductAdapter extends BaseDataBindingRecyclerAdapter<ItemOrderDetailProductBinding, OrderDetailsPayBean.GoodsBean> {
    /**
     * Holds whichever button adapter was created by the most recent bind; each row's own adapter
     * lives on its nested RecyclerView.
     */
    private OrderButtonAdapter adapter;
    private OrderButtonClickListener orderButtonClickListener;
    public OrderDetailPayProductAdapter(OrderButtonClickListener orderButtonClickListener){
        this.orderButtonClickListener = orderButtonClickListener;
    }
    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderDetailProductBinding> holder, OrderDetailsPayBean.GoodsBean item) {
        ImageViewBindingAdapter.loadImage(holder.binding.imageview02, item.pic.middle);
        holder.binding.price.setText("¥" + item.price);
        holder.binding.sore.setText("X" + item.number);
        holder.binding.title.setText(item.title);
        holder.binding.paramstr.setText(item.paramstr);
        // A new button adapter is built on every bind and replaces the one on the recycled holder,
        // so its click listener captures the current item.
        holder.binding.buttonOrderGoods.setAdapter(adapter = new OrderButtonAdapter());
        adapter.setData(item.buttonlist);
        adapter.setOnItemClickListener((position, data) -> {
            // Sends the item id, an empty second argument, and the button's display name, not its
            // action field.
            orderButtonClickListener.onItemClick(item.id,"",data.name);
        });

    }

}
