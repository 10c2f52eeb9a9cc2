/*
 * Builds the review form for an order's items, and each row shows one purchased item with a star
 * rating, a text box and a picker for up to five pictures. Rating and text edits are saved into a
 * SubmitCommentBean per item. Picked pictures go into a list per item. Both maps are keyed by the
 * item, so the values survive rebinding and can be read back through getSubmitComments and
 * getPicsMap.
 */
package com.evdevex.baoshihui.adapter;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.evdevex.baoshihui.bean.OederCommentBean;
import com.evdevex.baoshihui.databinding.ItemSubmitCommentBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.viewlibrary.adapter.AddImageAdapter;
import com.evdevex.viewlibrary.adapter.ImageAdapter;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmintCommentAdapter extends BaseDataBindingRecyclerAdapter<ItemSubmitCommentBinding, OederCommentBean.GoodsBean> {

    /**
     * Passed to each row's AddImageAdapter as its picture limit.
     */
    private static final int PICTURE_MAX_SIZE = 5;

    private Map<OederCommentBean.GoodsBean, List<ImageAdapter.IImagePic>> picsMap = new HashMap<>();
    /**
     * Filled lazily: an item's entry is stored only once the user changes its rating or its
     * comment text changes.
     */
    private Map<OederCommentBean.GoodsBean, SubmitCommentBean> submitCommentBeanMap = new HashMap<>();

    @NonNull
    @Override
    public ViewHolder<ItemSubmitCommentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<ItemSubmitCommentBinding> holder = super.onCreateViewHolder(parent, viewType);
        holder.binding.picRecyclerView.addItemDecoration(new SpacingItemDecoration(parent.getContext(), 10, 10));
        holder.binding.picRecyclerView.setAdapter(new AddImageAdapter(PICTURE_MAX_SIZE));
        // Keeps each holder out of the recycle pool, so listeners attached in bind for one item
        // are not carried to a holder shown for another item.
        holder.setIsRecyclable(false);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemSubmitCommentBinding> holder, OederCommentBean.GoodsBean item) {
        holder.binding.setItem(item);
        holder.binding.price.setText("¥"+item.price);
        holder.binding.sore.setText("X"+item.number);


        ImageViewBindingAdapter.loadImage(holder.binding.imageview02,item.pic.middle);
        // 获取当前商品信息
        SubmitCommentBean submitCommentBean = submitCommentBeanMap.get(item);
        // The fallback bean supplies a rating of 0 and empty content for display and is not stored
        // here.
        if (submitCommentBean == null) {
            submitCommentBean = new SubmitCommentBean(item);
        }
        final ItemSubmitCommentBinding binding = holder.binding;
        // 评分
        binding.rbComment.setRating(submitCommentBean.star1);
        // Only user changes are saved, so calls to setRating made by code do not write to the map.
        RatingBar.OnRatingBarChangeListener ratingBarChangeListener = (ratingBar, rating, fromUser) -> {
            if (fromUser) {
                // Re-reads the map when the event fires, because the bean fetched at bind time may
                // be a temporary one that is not in the map.
                SubmitCommentBean tmpComment = submitCommentBeanMap.get(item);
                if (tmpComment == null) {
                    tmpComment = new SubmitCommentBean(item);
                }
                if (ratingBar == binding.rbComment) {
                    // The float rating is truncated, so 3.5 is stored as 3.
                    tmpComment.star1 = (int) rating;
                }
                submitCommentBeanMap.put(item, tmpComment);
            }
        };

        binding.rbComment.setOnRatingBarChangeListener(ratingBarChangeListener);

        // 评论
        if (!TextUtils.isEmpty(submitCommentBean.content)) {
            binding.etCommentContent.setText(submitCommentBean.content);
            // Puts the cursor at the end of the restored text.
            binding.etCommentContent.setSelection(submitCommentBean.content.length());
        } else {
            binding.etCommentContent.setText("");
        }
        binding.etCommentContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        SubmitCommentBean tmpComment = submitCommentBeanMap.get(item);
                        if (tmpComment == null) {
                            tmpComment = new SubmitCommentBean(item);
                        }
                        // content holds the Editable itself, not a String copy.
                        tmpComment.content = s;
                        submitCommentBeanMap.put(item, tmpComment);
                    }
                }
        );

        // 相册
        AddImageAdapter addImageAdapter = (AddImageAdapter) binding.picRecyclerView.getAdapter();
        // Picked album files are added as AddImagePic entries to the item's list, which is created
        // on the first pick; an empty pick still stores the list.
        addImageAdapter.setActionListener((flag,data) -> {
            List<ImageAdapter.IImagePic> addImagePics = picsMap.get(item);
            if (addImagePics == null) {
                addImagePics = new ArrayList<>();
            }
            if (!data.isEmpty()) {
                for (AlbumFile albumFile : data) {
                    addImagePics.add(new AddImageAdapter.AddImagePic(albumFile));
                }
            }

            picsMap.put(item, addImagePics);

        });
        List<ImageAdapter.IImagePic> startValues = picsMap.get(item);
        // Restores this item's earlier picks; before any pick this passes null.
        addImageAdapter.setData(startValues);
    }

    public Collection<SubmitCommentBean> getSubmitComments() {
        // Returns the map's live values view, so later edits show through it.
        return submitCommentBeanMap.values();
    }

    /**
     * Returns the map itself, not a copy.
     */
    public Map<OederCommentBean.GoodsBean, List<ImageAdapter.IImagePic>> getPicsMap() {
        return picsMap;
    }

    /**
     * Holds one item's review state (its id, star count and text), which toJsonString serializes
     * through fastjson from the public fields.
     */
    public static class SubmitCommentBean {
        public String id; // 商品的id
        public int star1; // 评分
        public CharSequence content = ""; // 评价的内容

        public SubmitCommentBean(OederCommentBean.GoodsBean bean) {
            id = bean.id;
        }

        public String toJsonString() {
            return JSON.toJSONString(this);
        }
    }
}
