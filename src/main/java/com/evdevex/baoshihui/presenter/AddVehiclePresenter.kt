/*
 * Sends one add-vehicle request to CarService.editCar and reports the reply to an attached
 * AddVehicleView. addVehicle shows loading, flattens the chosen brand, model and colour beans into
 * plain fields, and passes the whole BaseBean to onAddVehicleSuccess.
 */
package com.evdevex.baoshihui.presenter

import com.evdevex.baoshihui.bean.BaseBean
import com.evdevex.baoshihui.bean.Vehicle
import com.evdevex.baoshihui.bean.VehicleBrand
import com.evdevex.baoshihui.net.RetrofitCallback
import com.evdevex.baoshihui.net.RetrofitProvider
import com.evdevex.baoshihui.net.service.CarService
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

/**
 * 添加车辆，只管添加车辆，具体会不会成功，并不是由本Presenter决定的
 */
class AddVehiclePresenter : Presenter<AddVehiclePresenter.AddVehicleView>() {

    private val carService = RetrofitProvider.create(CarService::class.java)

    fun addVehicle(vehicle: Vehicle?, brand: VehicleBrand.Brand, modelChild: VehicleBrand.ModelChild,
                   plateName: String, carNumber: String, modelColor: VehicleBrand.ModelColor,
                   vin: String, engineId: String) {
        if (isViewAttached) view.showLoading()
        // When a vehicle is given, its id is sent; otherwise the id is null. From the nested
        // beans, only brand.id, modelChild.id, modelChild.fullname and modelColor.title are sent.
        carService.editCar(null, null, vehicle?.id, brand.id, modelChild.id,
                modelChild.fullname, plateName, carNumber, modelColor.title, vin, engineId)
                .enqueue(object : RetrofitCallback<BaseBean<*>>(this@AddVehiclePresenter) {
                    override fun onResponse(t: BaseBean<*>) {
                        // If the view detached while the request was in flight, the response is
                        // dropped without a call to the view.
                        if (isViewAttached) view.onAddVehicleSuccess(t)
                    }
                })
    }

    interface AddVehicleView : IView {

        fun onAddVehicleSuccess(baseBean: BaseBean<*>)
    }
}
