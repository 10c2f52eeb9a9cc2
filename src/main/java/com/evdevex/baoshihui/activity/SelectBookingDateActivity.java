/*
 * Shows a month-paged calendar in which only the days from today through days - 1 days later can
 * be picked. The bounds are set on the pager adapter, and a picked day ends the screen with its
 * milliseconds. With a service id, every page the adapter creates asks the presenter for that
 * month's bookable days, passing the page position and binding along. onGetServiceAvailableDates
 * gets both back, so the answer lands on the page that asked even when several requests are
 * pending.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.BookingDatePagerAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.ServiceAvailableDate;
import com.evdevex.baoshihui.databinding.ActivitySelectBookingDateBinding;
import com.evdevex.baoshihui.databinding.ItemViewBookingDateCalendarBinding;
import com.evdevex.baoshihui.presenter.SelectBookingDatePresenter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  选择预约日期：从今天起 days 天内可选，按月翻页。
 *  Started with a service id, each month asks the server which of its days that service can be
 *  booked on. The chosen day goes back as RESULT_OK with its milliseconds under "data".
 */
public class SelectBookingDateActivity extends BaseActivity<SelectBookingDatePresenter, SelectBookingDatePresenter.SelectBookingDateView>
        implements SelectBookingDatePresenter.SelectBookingDateView {

    private ActivitySelectBookingDateBinding binding;
    private BookingDatePagerAdapter pagerAdapter;

    /**
     * Callers without a service id get plain date bounds and no availability requests.
     */
    public static Intent generateIntent(Context context, int days) {
        return new Intent(context, SelectBookingDateActivity.class)
                .putExtra("days", days);
    }

    public static Intent generateIntent(Context context, int days, long serviceId) {
        return generateIntent(context, days)
                .putExtra("sid", serviceId);
    }

    @Override
    public SelectBookingDatePresenter createPresenter() {
        return new SelectBookingDatePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_booking_date);

        // The default 0 sets the last day one day before today, which leaves no day inside the
        // range.
        int days = getIntent().getIntExtra("days", 0);

        // Today at midnight is the first day; the last one is days - 1 later, at midnight too,
        // so each day cell, which carries the same time of day, compares equal to its bound.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minCalendar.set(Calendar.MINUTE, 0);
        minCalendar.set(Calendar.SECOND, 0);
        minCalendar.set(Calendar.MILLISECOND, 0);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTime(minCalendar.getTime());
        // With days 15, the last day is 14 days after today, 15 days in all counting today;
        // Calendar.add carries the count across month ends.
        maxCalendar.add(Calendar.DAY_OF_MONTH, days - 1);

        pagerAdapter = new BookingDatePagerAdapter();
        pagerAdapter.setMinDate(minCalendar.getTimeInMillis());
        pagerAdapter.setMaxDate(maxCalendar.getTimeInMillis());
        pagerAdapter.setValueCallback(calendar -> {
            // The picked calendar's milliseconds go back under "data".
            setResult(RESULT_OK, new Intent().putExtra("data", calendar.getTimeInMillis()));
            finish();
        });
        if (getIntent().hasExtra("sid")) {
            // hasExtra was checked, so the default 0 is not used.
            long serviceId = getIntent().getLongExtra("sid", 0);
            pagerAdapter.setOnInstantiateItemListener((container, position, itemBinding) -> {
                // The whole month of this page, yyyy-MM-01 to its last day.
                String yearMonth = pagerAdapter.getYearMonthByPosition(position);
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.setTime(minCalendar.getTime());
                // Position counts months from today's month, so page 0 is the current month and
                // page 1 the next.
                monthCalendar.add(Calendar.MONTH, position);
                // getActualMaximum gives the real length of that month, such as 28 for a February
                // outside a leap year, padded to two digits, which makes the range yearMonth-01 to
                // yearMonth-28.
                String endDay = String.format("%02d", monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                mPresenter.getServiceAvailableDate(serviceId, position, yearMonth + "-01", yearMonth + "-" + endDay, itemBinding);
            });
        }
        // The adapter is attached only after the listener is set, so the first pages it creates
        // already send their requests.
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onGetServiceAvailableDates(int position, List<ServiceAvailableDate> dates, ItemViewBookingDateCalendarBinding bookingDateCalendarBinding) {
        // Days are keyed by their formatted date; two entries with the same date keep the later
        // one.
        Map<String, ServiceAvailableDate> availableDateMap = new HashMap<>();
        for (ServiceAvailableDate date : dates) {
            availableDateMap.put(date.formatDate(), date);
        }
        pagerAdapter.putIAvailableDate(availableDateMap, position, bookingDateCalendarBinding);
    }
}
