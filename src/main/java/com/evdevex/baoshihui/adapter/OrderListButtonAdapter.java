/*
 * Shows order-list button labels and sets each button's selected state from its label text, so the
 * layout's selected styling marks the primary actions.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemOrderListButtonBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class OrderListButtonAdapter extends BaseDataBindingRecyclerAdapter<ItemOrderListButtonBinding,String> {


    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderListButtonBinding> holder, String item) {
        holder.binding.buttonText.setText(item);
        // Labels are matched exactly. Highlighted buttons are selected; labels not listed are
        // shown unselected.
        switch (item){
            case "确认收货":
                holder.binding.buttonText.setSelected(true);
                break;
            case "去评价":
                holder.binding.buttonText.setSelected(true);
                break;
            // These three labels fall through to one branch. Setting false explicitly matters
            // because a recycled holder may still be selected from a label it showed before.
            case "删除订单":
            case "取消订单":
            case "查看物流":
                holder.binding.buttonText.setSelected(false);
                break;
            case "立即付款":
                holder.binding.buttonText.setSelected(true);
                break;
            default:
                holder.binding.buttonText.setSelected(false);
                break;
        }
    }
}
