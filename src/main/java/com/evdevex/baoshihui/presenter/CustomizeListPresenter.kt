/*
 * Fetches one page of personal orders and gives the list to the attached CustomizeListView
 * together with its page number. orderList shows loading, enqueues the request and passes along
 * data.list from the reply.
 */
package com.evdevex.baoshihui.presenter

import com.evdevex.baoshihui.bean.BaseBean
import com.evdevex.baoshihui.bean.ListBean
import com.evdevex.baoshihui.bean.PersonalOrderBean
import com.evdevex.baoshihui.net.RetrofitCallback
import com.evdevex.baoshihui.net.RetrofitProvider
import com.evdevex.baoshihui.net.service.PersonalService
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

class CustomizeListPresenter : Presenter<CustomizeListPresenter.CustomizeListView>() {

    private val service = RetrofitProvider.create(PersonalService::class.java)

    fun orderList(page: Int) {
        if (isViewAttached) view.showLoading()
        // Only page is filled in; the other four parameters are sent as null.
        service.orderList(null, null, page, null, null).enqueue(
                object : RetrofitCallback<BaseBean<ListBean<PersonalOrderBean>>>(this@CustomizeListPresenter) {
                    override fun onResponse(t: BaseBean<ListBean<PersonalOrderBean>>) {
                        // The page number comes from the call's own argument, not from the
                        // response, so it always matches the request that produced this list.
                        if (isViewAttached) view.onGetData(page, t.data.list)
                    }
                })
    }

    interface CustomizeListView : IView.OnGetDataListView<PersonalOrderBean>
}
