/*
 * Binds one colour per row: the title always, plus a 16dp square swatch in the colour, drawn left
 * of the text when the colour string is non-empty.
 */
package com.evdevex.baoshihui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.evdevex.baoshihui.bean.VehicleBrand;
import com.evdevex.baoshihui.databinding.ItemBrandModelNameBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * Colours of one model: the colour's title with a swatch of the colour in front of it.
 */
public class VehicleColorAdapter extends BaseDataBindingRecyclerAdapter<ItemBrandModelNameBinding, VehicleBrand.ModelColor> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemBrandModelNameBinding> holder, VehicleBrand.ModelColor item) {
        holder.binding.brandModelNameText.setText(item.title);
        ColorDrawable swatch = null;
        // A null or empty colour leaves swatch null, and passing null below clears any swatch a
        // recycled row still shows.
        if (!TextUtils.isEmpty(item.color)) {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    holder.itemView.getResources().getDisplayMetrics());
            swatch = new ColorDrawable(item.getIntColor());
            // setCompoundDrawables draws a drawable only at its own bounds, so the size must be
            // set here first.
            swatch.setBounds(0, 0, size, size);
        }
        holder.binding.brandModelNameText.setCompoundDrawables(swatch, null, null, null);
    }
}
