package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemHotRecommendBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

/**
 * Row of the full traffic service list. The layout binding fills the text, and the picture is
 * loaded separately.
 */
public class TrafficMoreListAdapter extends BaseDataBindingRecyclerAdapter<ItemHotRecommendBinding, ServiceBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemHotRecommendBinding> holder, ServiceBean item) {
        holder.binding.setItem(item);
        ImageViewBindingAdapter.loadImage(holder.binding.ivImage, item.pic);
    }
}
