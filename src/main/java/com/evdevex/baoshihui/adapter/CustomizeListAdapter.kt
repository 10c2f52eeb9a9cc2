/*
 * Each row gets the whole ICustomizeOrderBean through the layout's item variable, so the layout,
 * not this adapter, picks which of the interface's strings it shows.
 */
package com.evdevex.baoshihui.adapter

import com.evdevex.baoshihui.databinding.ItemPersonalCustomizeBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class CustomizeListAdapter : BaseDataBindingRecyclerAdapter<ItemPersonalCustomizeBinding, CustomizeListAdapter.ICustomizeOrderBean>() {

    override fun onBindViewHolder(holder: ViewHolder<ItemPersonalCustomizeBinding>, item: ICustomizeOrderBean) {
        holder.binding.item = item
    }

    interface ICustomizeOrderBean {

        fun itemIcon(): String

        fun itemImage(): String

        fun itemTitle(): String

        fun textContent(): String

        fun statusStr(): String

    }

}
