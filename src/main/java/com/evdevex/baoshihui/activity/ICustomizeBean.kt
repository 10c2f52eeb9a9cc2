/*
 * Gives a customize screen an image path and selectable types.
 */
package com.evdevex.baoshihui.activity

interface ICustomizeBean {
    fun imagePath(): String
    fun typeArray(): Array<out ITypeBean>
}
