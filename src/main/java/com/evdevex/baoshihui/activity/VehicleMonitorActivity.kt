/*
 * Shows a live camera stream for one vehicle monitor, which is passed in the launching intent
 * together with an access token. onCreate registers an unbind receiver, binds the layout, sets the
 * SDK token, and gives the player its handler and verify code. The surface callback then hands the
 * surface to the player. Playback runs between onStart and onStop, and the player is released in
 * onDestroy. PlayerHandler resizes the surface to the stream's aspect ratio, and an unbind
 * broadcast closes the screen through a dialog that cannot be cancelled.
 */
package com.evdevex.baoshihui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.app.AlertDialog
import android.view.SurfaceHolder
import com.evdevex.baoshihui.R
import com.evdevex.baoshihui.base.BaseActivity
import com.evdevex.baoshihui.bean.Vehicle
import com.evdevex.baoshihui.databinding.ActivityVehicleMonitorBinding
import com.evdevex.baoshihui.receiver.PushBroadcastReceiver
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.videogo.openapi.EZOpenSDK
import java.lang.ref.WeakReference
import org.jetbrains.anko.intentFor

class VehicleMonitorActivity : BaseActivity<Presenter<IView>, IView>(), SurfaceHolder.Callback {
    /**
     * The keys "accessToken" and "data" must match the ones read in onCreate and by the monitor
     * delegate.
     */
    companion object {
        /**
         * @param monitor 车子监控信息
         */
        fun generateIntent(context: Context, accessToken: String, monitor: Vehicle.Monitor) =
                context.intentFor<VehicleMonitorActivity>("accessToken" to accessToken,
                        "data" to monitor)
    }

    private lateinit var binding: ActivityVehicleMonitorBinding
    /**
     * The Parcelable under "data" is read once, on first access, which happens when the player is
     * created.
     */
    private val monitor by lazy { intent.getParcelableExtra<Vehicle.Monitor>("data") }
    /**
     * The player is built on first use from the monitor's serial and passageway.
     */
    private val player by lazy {
        EZOpenSDK.getInstance().createPlayer(monitor.serial, monitor.passageway)
    }
    private val vehicleUnbindReceiver = VehicleUnbindReceiver()
    /**
     * The handler keeps only a weak reference, so queued player messages do not keep a finished
     * activity reachable.
     */
    private val handler = PlayerHandler(this)
    override fun createPresenter(): Presenter<IView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(vehicleUnbindReceiver, IntentFilter(PushBroadcastReceiver.ACTION_VEHICLE_UNBIND))
        binding = DataBindingUtil.setContentView<ActivityVehicleMonitorBinding>(this,
                R.layout.activity_vehicle_monitor)
        binding.liveSurfaceView.holder.addCallback(this)
        // The token is set on the SDK instance before the next line first touches player and so
        // creates it.
        EZOpenSDK.getInstance().setAccessToken(intent.getStringExtra("accessToken"))
        player.setHandler(handler)
        player.setPlayVerifyCode(monitor.code)
        binding.tvType.setOnClickListener {
            // Any orientation other than landscape, including the unspecified default, switches to
            // landscape first.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding.tvType.text = "竖屏显示"
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.tvType.text = "横屏显示"
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Runs after the callback added in onCreate, once the surface exists.
        player.setSurfaceHold(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun onStart() {
        super.onStart()
        player.startRealPlay()
    }

    override fun onStop() {
        player.stopRealPlay()
        binding.liveSurfaceView.holder.removeCallback(this)
        super.onStop()
    }

    override fun onDestroy() {
        player.release()
        unregisterReceiver(vehicleUnbindReceiver)
        super.onDestroy()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it, which here is the
     * one constructing the activity.
     */
    class PlayerHandler(vehicleMonitorActivity: VehicleMonitorActivity) : Handler() {
        private val reference = WeakReference<VehicleMonitorActivity>(vehicleMonitorActivity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                102 -> {

                }
                134 -> {
                    // video size arrives as "width:height"; scale the surface to keep its ratio
                    val resolution = msg.obj as String
                    // For example, "1280:720" gives ["1280", "720"], and any empty trailing pieces
                    // are dropped.
                    val wh = resolution.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val w = Integer.parseInt(wh[0])
                    val h = Integer.parseInt(wh[1])
                    // The activity may already be collected, in which case the message is ignored.
                    val activity = reference.get()
                    if (activity != null) {
                        val fixedWidth = activity.binding.liveSurfaceView.width
                        // Integer division, so a surface 1080 wide with 1280:720 video gets height
                        // 1080*720/1280 = 607.
                        val fixedHeight = fixedWidth * h / w
                        activity.binding.liveSurfaceView.holder.setFixedSize(fixedWidth, fixedHeight)
                    }
                }
            }

        }

    }

    /**
     * It is inner so it can build the dialog on the activity and call its finish.
     */
    inner class VehicleUnbindReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == PushBroadcastReceiver.ACTION_VEHICLE_UNBIND) {
                AlertDialog.Builder(this@VehicleMonitorActivity)
                        .setMessage("该监控已经被解绑")
                        .setPositiveButton("确定", object:DialogInterface.OnClickListener{
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                // The dialog is dismissed before finish so it is not left attached
                                // to a closing activity.
                                dialog!!.dismiss()
                                finish()
                            }
                        })
                        .setCancelable(false)
                        .show()
            }
        }

    }
}
