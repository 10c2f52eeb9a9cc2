/*
 * Backs a vehicle picker: it loads the user's vehicles, marks one as default and submits an
 * inspection order for a chosen set. Each method first asks an attached view to show loading, then
 * sends one asynchronous request whose callback reports to the view if it is still attached. The
 * view extends a generic data-list contract, so the vehicle list arrives through onGetData.
 */
package com.evdevex.baoshihui.presenter;

import android.support.annotation.NonNull;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class SelectVehiclePresenter extends Presenter<SelectVehiclePresenter.SelectVehicleView> {
    private CarService service = RetrofitProvider.create(CarService.class);

    /**
     * 获取用户车辆列表
     */
    public void getCarList() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The list arrives through the shared onGetData callback, always with a fixed first
        // argument of 1.
        service.carList(null, null).enqueue(new RetrofitCallback<BaseBean<ListBean<Vehicle>>>(this) {
            @Override
            public void onResponse(@NonNull BaseBean<ListBean<Vehicle>> bean) {
                if (isViewAttached()) {
                    getView().onGetData(1, bean.data.list);
                }
            }
        });
    }

    /**
     * 设置默认车辆
     */
    public void setdefault(String id, Vehicle vehicles) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The chosen Vehicle is captured by the callback and returned with the reply, so the view
        // knows which car it refers to without tracking it.
        service.setdefault(null, null, id).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(@NonNull BaseBean data) {
                if (isViewAttached()) {
                    getView().onMorenCar(data, vehicles);
                }
            }
        });
    }

    /**
     * 年检订单提交
     */
    public void carInspectOrder(List<Vehicle> list) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Joins the vehicle ids with commas and no trailing separator: ids 3, 7 and 9 give
        // "3,7,9", a single vehicle gives just its id, and an empty list gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int e = 0; e < list.size(); e++) {
            stringBuilder.append(list.get(e).id);
            if (e != list.size() - 1) {
                stringBuilder.append(",");
            }
        }
        service.inspectOrder(null, null, stringBuilder.toString()).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(@NonNull BaseBean bean) {
                if (isViewAttached()) {
                    getView().onCarInspectOrderSuccess(bean);
                }
            }
        });
    }


    /**
     * List results come through the inherited OnGetDataListView callback; the two methods here
     * cover the default-car and inspection-order replies.
     */
    public interface SelectVehicleView extends IView.OnGetDataListView<Vehicle> {
        void onCarInspectOrderSuccess(BaseBean bean);

        void onMorenCar(BaseBean data, Vehicle vehicles);


    }
}
