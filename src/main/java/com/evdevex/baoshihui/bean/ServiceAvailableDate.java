/*
 * Booking date entry for the date pager adapter: dates is returned as the formatted text and
 * status decides availability.
 */
package com.evdevex.baoshihui.bean;

import com.evdevex.baoshihui.adapter.BookingDatePagerAdapter;

public class ServiceAvailableDate implements BookingDatePagerAdapter.IAvailableDate {

    public String dates;
    public boolean status;
    public long timestamp;

    @Override
    public String formatDate() {
        return dates;
    }

    @Override
    public boolean isAvailable() {
        return status;
    }

}
