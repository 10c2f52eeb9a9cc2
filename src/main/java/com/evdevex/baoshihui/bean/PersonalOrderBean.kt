/*
 * Order record for a personal customization that feeds CustomizeListAdapter's item interface: the
 * icon and title come from the type fields, the status from status_name and the image from pic.
 */
package com.evdevex.baoshihui.bean

import com.evdevex.baoshihui.adapter.CustomizeListAdapter

data class PersonalOrderBean(
    val id: Long,
    val uid: Long,
    val uname: String,
    val umobile: String,
    val cid: Long,
    val content: String,
    val status: Int,
    val isdel: Boolean,
    val ctime: Long,
    val type: String,
    // 定制图片
    val pic: String,
    val type_name: String,
    val type_pic: String,
    val status_name: String,
    // 定制时间
    val appointment_str: String
) : CustomizeListAdapter.ICustomizeOrderBean {
    override fun itemIcon(): String = type_pic

    override fun itemTitle(): String = type_name

    override fun statusStr(): String = status_name

    override fun itemImage(): String = pic

    /**
     * Two lines joined by a newline, the service type name first and then the remark content.
     */
    override fun textContent(): String = "服务类型：$type_name\n项目备注：$content"

}
