/*
 * Binds shopping cart lines with quantity, spec, title, price and picture, and handles the minus,
 * plus and check mark controls. A quantity edit reads the current number from the row's text and
 * keeps it between 1 and the line's stock. It then reports the new count, with the goods and SKU
 * ids, to the cart listener. Checked state comes from a map shared with the caller and keyed by
 * the numeric SKU id, and spec and check mark taps go to the base adapter's item view click
 * handling.
 */
package com.evdevex.baoshihui.adapter;

import android.util.SparseArray;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.bean.ShoppingCartListBean;
import com.evdevex.baoshihui.databinding.ItemShoppingProductBinding;
import com.evdevex.baoshihui.listener.CartItemClickListener;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;
import com.evdevex.library.util.ToastUtil;

public class ShoppingCardProductAdapter extends BaseDataBindingRecyclerAdapter<ItemShoppingProductBinding, ShoppingCartListBean.ListBean> {

    private CartItemClickListener cartItemClickListener;
    private int number = 0;
    private boolean editType = true;
    private SparseArray<ShoppingCartListBean.ListBean> checkedArray;

    private int sore = 1;

    /**
     * The checked map is held by reference, so changes the caller makes to it show on the next
     * bind.
     */
    public ShoppingCardProductAdapter(SparseArray<ShoppingCartListBean.ListBean> checkedArray, CartItemClickListener cartItemClickListener) {
        this.cartItemClickListener = cartItemClickListener;
        this.checkedArray = checkedArray;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemShoppingProductBinding> holder, final ShoppingCartListBean.ListBean item) {
        final int adapterPosition = holder.getAdapterPosition();
        View.OnClickListener listener = v -> onItemViewClick(v, holder.getAdapterPosition(), item);

        holder.binding.sore.setText(item.number);
        holder.binding.param.setText(item.param);
        holder.binding.title.setText(item.title);
        holder.binding.price.setText("¥" + item.price);
        holder.binding.param.setOnClickListener(listener);
        holder.binding.CheckBox01.setOnClickListener(listener);
        ImageViewBindingAdapter.loadImage(holder.binding.headPic, item.pic.middle);


        holder.binding.jian.setOnClickListener(view -> {
            // The decrease stops at 1: with 1 shown, nothing changes and the listener is not
            // called.
            number = Integer.parseInt(holder.binding.sore.getText().toString());
            if (number > 1) {
                --number;
                holder.binding.sore.setText(number + "");
                cartItemClickListener.onItemClick(number, item.goodsid, item.skuid);
            }
        });

        holder.binding.jia.setOnClickListener(view -> {
            number = Integer.parseInt(holder.binding.sore.getText().toString());
            ++number;
            // The increment happens before the check, so with 3 shown and stock 3 the attempt
            // becomes 4, fails and shows an out-of-stock toast, and the text stays at 3.
            if (number <= item.stock) {
                holder.binding.sore.setText(number + "");
                cartItemClickListener.onItemClick(number, item.goodsid, item.skuid);
            } else {
                ToastUtil.show(Application.application, "库存不足！");
            }
        });

        // skuid must be a decimal integer string, or parseInt throws NumberFormatException.
        if (checkedArray.get(Integer.parseInt(item.skuid)) == null) {
            holder.binding.CheckBox01.setImageResource(R.drawable.radio01);
        } else {
            holder.binding.CheckBox01.setImageResource(R.drawable.radio02);
        }

        holder.binding.CheckBox01.setOnClickListener(v -> onItemViewClick(v, adapterPosition, item));
    }
}
