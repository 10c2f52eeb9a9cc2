/*
 * Loads the middle-size image of each comment picture into its row through the shared image
 * helper. A null entry leaves the row's image view untouched, so a recycled row keeps whatever it
 * showed before.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.ProductDetailsBean;
import com.evdevex.baoshihui.databinding.ItemCommentImageBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class CommentImageAdapter extends BaseDataBindingRecyclerAdapter<ItemCommentImageBinding, ProductDetailsBean.CommentlistBean.IconBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemCommentImageBinding> holder, ProductDetailsBean.CommentlistBean.IconBean item) {
        if (null != item) {
            ImageViewBindingAdapter.loadImage(holder.binding.ivImage, item.middle);
        }
    }
}
