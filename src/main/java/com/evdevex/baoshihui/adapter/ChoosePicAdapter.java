/*
 * Shows picked album images in a grid with a trailing add-picture slot, up to MaxSize images.
 * getItemCount adds one extra slot while fewer than MaxSize images are held. onBindViewHolder
 * draws that slot with the add icon and a hidden close button. Image rows load their path and show
 * a close button whose taps go to onItemViewClickListener.
 */
package com.evdevex.baoshihui.adapter;

import android.content.Context;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.databinding.ItemChoosePicBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.yanzhenjie.album.AlbumFile;

public class ChoosePicAdapter extends BaseDataBindingRecyclerAdapter<ItemChoosePicBinding, AlbumFile> {
    private int MaxSize = 9;
    private Context mContext;
    private int type = 0;

    public ChoosePicAdapter(Context context) {
        this(context, 9);
    }

    public ChoosePicAdapter(Context context, int maxSize) {
        mContext = context;
        MaxSize = maxSize;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemChoosePicBinding> holder, AlbumFile item) {
        holder.binding.ivClose.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onViewClick(v, holder.getAdapterPosition(), item);
            }
        });

        // With no images getItemCount returns 1, so the only row is the add slot and binding stops
        // before the item's path is read.
        if (data.size() == 0 && getItemCount() == 1) {
            if (type == 0) {
                holder.binding.ivAddPic.setImageResource(R.drawable.fileinput);
            } else {
                holder.binding.ivAddPic.setImageResource(R.drawable.fileinput);
            }

            holder.binding.ivClose.setVisibility(View.GONE);
            return;
        }

        // At the limit there is no add slot, so every row is an image; with MaxSize 9 and 9
        // images, all 9 rows show pictures.
        if (data.size() == MaxSize) {
            ImageViewBindingAdapter.setImageUri(holder.binding.ivAddPic, item.getPath());
            holder.binding.ivClose.setVisibility(View.VISIBLE);
            return;
        }
        // Below the limit the extra row sits at index data.size(); 3 images give rows 0 to 2 as
        // pictures and row 3 as the add slot.
        if (holder.getAdapterPosition() == data.size()) {
            if (type == 0) {
                holder.binding.ivAddPic.setImageResource(R.drawable.fileinput);
            } else {
                holder.binding.ivAddPic.setImageResource(R.drawable.fileinput);
            }
            holder.binding.ivClose.setVisibility(View.GONE);
        } else {
            ImageViewBindingAdapter.setImageUri(holder.binding.ivAddPic, item.getPath());
            holder.binding.ivClose.setVisibility(View.VISIBLE);
        }

    }


    public void setType(int type){
        this.type = type;
    }

    public void setMaxSize(int maxSize) {
        MaxSize = maxSize;
    }

    /**
     * A null or empty list still yields one row for the add slot, and a full list yields exactly
     * MaxSize rows.
     */
    @Override
    public int getItemCount() {
        if (null != data && data.size() >= 1) {
            if (data.size() == MaxSize) {
                return data.size();
            }
            return data.size() + 1;
        }
        return 1;
    }
}
