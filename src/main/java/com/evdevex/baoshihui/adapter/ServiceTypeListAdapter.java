/*
 * Binds each service to a hot recommendation row, giving the item to the layout's data binding and
 * loading its picture into the image view separately.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemHotRecommendBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class ServiceTypeListAdapter extends BaseDataBindingRecyclerAdapter<ItemHotRecommendBinding, ServiceBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemHotRecommendBinding> holder, ServiceBean item) {
        holder.binding.setItem(item);
        ImageViewBindingAdapter.loadImage(holder.binding.ivImage, item.pic);
    }
}
