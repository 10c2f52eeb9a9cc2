/*
 * Binds each service row's picture, title, description and price from a
 * `HaoCarServiceBean.ListBean`.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.HaoCarServiceBean;
import com.evdevex.baoshihui.databinding.ItemCarHaocheServiceBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class CarHaocheServiceAdapter extends BaseDataBindingRecyclerAdapter<ItemCarHaocheServiceBinding, HaoCarServiceBean.ListBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemCarHaocheServiceBinding> holder, HaoCarServiceBean.ListBean item) {

        // A null item skips binding, so the row keeps whatever its recycled view showed before.
        if (item != null) {
            ImageViewBindingAdapter.loadImage(holder.binding.headPic, item.pic);
            holder.binding.title.setText(item.title);
            holder.binding.param.setText(item.descr);
            holder.binding.carPrice.setText(item.price);
        }

    }
}
