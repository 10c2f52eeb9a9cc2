@file:JvmName("CustomizeActivityKt")

package com.evdevex.baoshihui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * ACTION_DIAL opens the dialer without placing the call. This returns false if startActivity
 * throws, such as when no app handles it.
 */
fun Context.makeDial(number: String): Boolean {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
