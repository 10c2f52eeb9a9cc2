/*
 * Binds each product category entry to a row, showing its title and loading the medium-size
 * picture into the row's image view; it sets no click handling of its own.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.ProductTypeBean;
import com.evdevex.baoshihui.databinding.ItemProductTypeRightBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class ProductTypeRightAdapter extends BaseDataBindingRecyclerAdapter<ItemProductTypeRightBinding,ProductTypeBean.ListBean>{
    @Override
    public void onBindViewHolder(ViewHolder<ItemProductTypeRightBinding> holder, ProductTypeBean.ListBean item) {
        holder.binding.productName.setText(item.title);
        ImageViewBindingAdapter.loadImage(holder.binding.headImageview, item.pic.middle);
    }
}
