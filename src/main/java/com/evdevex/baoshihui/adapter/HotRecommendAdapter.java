package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemHotRecommendBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class HotRecommendAdapter extends BaseDataBindingRecyclerAdapter<ItemHotRecommendBinding, ServiceBean> {


    @Override
    public void onBindViewHolder(ViewHolder<ItemHotRecommendBinding> holder, ServiceBean item) {
        // The binding fills the text fields; the picture at pic is loaded into ivImage separately.
        holder.binding.setItem(item);
        ImageViewBindingAdapter.loadImage(holder.binding.ivImage, item.pic);
    }
}
