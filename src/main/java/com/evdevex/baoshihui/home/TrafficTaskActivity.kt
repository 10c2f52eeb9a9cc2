/*
 * Reuses CarExamineServiceActivity's screen to show a web page in the inherited WebView. It also
 * reveals a button that opens MyVehicleActivity for a result, and it leaves the page once that
 * activity reports success.
 */
package com.evdevex.baoshihui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evdevex.baoshihui.activity.MyVehicleActivity
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

class TrafficTaskActivity : CarExamineServiceActivity() {

    companion object {

        private const val REQUEST_CODE_SERVICE = 1546
    }

    override fun createPresenter(): Presenter<IView>? {
        // No presenter is created, because this page only loads a web page and starts another
        // activity.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("车务")

        binding.tvAppointment.apply {
            (parent as View).visibility = View.VISIBLE
            text = "选择服务"
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The argument 2 is passed to generateIntent as it stands; the reply comes
                    // back to onActivityResult under REQUEST_CODE_SERVICE.
                    this@TrafficTaskActivity.startActivityForResult(MyVehicleActivity.generateIntent(
                            this@TrafficTaskActivity, 2),
                            REQUEST_CODE_SERVICE)
                }
            })
        }
    }

    override fun load() {
        // The base load runs first, and then the WebView is pointed at this page's address.
        super.load()
        binding.wvCarExamine.loadUrl("http://app.manage.example/api/wap/car")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A different request code or a cancelled result leaves the page open.
        if (requestCode == REQUEST_CODE_SERVICE && resultCode == Activity.RESULT_OK) { //选择服务成功后返回上一页
            onBackPressed()
        }
    }
}
