/*
 * Binds each recommended service category to a row, loading its picture and showing its title and
 * description; no click handling is set here.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemRecommendTypeBinding;
import com.evdevex.baoshihui.home.bean.ServiceTypeBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class RecommendTypeAdapter extends BaseDataBindingRecyclerAdapter<ItemRecommendTypeBinding, ServiceTypeBean.CateBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemRecommendTypeBinding> holder, ServiceTypeBean.CateBean item) {
        ImageViewBindingAdapter.loadImage(holder.binding.ivImage, item.pic);
        holder.binding.tvName.setText(item.title);
        holder.binding.tvDescr.setText(item.descr);
    }
}
