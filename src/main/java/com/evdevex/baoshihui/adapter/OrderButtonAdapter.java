/*
 * Renders order action buttons: each shows its label in the color the bean supplies, and its
 * background is tinted with the same color.
 */
package com.evdevex.baoshihui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.evdevex.baoshihui.bean.ButtonBean;
import com.evdevex.baoshihui.databinding.ItemOrderButtonBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class OrderButtonAdapter extends BaseDataBindingRecyclerAdapter<ItemOrderButtonBinding, ButtonBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderButtonBinding> holder, ButtonBean item) {
        TextView buttonText = holder.binding.buttonText;
        buttonText.setText(item.name);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty value.
        int color = Color.parseColor(item.color);
        buttonText.setTextColor(color);
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // buttons that share the same background.
        Drawable drawable = buttonText.getBackground().mutate();
        drawable.setTint(color);
    }
}
