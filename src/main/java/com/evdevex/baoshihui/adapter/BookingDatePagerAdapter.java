/*
 * Pages a booking calendar one month per page, counting from `minDate`'s month. Each page inflates
 * a calendar layout, labels it with its year and month, and hosts a
 * `BookingDateCalendarRecyclerAdapter` for that month. Availability maps are stored per page
 * position in `availableDateArray`, so a recreated page gets them back.
 * `OnInstantiateItemListener` hands each page's binding to outside code, which can later pass it
 * to `putIAvailableDate` to update the grid on screen.
 */
package com.evdevex.baoshihui.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.databinding.ItemViewBookingDateCalendarBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class BookingDatePagerAdapter extends PagerAdapter {
    /**
     * The defaults mean no lower and no upper bound.
     */
    private long minDate = 0L, maxDate = Long.MAX_VALUE;
    private SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private ValueCallback<Calendar> valueCallback;
    private OnInstantiateItemListener onInstantiateItemListener;
    /**
     * Availability maps by page position, kept so pages rebuilt after being destroyed show the
     * same state.
     */
    private SparseArray<Map<String, ? extends IAvailableDate>> availableDateArray = new SparseArray<>();

    /**
     * Changing a bound changes the page count, so the pager is notified.
     */
    public void setMinDate(long minDate) {
        this.minDate = minDate;
        notifyDataSetChanged();
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        notifyDataSetChanged();
    }

    public BookingDatePagerAdapter() {

    }

    @Override
    public int getCount() {
        // If either bound is 0, the count is `Integer.MAX_VALUE`, which lets the pager scroll
        // without limit.
        if (minDate == 0L || maxDate == 0L) {
            return Integer.MAX_VALUE;
        }
        // One page per month, from minDate's month to maxDate's month.
        return monthsBetween(minDate, maxDate) + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemViewBookingDateCalendarBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.item_view_booking_date_calendar,
                container,
                false
        );


        // The page's month is `minDate` plus `position` months. `Calendar.add` clamps the day, so
        // the 31st plus one month lands on the last day of a shorter month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(minDate));
        calendar.add(Calendar.MONTH, position); // 计算当前position的月份

        binding.yearMonthTextView.setText(yearMonthFormat.format(calendar.getTime()));      // 显示当前月份信息

        // A separate copy for the grid adapter, which keeps a reference to the calendar it is
        // given.
        Calendar adapterCalendar = Calendar.getInstance();
        adapterCalendar.setTime(calendar.getTime());                                        // 给RecyclerAdapter的数据源，指定当前月月份信息

        BookingDateCalendarRecyclerAdapter adapter = new BookingDateCalendarRecyclerAdapter(
                adapterCalendar,
                availableDateArray.get(position),
                minDate,
                maxDate);
        binding.calendarRecyclerView.setAdapter(adapter);
        // The callback current at creation time is used, so setting a new one later reaches only
        // pages created afterwards.
        adapter.setValueCallback(valueCallback);

        // Called before the view is attached; this is how outside code gets the binding it later
        // passes to `putIAvailableDate`.
        if (onInstantiateItemListener != null) {
            onInstantiateItemListener.onInstantiateItem(container, position, binding);
        }

        // The root view serves as the page key too; `isViewFromObject` matches it by identity.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * 判断最小日期到最大日期之间的月份差异
     */
    private int monthsBetween(long minDate, long maxDate) {
        Calendar maxCalendar = Calendar.getInstance();
        Calendar minCalendar = Calendar.getInstance();

        maxCalendar.setTime(new Date(maxDate));
        minCalendar.setTime(new Date(minDate));

        // Minimum minus maximum; `abs` makes the order of the arguments irrelevant. With `minDate`
        // in November (MONTH 10) and `maxDate` in the next year's February (MONTH 1): -1*12 + 9 =
        // -3, so 3 months apart and 4 pages.
        int yearDiff = minCalendar.get(Calendar.YEAR) - maxCalendar.get(Calendar.YEAR);
        int monthDiff = minCalendar.get(Calendar.MONTH) - maxCalendar.get(Calendar.MONTH);

        return Math.abs(yearDiff * 12 + monthDiff);
    }

    /**
     * 滑动到当前月份日历
     */
    public void scroll2CurrentMonth(ViewPager viewPager) {
        // Jumps only when now is after `minDate`; the page index is the month distance from
        // `minDate` to now.
        if (System.currentTimeMillis() > minDate) {
            viewPager.setCurrentItem(monthsBetween(minDate, System.currentTimeMillis()));
        }
    }

    /**
     * 根据位置获取年月信息
     *
     * @return yyyy-MM
     */
    public String getYearMonthByPosition(int currentPosition) {
        // Uses the same month arithmetic as `instantiateItem`, so the result matches that page's
        // label, for example "yyyy-MM" form.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(minDate));
        calendar.add(Calendar.MONTH, currentPosition);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }

    public void setValueCallback(ValueCallback<Calendar> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void setOnInstantiateItemListener(OnInstantiateItemListener onInstantiateItemListener) {
        this.onInstantiateItemListener = onInstantiateItemListener;
    }

    /**
     * Returns the live array, so changes the caller makes affect later pages.
     */
    public SparseArray<Map<String, ? extends IAvailableDate>> getAvailableDateArray() {
        return availableDateArray;
    }

    public void putIAvailableDate(Map<String, ? extends IAvailableDate> availableDateMap,
                                  int currentPosition,
                                  ItemViewBookingDateCalendarBinding binding) {
        // Stores the map first, so the page shows it again if it is rebuilt, and then updates the
        // grid shown now.
        availableDateArray.put(currentPosition, availableDateMap);

        // The cast expects a binding created by `instantiateItem`, whose recycler holds a
        // `BookingDateCalendarRecyclerAdapter`.
        BookingDateCalendarRecyclerAdapter adapter =
                (BookingDateCalendarRecyclerAdapter) binding.calendarRecyclerView.getAdapter();


        adapter.setAvailableDateMap(availableDateMap);
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化每个item
     */
    public interface OnInstantiateItemListener {
        void onInstantiateItem(@NonNull ViewGroup container, int position,
                               ItemViewBookingDateCalendarBinding binding);
    }

    /**
     * The grid looks entries up by a "yyyy-MM-dd" key and reads only `isAvailable()` from them.
     */
    public interface IAvailableDate {

        /**
         * 获取当前项的日期
         *
         * @return yyyy-MM-dd
         */
        String formatDate();

        /**
         * 获取当前项是否可用
         *
         * @return true 可用； false 不可用
         */
        boolean isAvailable();
    }
}
