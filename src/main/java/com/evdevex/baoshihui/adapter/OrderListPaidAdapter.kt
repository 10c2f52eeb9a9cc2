/*
 * Fills each shop card from the shop's info and its item list. The product and button adapters are
 * created once per holder, and binding only swaps their data and listeners. A product tap is
 * raised as a tap on the whole card through the base adapter's onItemClickListener, which
 * OrderListAdapter turns into an order click. Button taps go to orderButtonClickListener together
 * with the shop id.
 */
package com.evdevex.baoshihui.adapter

import android.view.ViewGroup
import com.evdevex.baoshihui.bean.ButtonBean
import com.evdevex.baoshihui.bean.ConfirmOrderBean
import com.evdevex.baoshihui.bean.OrderListBean
import com.evdevex.baoshihui.databinding.ItemOrderListBinding
import com.evdevex.baoshihui.listener.OrderButtonClickListener
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration

/**
 * One card per shop of a paid order, nested inside OrderListAdapter.
 */
class OrderListPaidAdapter : BaseDataBindingRecyclerAdapter<ItemOrderListBinding, OrderListBean.ListBean.ShopBean>() {

    /**
     * OrderListAdapter assigns this on every bind of the parent row; while it is null, button taps
     * are dropped.
     */
    var orderButtonClickListener: OrderButtonClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemOrderListBinding>
    {
        // The base class inflates the binding; attaching the inner adapters here means a rebind
        // only swaps their data.
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val innerAdapter = OrderProductAdapter()
        viewHolder.binding.rvOrderGoods.adapter = innerAdapter
        viewHolder.binding.buttonOrderGoods.addItemDecoration(SpacingItemDecoration(parent.context, 10, 0))
        viewHolder.binding.buttonOrderGoods.adapter = OrderButtonAdapter()
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemOrderListBinding>, item: OrderListBean.ListBean.ShopBean)
    {
        val binding = holder.binding
        val info = item.info
        binding.orderBh.text = info.order_id
        // Paid cards show order_status, whereas unpaid rows in OrderListAdapter show
        // pay_status_name.
        binding.orderType.text = info.order_status
        binding.orderPrice.text = "¥ ${info.final_price}"

        val orderAdapter = binding.buttonOrderGoods.adapter as OrderButtonAdapter
        val productAdapter = binding.rvOrderGoods.adapter as OrderProductAdapter
        //状态
        orderAdapter.setData(item.info.buttonlist)
        productAdapter.setData(item.item)
        productAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ConfirmOrderBean.OrderListBean.GoodsBean> {
            override fun onItemClick(i: Int, bean: ConfirmOrderBean.OrderListBean.GoodsBean) {
                // adapterPosition is read when the tap happens, so it reports the card's current
                // position rather than the one at bind time.
                onItemClickListener?.onItemClick(holder.adapterPosition, item)
            }
        })
        //状态操作事件
        orderAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ButtonBean> {
            override fun onItemClick(i: Int, bean: ButtonBean) {
                orderButtonClickListener?.onItemClick(item.info.order_id, item.info.shop_id, bean.name)
            }
        })
    }
}
