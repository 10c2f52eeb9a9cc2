/*
 * Shows each entry as name then city in parentheses, such as "A(B)". A null field becomes "null"
 * through string concatenation, and a null holder sets nothing.
 */
package com.evdevex.baoshihui.adapter

import com.evdevex.baoshihui.bean.VehicleBrand
import com.evdevex.baoshihui.databinding.ItemBrandModelNameBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class VehicleNumberPrefixAdapter : BaseDataBindingRecyclerAdapter<ItemBrandModelNameBinding, VehicleBrand.CityName>() {

    override fun onBindViewHolder(holder: ViewHolder<ItemBrandModelNameBinding>?, item: VehicleBrand.CityName?) {
        holder?.binding?.brandModelNameText?.text = "" + item?.name + "(" + item?.city + ")"
    }
}
