/*
 * Shows the user's own comments. Each row binds the comment bean, formats its timestamp, loads the
 * avatar and product images, sets the star rating, and opens the product detail page when the
 * product area is tapped. The comment photos go into a nested image list that each holder creates
 * once.
 */
package com.evdevex.baoshihui.adapter;

import android.content.Intent;
import android.view.ViewGroup;

import com.evdevex.baoshihui.activity.ProductDetailsActivity;
import com.evdevex.baoshihui.bean.MyCommentListBean;
import com.evdevex.baoshihui.databinding.ItemMyCommentBinding;
import com.evdevex.baoshihui.util.DateUtil;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class MyCommentAdapter extends BaseDataBindingRecyclerAdapter<ItemMyCommentBinding, MyCommentListBean.ListBean>  {
    private CommentImageAdapter adapter;

    @Override
    public ViewHolder<ItemMyCommentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<ItemMyCommentBinding> holder = super.onCreateViewHolder(parent, viewType);
        // The decoration is added here, once per holder, so that recycled rows do not stack extra
        // spacing.
        holder.binding.recyclerView.setAdapter(adapter = new CommentImageAdapter());
        holder.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(parent.getContext(),10,10));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemMyCommentBinding> holder, MyCommentListBean.ListBean item) {
        // Reads the nested adapter back from this holder, so each row fills its own image list and
        // not the one most recently stored in the field.
        adapter = (CommentImageAdapter) holder.binding.recyclerView.getAdapter();
        adapter.setData(item.album);
        holder.binding.setItem(item);
        // Formats ctime as year-month-day hour:minute, for example "2020-01-05 09:30".
        holder.binding.time.setText(DateUtil.getDateString(item.ctime, "yyyy-MM-dd HH:mm"));
        if(item != null) {
            ImageViewBindingAdapter.loadImage(holder.binding.head, item.icon.middle);
            ImageViewBindingAdapter.loadImage(holder.binding.mallPath, item.path.middle);
            // Float.parseFloat throws NumberFormatException when star1 is not numeric and
            // NullPointerException when it is null.
            holder.binding.techRating.setRating(Float.parseFloat(item.star1));
        }


        // Opens the product detail screen with the comment's goodsid passed under the "id" extra.
        holder.binding.shangping.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), ProductDetailsActivity.class);
            intent.putExtra("id", item.goodsid);
            view.getContext().startActivity(intent);
        });


    }



}
