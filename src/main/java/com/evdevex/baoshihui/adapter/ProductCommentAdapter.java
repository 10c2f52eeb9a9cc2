/*
 * Shows the comments on a product detail page: binds the comment bean, loads the avatar, sets the
 * star rating and fills a nested photo list. The nested adapter and its spacing are set up once
 * per holder, and each bind only replaces the photos.
 */
package com.evdevex.baoshihui.adapter;

import android.view.ViewGroup;

import com.evdevex.baoshihui.bean.ProductDetailsBean;
import com.evdevex.baoshihui.databinding.ItemCommentBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class ProductCommentAdapter extends BaseDataBindingRecyclerAdapter<ItemCommentBinding, ProductDetailsBean.CommentlistBean> {

    /**
     * Set to the adapter created by the latest onCreateViewHolder call and overwritten in each
     * bind; rows do not depend on it between calls.
     */
    private CommentImageAdapter adapter;

    @Override
    public ViewHolder<ItemCommentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<ItemCommentBinding> holder = super.onCreateViewHolder(parent, viewType);
        holder.binding.recyclerView.setAdapter(adapter = new CommentImageAdapter());
        holder.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(parent.getContext(),10,10));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemCommentBinding> holder, ProductDetailsBean.CommentlistBean item) {
        // Takes the adapter from this holder's own list so the photos land in the correct row.
        adapter = (CommentImageAdapter) holder.binding.recyclerView.getAdapter();
        adapter.setData(item.album);
        holder.binding.setItem(item);
        if(item != null) {
            ImageViewBindingAdapter.loadImage(holder.binding.head, item.icon.middle);
            // Float.parseFloat throws for a non-numeric or null star1, for example "4.5" becomes
            // 4.5 but "" throws NumberFormatException.
            holder.binding.techRating.setRating(Float.parseFloat(item.star1));
        }
    }
}
