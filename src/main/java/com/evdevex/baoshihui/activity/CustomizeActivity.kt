/*
 * Lets the user pick a type from data the presenter loads, type a request and submit it, or dial a
 * stored number. The flow runs from onCreate, where mPresenter.index() is called, to onGetData,
 * which stores the result in binding.data. The type picker reads its choices from that data and
 * keeps the pick in selectedType. Submit checks selectedType and binding.content, then passes
 * through CheckLoginActivity.checkLogin before mPresenter.submit runs. onSubmitSuccess ends the
 * screen with RESULT_OK. The top-level makeDial opens the dialer for any Context.
 */
@file:JvmName("CustomizeActivityKt")

package com.evdevex.baoshihui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import com.evdevex.baoshihui.R
import com.evdevex.baoshihui.base.BaseActivity
import com.evdevex.baoshihui.bean.BaseBean
import com.evdevex.baoshihui.bean.PersonalCustomize
import com.evdevex.baoshihui.databinding.ActivityCustomizeBinding
import com.evdevex.baoshihui.login.CheckLoginActivity
import com.evdevex.baoshihui.presenter.CustomizePresenter
import com.evdevex.baoshihui.proxy.AuthPermissionProxy
import com.evdevex.baoshihui.util.SharedPreferencesHelper

class CustomizeActivity : BaseActivity<CustomizePresenter, CustomizePresenter.CustomizeView>(),
        CustomizePresenter.CustomizeView,
        View.OnClickListener {

    /**
     * setContentView runs on the first read of binding, so nothing may read binding before
     * super.onCreate.
     */
    private val binding: ActivityCustomizeBinding by lazy {
        DataBindingUtil.setContentView<ActivityCustomizeBinding>(this, R.layout.activity_customize)
    }
    /**
     * The store named "home" holds the "mobile" number that the call button dials.
     */
    private val preferencesHelper: SharedPreferencesHelper by lazy {
        SharedPreferencesHelper(this, "home")
    }

    override fun createPresenter(): CustomizePresenter = CustomizePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Submit and call go through the listener wrapped by AuthPermissionProxy.create; only type
        // selection uses the plain listener.
        binding.submit.setOnClickListener(authListener)
        binding.callServer.setOnClickListener(authListener)
        binding.selectType.setOnClickListener(this)
        mPresenter.index()
    }

    /**
     * Stays null until a dialog item is picked; submit refuses to run while it is null.
     */
    var selectedType: ITypeBean? = null;

    private val authListener: View.OnClickListener = AuthPermissionProxy.create(this, object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.submit -> {
                    if (selectedType == null) {
                        // Reuses the picker's hint text as the warning, so the prompt and the
                        // message stay the same.
                        toast(binding.selectType.hint.toString())
                        return
                    }
                    if (TextUtils.isEmpty(binding.content)) {
                        toast("请输入您的需求")
                        return
                    }
                    CheckLoginActivity.checkLogin(this@CustomizeActivity, object : CheckLoginActivity.LoginCallback {
                        override fun loginResult(success: Boolean) {
                            if (success)
                                // The !! calls rely on the null and empty checks above, which
                                // return before this point.
                                mPresenter.submit(selectedType!!.id(), binding.content!!);
                        }

                    });

                }
                R.id.call_server -> {
                    // With no stored "mobile" value, the default "" gives a "tel:" URI with no
                    // digits.
                    makeDial(preferencesHelper.getSharedPreference("mobile", "").toString())
                }
            }
        }
    })

    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_type -> {
                // Clicks before onGetData has set the data are ignored.
                val data = binding.data ?: return
                AlertDialog.Builder(this)
                        .setTitle(binding.selectType.hint)
                        .setSingleChoiceItems(
                                data.typeArray().map { it.text() }.toTypedArray(),
                                data.typeArray().indexOf(selectedType),
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(di: DialogInterface, i: Int) {
                                        di.dismiss()
                                        // Index i comes from the same typeArray() list the labels
                                        // were built from, so it points to the tapped item.
                                        selectedType = data.typeArray()[i]
                                        binding.selectType.text = selectedType?.text()
                                    }

                                })
                        .show()
            }
        }

    }

    override fun onGetData(data: PersonalCustomize) {
        binding.data = data
    }

    override fun onSubmitSuccess(baseBean: BaseBean<*>) {
        toast(baseBean.info);
        // The result is set before onBackPressed finishes the activity, so the caller receives
        // RESULT_OK.
        this.setResult(Activity.RESULT_OK)
        onBackPressed()
    }
}

/**
 * Returns false instead of throwing when the intent can't be started, for example when no app
 * handles ACTION_DIAL.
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
