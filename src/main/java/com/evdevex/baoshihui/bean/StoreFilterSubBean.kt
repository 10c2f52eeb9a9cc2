/*
 * One store filter group: parakey is its title, and each paraval string becomes a single-choice
 * option that carries the group's id.
 */
package com.evdevex.baoshihui.bean

import com.evdevex.baoshihui.adapter.StoreFilterAdapter
import com.evdevex.library.widget.preference.SingleChoicePreference

data class StoreFilterSubBean(
    val id: Long,
    val parakey: String,
    val paraval: List<String>
) : StoreFilterAdapter.StoreFilterListBean {
    override fun filterTitle(): String = parakey

    override fun filterList(): List<SingleChoicePreference.SingleChoiceBean> =
        paraval.map { StoreFilterSubListBean(id, it) }

    data class StoreFilterSubListBean(
        val id: Long,
        val paraval: String
    ) : SingleChoicePreference.SingleChoiceBean {
        override fun id(): Long = id

        /**
         * Every option in a group shares one numeric id, so the value is appended to keep the key
         * distinct; for example, id 3 and value "red" give "3_red".
         */
        override fun idString(): String = "${id}_$paraval"

        override fun text(): String = paraval

    }
}
