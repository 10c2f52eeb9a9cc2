/*
 * Shows each shop section of an order detail: shipping fee, final price, courier name and remark.
 * It also shows a nested list of that shop's goods, rendered by OrderDetailNoPayProductAdapter.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.OrderDetailsBean;
import com.evdevex.baoshihui.databinding.ItemOrderDetailsProductBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class OrderDetailsProductAdapter extends BaseDataBindingRecyclerAdapter<ItemOrderDetailsProductBinding, OrderDetailsBean.ShopBean> {
    private OrderDetailNoPayProductAdapter orderDetailProductAdapter;
    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderDetailsProductBinding> holder, OrderDetailsBean.ShopBean item) {
        // Amounts here use "¥ " with a space, while the nested goods rows use "¥" without one.
        holder.binding.logisticsPrice.setText("¥ "+item.info.express_price);
        holder.binding.payPrice.setText("¥ "+item.info.final_price);
        holder.binding.logisticsName.setText(item.info.express_name);
        holder.binding.remark.setText(item.info.remark);
        // A fresh nested adapter is created on every bind, so recycled holders never show the
        // previous shop's goods; the field keeps only the latest one.
        orderDetailProductAdapter = new OrderDetailNoPayProductAdapter();
        holder.binding.rvOrderGoods.setAdapter(orderDetailProductAdapter);
        orderDetailProductAdapter.setData(item.item);
    }

}
