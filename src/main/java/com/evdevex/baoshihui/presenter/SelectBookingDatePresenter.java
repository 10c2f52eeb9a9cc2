/*
 * Asks the server which dates a service can be booked on between a start and an end date, then
 * returns that list to the view together with the position and item binding the call was made
 * with. Passing those two through lets one view match each reply to the calendar item that asked
 * for it when several requests are outstanding.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.ServiceAvailableDate;
import com.evdevex.baoshihui.databinding.ItemViewBookingDateCalendarBinding;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.WelcomeService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class SelectBookingDatePresenter extends Presenter<SelectBookingDatePresenter.SelectBookingDateView> {
    private WelcomeService service = RetrofitProvider.create(WelcomeService.class);
    /**
     * 获取指定日期范围内的可预约日期
     */
    public void getServiceAvailableDate(long servcieId, int position, String start_date, String end_date, ItemViewBookingDateCalendarBinding bookingDateCalendarBinding) {
        // position and bookingDateCalendarBinding are captured by the callback, so each reply is
        // matched to its requesting item even if replies return out of order.
        service.getServiceVailableDate(servcieId, start_date, end_date).enqueue(new RetrofitCallback<BaseBean<ListBean<ServiceAvailableDate>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<ServiceAvailableDate>> bean) {
                if (isViewAttached()) {
                    // Only the list inside the data wrapper is passed on, along with the captured
                    // position and binding.
                    getView().onGetServiceAvailableDates(position, bean.data.list,bookingDateCalendarBinding);
                }
            }
        });
    }

    public interface SelectBookingDateView extends IView {
        void onGetServiceAvailableDates(int position, List<ServiceAvailableDate> dates, ItemViewBookingDateCalendarBinding bookingDateCalendarBinding);
    }
}
