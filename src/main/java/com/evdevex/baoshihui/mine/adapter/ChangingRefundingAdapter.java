/*
 * Fills each row of a list of MyRefundBean.ListBean entries with price, quantity, product picture
 * and a delete button. The button is shown only when the entry's after_status_tit text equals 已完成.
 * Taps on it go to the base adapter's onItemViewClick with the row's current position and bean.
 */
package com.evdevex.baoshihui.mine.adapter;

import android.view.View;

import com.evdevex.baoshihui.bean.MyRefundBean;
import com.evdevex.baoshihui.databinding.ItemChangingRefundingBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class ChangingRefundingAdapter extends BaseDataBindingRecyclerAdapter<ItemChangingRefundingBinding, MyRefundBean.ListBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemChangingRefundingBinding> holder, MyRefundBean.ListBean bean) {
        // Position is read when the tap happens, not at bind time, so it still matches the row
        // after items above it are inserted or removed.
        View.OnClickListener listener=view -> onItemViewClick(view,holder.getAdapterPosition(),bean);
        holder.binding.setItem(bean);

        holder.binding.price.setText("¥" + bean.price);//现价
        holder.binding.sore.setText("X"+bean.number);//现在的数量

        ImageViewBindingAdapter.loadImage(holder.binding.ivShopPicture,bean.pic.middle);
        // This is an exact string match: any other status text, even one that differs only by
        // spaces, hides the button.
        String withdraw="已完成";if(bean.after_status_tit.equals(withdraw)){
            holder.binding.delete.setVisibility(View.VISIBLE);
        }else {
            holder.binding.delete.setVisibility(View.GONE);
        }
        //在适配器中点击删除按钮的逻辑

        holder.binding.delete.setOnClickListener(listener);
    }
}
