/*
 * Binds each service to a row: the picture is loaded into the image view by hand, while the other
 * fields come from the layout's data binding of the item.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemMoreWayBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class ServiceDetailAdapter extends BaseDataBindingRecyclerAdapter<ItemMoreWayBinding, ServiceBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemMoreWayBinding> holder, ServiceBean item) {
        ImageViewBindingAdapter.loadImage(holder.binding.ivImage, item.pic);
        holder.binding.setItem(item);
    }
}
