package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemHotRecommendBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

/**
 * Service project card of the traffic page. The layout binding fills the text, and the picture is
 * loaded separately.
 */
public class TrafficServiceProjectAdapter extends BaseDataBindingRecyclerAdapter<ItemHotRecommendBinding, ServiceBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemHotRecommendBinding> holder, ServiceBean item) {
        holder.binding.setItem(item);
        ImageViewBindingAdapter.loadImage(holder.binding.ivImage, item.pic);
    }
}
