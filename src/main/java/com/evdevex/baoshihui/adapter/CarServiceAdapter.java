/*
 * Binds service rows with a picture, a title and a check icon. The icon shows whether the
 * `SparseArray` of selections, shared by reference with the owning screen, holds the row's numeric
 * id. Clicks on the icon are forwarded through `onItemViewClick`; the owner toggles the selection
 * and refreshes, and the next bind redraws the icon.
 */
package com.evdevex.baoshihui.adapter;

import android.util.SparseArray;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.databinding.ItemCarServiceBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class CarServiceAdapter extends BaseDataBindingRecyclerAdapter<ItemCarServiceBinding, CarServiceBean.SonBean> {
    /**
     * The constructor stores the caller's instance, so the selection changes the owner makes are
     * what the next bind reads.
     */
    private SparseArray<CarServiceBean.SonBean> checkedArray;

    public CarServiceAdapter(SparseArray<CarServiceBean.SonBean> checkedArray) {
        this.checkedArray = checkedArray;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemCarServiceBinding> holder, CarServiceBean.SonBean item) {
        // This listener reads the position when it is clicked.
        View.OnClickListener listener = v -> {
            int position = holder.getAdapterPosition();
            onItemViewClick(v, position, item);
        };
        int position = holder.getAdapterPosition();
        holder.binding.CheckBox01.setOnClickListener(listener);

        if (item != null) {
            ImageViewBindingAdapter.loadImage(holder.binding.imageView, item.path);
            holder.binding.title.setText(item.title);
        }



        // The divider above a row is hidden only for the first row.
        if (holder.getAdapterPosition() == 0) {
            holder.binding.view1.setVisibility(View.GONE);
        } else {
            holder.binding.view1.setVisibility(View.VISIBLE);
        }

        // `radio01` marks an unselected row and `radio02` a selected one. The id must parse as an
        // integer.
        if (checkedArray.get(Integer.parseInt(item.id)) == null) {
            holder.binding.CheckBox01.setImageResource(R.drawable.radio01);
        } else {
            holder.binding.CheckBox01.setImageResource(R.drawable.radio02);
        }
        // This replaces the listener set above, and reports the position read at bind time
        // instead.
        holder.binding.CheckBox01.setOnClickListener(v -> {
            onItemViewClick(v, position, item);
        });
    }
}
