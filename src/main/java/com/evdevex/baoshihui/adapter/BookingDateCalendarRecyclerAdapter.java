/*
 * Draws one month as a seven-column grid beginning on the Sunday on or before the 1st. Each cell's
 * date is that start date plus its adapter position. Cells outside the month are hidden, and a
 * cell is enabled only if it falls within `minDate`..`maxDate` and, when a map is given, its
 * "yyyy-MM-dd" entry is available. A click hands that cell's `Calendar` to the callback.
 */
package com.evdevex.baoshihui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.ValueCallback;

import com.evdevex.baoshihui.databinding.ItemViewSelectDateCalendarDateBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * 月日历
 */

public class BookingDateCalendarRecyclerAdapter extends
        BaseDataBindingRecyclerAdapter<ItemViewSelectDateCalendarDateBinding, Object> {
    /**
     * Grid start date, the Sunday that opens the first row. This is a separate instance from the
     * caller's calendar.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * The caller's calendar itself, used for month comparisons and the week count.
     */
    private Calendar originalCalendar;
    private long minDate;
    private long maxDate;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Nullable
    private Map<String, ? extends BookingDatePagerAdapter.IAvailableDate> availableDateMap;
    private ValueCallback<Calendar> valueCallback;

    public BookingDateCalendarRecyclerAdapter(@NonNull Calendar calendar,
                                              @Nullable Map<String, ? extends BookingDatePagerAdapter.IAvailableDate> availableDateMap,
                                              long minDate,
                                              long maxDate) {
        // The time is copied, so the caller's instance is not moved to the grid start.
        this.calendar.setTime(calendar.getTime());
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Steps back to Sunday, where `DAY_OF_WEEK` is 1: a 1st falling on Wednesday (4) steps
        // back 3 days, and a 1st on Sunday steps back 0.
        this.calendar.add(Calendar.DAY_OF_MONTH, 1 - this.calendar.get(Calendar.DAY_OF_WEEK));


        this.originalCalendar = calendar;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.availableDateMap = availableDateMap;
    }

    @Override
    public int getItemCount() {
        // Works on a clone so the week settings don't change `originalCalendar`. With Sunday-first
        // weeks that count a partial first week, this equals the grid's rows: a 31-day month
        // starting on Saturday spans 6 weeks, giving 42 cells.
        Calendar weekCalendar = (Calendar) originalCalendar.clone();
        weekCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        weekCalendar.setMinimalDaysInFirstWeek(1);
        return weekCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH) * 7;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemViewSelectDateCalendarDateBinding> holder, Object item) {
        // The cell date comes from the position; the bound item is not read.
        int adapterPosition = holder.getAdapterPosition();

        Calendar copyCalendar = Calendar.getInstance();
        copyCalendar.setTime(this.calendar.getTime());
        // Each cell keeps the start calendar's time of day, so the bounds below are compared at
        // that time rather than at midnight.
        copyCalendar.add(Calendar.DAY_OF_MONTH, adapterPosition);


        // Leading and trailing days from the neighbouring months keep their grid slots but are not
        // shown.
        if (originalCalendar.get(Calendar.MONTH) != copyCalendar.get(Calendar.MONTH)) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        holder.binding.dateTextView.setText(String.valueOf(copyCalendar.get(Calendar.DAY_OF_MONTH)));

        long currentTime = copyCalendar.getTimeInMillis();
        boolean enable = true;
        // Both bounds are inclusive: a cell exactly at `maxDate` stays enabled.
        if (currentTime > maxDate || currentTime < minDate) {
            enable = false;
        }

        holder.binding.dateTextView.setEnabled(enable);
        holder.itemView.setEnabled(enable);
        // The map can only disable dates inside the range; a date with no entry stays enabled.
        if (enable && availableDateMap != null) {
            String key = format.format(copyCalendar.getTime());

            BookingDatePagerAdapter.IAvailableDate availableDate = availableDateMap.get(key);
            if (availableDate != null) {
                holder.itemView.setEnabled(availableDate.isAvailable());
                holder.binding.dateTextView.setEnabled(availableDate.isAvailable());
            }
        }

        // Each cell captures its own `copyCalendar` instance, and the callback receives that
        // object.
        holder.itemView.setOnClickListener(v -> {
            if (valueCallback != null) {
                valueCallback.onReceiveValue(copyCalendar);
            }
        });
    }

    public void setValueCallback(ValueCallback<Calendar> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * No refresh happens here, so callers must call `notifyDataSetChanged`, as `putIAvailableDate`
     * does.
     */
    public void setAvailableDateMap(@Nullable Map<String, ? extends BookingDatePagerAdapter.IAvailableDate> availableDateMap) {
        this.availableDateMap = availableDateMap;
    }
}
