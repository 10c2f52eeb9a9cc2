/*
 * Shows a list of orders with two row layouts, chosen per item by whether its info reports paid. A
 * paid row holds a nested OrderListPaidAdapter with one card per shop. An unpaid row shows a
 * single order card, with a button strip and a product list built from all goods. The inner
 * adapters are created once per view holder in onCreateViewHolder; binding only swaps their data
 * and listeners. Taps reach the two public listeners.
 */
package com.evdevex.baoshihui.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdevex.baoshihui.R
import com.evdevex.baoshihui.bean.ButtonBean
import com.evdevex.baoshihui.bean.ConfirmOrderBean
import com.evdevex.baoshihui.bean.OrderListBean
import com.evdevex.baoshihui.databinding.ItemOrderListBinding
import com.evdevex.baoshihui.databinding.ItemRecyclerViewBinding
import com.evdevex.baoshihui.listener.OrderButtonClickListener
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.library.widget.recyclerview.GridSpacingItemDecoration
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration

class OrderListAdapter : BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder<*>, OrderListBean.ListBean>() {

    /**
     * Read at click time, so it can be set or replaced after binding; while null, order taps are
     * ignored.
     */
    var onOrderClickListener: OnOrderClickListener? = null
    /**
     * Unpaid rows read this at click time, but paid rows copy it into their nested adapter during
     * bind, so a later change only reaches paid rows bound afterwards.
     */
    var orderButtonClickListener: OrderButtonClickListener? = null

    /**
     * onCreateViewHolder and onBindViewHolder both cast the binding according to this result, so
     * the paid check must give the same answer for a position in both calls.
     */
    override fun getItemViewType(position: Int): Int {
        val infoBean = data[position].info
        return if (infoBean.isPaid()) {
            VIEW_TYPE_PAID
        } else {
            VIEW_TYPE_NOT_PAY
        }
    }

    /**
     * 内部持有不一样的model
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingRecyclerAdapter.ViewHolder<*> {
        // Star-projected because the holder carries one of two different binding classes,
        // depending on the view type.
        val holder: BaseDataBindingRecyclerAdapter.ViewHolder<*>

        if (viewType == VIEW_TYPE_PAID) {
            val binding = DataBindingUtil.inflate<ItemRecyclerViewBinding>(LayoutInflater.from(parent.context), R.layout.item_recycler_view, parent, false)
            // The nested adapter and its decoration are attached once per holder, not on bind, so
            // recycling a row does not stack extra decorations.
            binding.itemRecyclerView.adapter = OrderListPaidAdapter()
            binding.itemRecyclerView.addItemDecoration(GridSpacingItemDecoration(parent.context, 1, 10, false))
            holder = BaseDataBindingRecyclerAdapter.ViewHolder<ItemRecyclerViewBinding>(binding)

        } else {
            // The button strip and the product list each get their adapter here; bindNotPayItem
            // casts them back and only feeds them data.
            val binding = DataBindingUtil.inflate<ItemOrderListBinding>(LayoutInflater.from(parent.context), R.layout.item_order_list, parent, false)
            binding.buttonOrderGoods.adapter = OrderButtonAdapter()
            binding.buttonOrderGoods.addItemDecoration(SpacingItemDecoration(parent.context, 10, 0))
            binding.rvOrderGoods.adapter = OrderProductAdapter()
            holder = BaseDataBindingRecyclerAdapter.ViewHolder<ItemOrderListBinding>(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerAdapter.ViewHolder<*>, position: Int) {
        // The casts below only hold because RecyclerView hands back a holder created for this same
        // view type.
        when (getItemViewType(position)) {
            VIEW_TYPE_PAID ->  {
                val binding: ItemRecyclerViewBinding = holder.binding as ItemRecyclerViewBinding
                val innerAdapter = binding.itemRecyclerView.adapter as OrderListPaidAdapter
                innerAdapter.setData(data[position].shop)
                innerAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<OrderListBean.ListBean.ShopBean> {
                    override fun onItemClick(i: Int, bean: OrderListBean.ListBean.ShopBean) {
                        // Paid cards report type 1 and the shop's own id, whereas unpaid rows
                        // report info.status and an empty store id.
                        onOrderClickListener?.onOrderClick(bean.info.order_id, 1, bean.info.shop_id)
                    }
                })
                innerAdapter.orderButtonClickListener = orderButtonClickListener
            }
            VIEW_TYPE_NOT_PAY -> bindNotPayItem(holder, position)
        }
    }

    private fun bindNotPayItem(holder: BaseDataBindingRecyclerAdapter.ViewHolder<*>, position: Int) {
        val binding: ItemOrderListBinding = holder.binding as ItemOrderListBinding
        val item = data[position]
        val info = item.info
        binding.orderBh.text = info.order_id
        binding.orderType.text = info.pay_status_name
        binding.orderPrice.text = "¥ ${info.final_price}"

        val orderButtonAdapter = binding.buttonOrderGoods.adapter as OrderButtonAdapter
        // Buttons come from the first shop's info only, while the product list below merges goods
        // from every shop through allGoodsBean.
        val buttonlist = item.shop[0]?.info?.buttonlist
        orderButtonAdapter.setData(buttonlist)

        val productAdapter = binding.rvOrderGoods.adapter as OrderProductAdapter
        productAdapter.setData(item.allGoodsBean())

        // Each bind replaces the earlier listeners, so a recycled row never reports the order it
        // showed before.
        holder.itemView.setOnClickListener {
            onOrderClickListener?.onOrderClick(item.info.order_id, item.info.status, "")
        }
        productAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ConfirmOrderBean.OrderListBean.GoodsBean> {
            override fun onItemClick(i: Int, bean: ConfirmOrderBean.OrderListBean.GoodsBean) {
                onOrderClickListener?.onOrderClick(item.info.order_id, item.info.status, "")

            }
        })
        orderButtonAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ButtonBean> {
            override fun onItemClick(i: Int, bean: ButtonBean) {
                // Unpaid rows pass "0" as the shop id, where paid cards pass the real shop_id.
                orderButtonClickListener?.onItemClick(item.info.order_id, "0", bean.name)
            }
        })
    }


    companion object {
        /**
         * These are only compared with each other through getItemViewType, so they just need to
         * differ.
         */
        private const val VIEW_TYPE_NOT_PAY = 0x324
        private const val VIEW_TYPE_PAID = 0x107
    }

    interface OnOrderClickListener {
        /**
         * type is 1 from a paid shop card and info.status from an unpaid row; storeId is empty for
         * unpaid rows.
         */
        fun onOrderClick(orderId: String, type: Int, storeId: String)
    }
}
