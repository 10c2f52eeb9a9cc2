/*
 * Loads a PersonalCustomize for the attached CustomizeView and submits content against an entry
 * id. index passes the reply's data to onGetData. submit hands the raw BaseBean to
 * onSubmitSuccess. Both show loading first and drop the reply if the view has detached.
 */
package com.evdevex.baoshihui.presenter

import com.evdevex.baoshihui.bean.BaseBean
import com.evdevex.baoshihui.bean.PersonalCustomize
import com.evdevex.baoshihui.net.RetrofitCallback
import com.evdevex.baoshihui.net.RetrofitProvider
import com.evdevex.baoshihui.net.service.PersonalService
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

class CustomizePresenter : Presenter<CustomizePresenter.CustomizeView>() {

    private val service = RetrofitProvider.create(PersonalService::class.java)

    fun index() {
        if (isViewAttached) view.showLoading()
        service.index(null, null).enqueue(object : RetrofitCallback<BaseBean<PersonalCustomize>>(this@CustomizePresenter) {
            override fun onResponse(t: BaseBean<PersonalCustomize>) {
                if (isViewAttached) view.onGetData(t.data)
            }
        })
    }

    fun submit(cid: Long, content: String) {
        if (isViewAttached) view.showLoading()
        // cid and content are sent as given; this method does not check for an empty string.
        service.detaile(null, null, cid, content).enqueue(
                object : RetrofitCallback<BaseBean<*>>(this@CustomizePresenter) {
                    override fun onResponse(t: BaseBean<*>) {
                        if (isViewAttached) view.onSubmitSuccess(t)
                    }
                })
    }

    interface CustomizeView : IView.OnGetDataView<PersonalCustomize> {

        fun onSubmitSuccess(baseBean: BaseBean<*>)
    }
}
