/*
 * Submits a consultation about the one vehicle given at construction and reports the raw reply to
 * VehicleConsultsView. submit shows loading, sends the vehicle's id and plateid with the type and
 * text, and calls onSubmitSuccess only while the view is attached.
 */
package com.evdevex.baoshihui.presenter

import com.evdevex.baoshihui.bean.BaseBean
import com.evdevex.baoshihui.bean.Vehicle
import com.evdevex.baoshihui.net.RetrofitCallback
import com.evdevex.baoshihui.net.RetrofitProvider
import com.evdevex.baoshihui.net.service.CarService
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

class VehicleConsultsPresenter(private val vehicle: Vehicle) : Presenter<VehicleConsultsPresenter.VehicleConsultsView>() {

    val service: CarService = RetrofitProvider.create(CarService::class.java)

    fun submit(content: String, consultsType: Int) {
        if (isViewAttached) view.showLoading()
        // consultsType and content are passed through unchanged; the two leading parameters are
        // sent as null, as in the other service calls here.
        service.consults(null, null, vehicle.id, vehicle.plateid, consultsType, content).enqueue(
                object : RetrofitCallback<BaseBean<*>>(this@VehicleConsultsPresenter) {
                    override fun onResponse(t: BaseBean<*>) {
                        if (isViewAttached) view.onSubmitSuccess(t)
                    }
                })
    }

    interface VehicleConsultsView : IView {

        fun onSubmitSuccess(baseBean: BaseBean<*>)
    }
}
