/*
 * Draws a product card with the current price, the original price struck through, the title and
 * the image.
 */
package com.evdevex.baoshihui.adapter;

import android.graphics.Paint;

import com.evdevex.baoshihui.bean.ProductListBean;
import com.evdevex.baoshihui.databinding.ItemProductBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class ProductAdapter extends BaseDataBindingRecyclerAdapter<ItemProductBinding, ProductListBean.ListBean> {

    public ProductAdapter() {
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemProductBinding> holder, ProductListBean.ListBean item) {
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is included next to the
        // strike-through; without it text smoothing would be turned off. Repeating this on every
        // bind gives the same result each time.
        holder.binding.productPticeOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.binding.productPtice.setText("¥"+item.price);
        holder.binding.productPticeOld.setText("¥"+item.oprice);
        holder.binding.productTitle.setText(item.title);
        ImageViewBindingAdapter.loadImage(holder.binding.headImageview,item.pic.middle);
    }

}
