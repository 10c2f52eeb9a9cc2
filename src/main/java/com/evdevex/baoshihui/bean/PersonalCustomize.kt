/*
 * Holds adverts and id/title categories and hands them out through ICustomizeBean as the category
 * types and a single image path.
 */
package com.evdevex.baoshihui.bean

import com.evdevex.baoshihui.activity.ICustomizeBean
import com.evdevex.baoshihui.activity.ITypeBean
import com.evdevex.baoshihui.home.bean.ServiceTypeBean

data class PersonalCustomize(
    val adverts: List<ServiceTypeBean.AdvertsBean>,
    val categories: Array<IdTitle>
) : ICustomizeBean {
    override fun typeArray(): Array<out ITypeBean> = categories

    /**
     * Only the first advert's picture is used, and an empty advert list gives an empty path.
     */
    override fun imagePath(): String = if (adverts.isNotEmpty()) adverts[0].pic else ""

    data class IdTitle(
        val id: Long,
        val title: String
    ) : ITypeBean {
        override fun id(): Long = id

        /**
         * The title also serves as the string id.
         */
        override fun idString(): String = title

        override fun text(): String = title

    }

}
