/*
 * Handles JPush broadcasts: onReceive dispatches on the intent action, a received notification
 * whose extra JSON has type "monitor_relieve" sends the ACTION_VEHICLE_UNBIND broadcast, and a
 * tapped notification starts MainActivity with that JSON's "type" and "txt" as "type" and "id"
 * extras. handlePush takes an intent carrying those two extras and opens the screen for its type.
 */
package com.evdevex.baoshihui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.evdevex.baoshihui.MainActivity
import com.evdevex.baoshihui.activity.MyVehicleActivity
import com.evdevex.baoshihui.activity.OrderDetailsActivity
import com.evdevex.baoshihui.base.Application
import com.evdevex.baoshihui.mine.MyMessageActivity
import org.jetbrains.anko.intentFor
import org.json.JSONObject

class PushBroadcastReceiver : BroadcastReceiver() {

    companion object {

        private const val TAG = "PushBroadcastReceiver"

        /**
         * Built from the package name when the companion is first used, so Application.application
         * must already be set by then.
         */
        val ACTION_VEHICLE_UNBIND = Application.application.packageName + ".action_vehicle_unbind"

        /**
         * 处理消息
         */
        fun handlePush(context:Context,intent:Intent){
            val type = intent.getStringExtra("type")
            val id = intent.getStringExtra("id")

            // Missing types, and types not listed below, open nothing.
            if (type == null)
                return
            when(type){
                "carorder" -> {// 车辆订单
                    val intent = Intent(context, OrderDetailsActivity::class.java)
                    // The id is passed on unchecked and may be null.
                    intent.putExtra("orderId", id)
                    context.startActivity(intent)
                }
                "notice" -> {   // 系统消息
                    context.startActivity(Intent(context,MyMessageActivity::class.java).apply {
                        putExtra("isFromPush",true)
                    })
                }

                "monitor_add" -> {// 车辆绑定成功
                    val intent = Intent(context, MyVehicleActivity::class.java)
                    // SINGLE_TOP reuses a MyVehicleActivity already at the top of the stack
                    // instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    context.startActivity(intent)
                }

                "monitor_relieve" -> {// 车辆被解绑

                    val intent = Intent(context, MyVehicleActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Custom messages are only logged; they never reach handlePush.
        when(intent.action){
            "cn.jpush.android.intent.MESSAGE_RECEIVED"  // 接收到推送下来的自定义消息
            -> Log.i(TAG, "onReceive: 接收到推送下来的自定义消息")

            "cn.jpush.android.intent.NOTIFICATION_RECEIVED"  // 接收到推送下来的通知
            -> { Log.i(TAG, "onReceive: 接收到推送下来的通知")
                onNotificationReceive(context,intent)
            }

            "cn.jpush.android.intent.NOTIFICATION_OPENED"    //用户点击打开了通知栏的通知
            -> { Log.i(TAG, "onReceive: 用户点击打开了通知")
                onNotificationClick(context,intent)
            }
        }
    }

    /**
     * 接收到通知，车辆被解绑时发送广播
     */
    private fun onNotificationReceive(context:Context,intent:Intent){
        val bundle = intent.getStringExtra("cn.jpush.android.EXTRA")
        // The extra must be a JSON object string, or the constructor throws; optString gives ""
        // for a missing key.
        val json = JSONObject(bundle)
        val type = json.optString("type")

        if (type == "monitor_relieve") {
            // 车辆被解绑
            context.sendBroadcast(Intent(ACTION_VEHICLE_UNBIND))

        }
    }

    private fun onNotificationClick(context: Context, intent: Intent) {
        val bundle = intent.getStringExtra("cn.jpush.android.EXTRA")
        val json = JSONObject(bundle)
        val type = json.optString("type")
        // The "txt" field carries the id that handlePush reads.
        val id = json.optString("txt")

        // NEW_TASK is needed because a receiver's context is not an Activity.
        context.startActivity(context.intentFor<MainActivity>("type" to type, "id" to id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
