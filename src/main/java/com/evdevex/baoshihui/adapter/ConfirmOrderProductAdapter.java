/*
 * Shows one order-confirmation card per store, each with a nested list of its goods, an item
 * count, a subtotal, a shipping choice and a buyer note field. Binding writes back into the bean:
 * pay_price is set from the store price plus shipping, and remark follows the note text, so the
 * beans carry these values after binding. Taps on the delivery row go to
 * OnConfirmOrderClickListener with the store id, the row position and the "peisong" tag.
 */
package com.evdevex.baoshihui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.evdevex.baoshihui.bean.ConfirmOrderBean;
import com.evdevex.baoshihui.databinding.ItemConfrimOrderProductBinding;
import com.evdevex.baoshihui.listener.OnConfirmOrderClickListener;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class ConfirmOrderProductAdapter extends BaseDataBindingRecyclerAdapter<ItemConfrimOrderProductBinding, ConfirmOrderBean.OrderListBean> {

    private OrderProductAdapter orderProductAdapter;
    private OnConfirmOrderClickListener orderClickListener;

    private ViewHolder<ItemConfrimOrderProductBinding> holder1;
    private ConfirmOrderBean.OrderListBean item1;

    public ConfirmOrderProductAdapter(OnConfirmOrderClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemConfrimOrderProductBinding> holder, ConfirmOrderBean.OrderListBean item) {
        holder1 = holder;
        item1 = item;
        // A fresh goods adapter is created on each bind, so the nested list always shows this
        // store's goods.
        orderProductAdapter = new OrderProductAdapter();
        holder.binding.rvOrderGoods.setAdapter(orderProductAdapter);
        orderProductAdapter.setData(item.goods);
        holder.binding.tvSpNumber.setText("共" + item.nums + "件商品");
        holder.binding.tvSubtotal.setText("¥" + item.store_price);
        holder.binding.tvExpressage.setText(item.express_name + " ¥" + item.express_price);
        if (item.express_price != null) {
            // Both prices are parsed as doubles and the sum is rounded to two decimals; 12.5 and
            // 8.333 give 20.833, which times 100 rounds to 2083, giving 20.83. A non-numeric price
            // throws NumberFormatException here.
            double totold = Math.round((new Double(item.store_price) + new Double(item.express_price)) * 100) / 100.0;
            holder.binding.tvSubtotal.setText("¥" + totold);
            holder.binding.tvExpressage.setText(item.express_name + " ¥" + item.express_price);
            item.pay_price = "" + totold;
        } else {
            holder.binding.tvExpressage.setText("选择物流");
        }

        holder.binding.rlPeisongWay.setOnClickListener(v -> orderClickListener.onOrderClick(item.storeid, holder.getAdapterPosition(), "peisong"));
        // The previous watcher is kept in the EditText's tag and removed first. Without this, a
        // recycled row would keep the old watcher and also write typed text into the old item's
        // remark.
        Object oldWatcher = holder.binding.etLeaveWord.getTag();
        if (oldWatcher instanceof TextWatcher) {
            holder.binding.etLeaveWord.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher leaveWordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text does not overwrite remark here; the focus listener below copies the
                // full text, including an empty one, when focus leaves.
                if (s.toString().length() > 0) {
                    item.remark = s.toString();
                }
            }
        };
        holder.binding.etLeaveWord.addTextChangedListener(leaveWordWatcher);
        holder.binding.etLeaveWord.setTag(leaveWordWatcher);

        holder.binding.etLeaveWord.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                item.remark = holder.binding.etLeaveWord.getText().toString();
            }
        });

    }
}
