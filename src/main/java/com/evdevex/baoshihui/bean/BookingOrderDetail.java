/*
 * Extends the simple booking order with a list of key/value record entries and a list of payment
 * entries, and parcels both lists after the base fields. bookingInfoString and payRecordString
 * flatten those lists into newline-separated text for display. Its own CREATOR rebuilds this
 * subclass, so unparceled objects keep the extra lists.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookingOrderDetail extends BookingOrderSimple implements Parcelable {
    public List<KeyVal> record;
    public List<OrderPayBean> order_pay;

    public BookingOrderDetail() {
    }

    /**
     * Reads the base fields through super first, then record, then order_pay, which is the order
     * writeToParcel uses; reordering either side would misalign every later read.
     */
    protected BookingOrderDetail(Parcel in) {
        super(in);
        record = in.createTypedArrayList(KeyVal.CREATOR);
        order_pay = in.createTypedArrayList(OrderPayBean.CREATOR);
    }

    /**
     * Joins each entry as key:val, with a newline between entries but none after the last, so
     * entries a/1 and b/2 give "a:1", a newline, then "b:2". record must be non-null, and an empty
     * list gives an empty string.
     */
    public String bookingInfoString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < record.size(); i++) {
            KeyVal alts = record.get(i);
            sb.append(alts.key);
            sb.append(":");
            sb.append(alts.val);
            if (i != record.size() - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }


    /**
     * Each payment entry produces two lines, payprice:pay_price and then paytime:pay_time, with
     * one newline between entries and none at the end, so two entries give four lines. order_pay
     * must be non-null.
     */
    public String payRecordString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < order_pay.size(); i++) {
            OrderPayBean alts = order_pay.get(i);
            sb.append(alts.payprice);
            sb.append(":");
            sb.append(alts.pay_price);
            sb.append("\n");
            sb.append(alts.paytime);
            sb.append(":");
            sb.append(alts.pay_time);
            if (i != order_pay.size() - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(record);
        dest.writeTypedList(order_pay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared again here because the framework looks up CREATOR on the concrete class, so this
     * one builds a BookingOrderDetail rather than the base type.
     */
    public static final Parcelable.Creator<BookingOrderDetail> CREATOR = new Parcelable.Creator<BookingOrderDetail>() {
        @Override
        public BookingOrderDetail createFromParcel(Parcel source) {
            return new BookingOrderDetail(source);
        }

        @Override
        public BookingOrderDetail[] newArray(int size) {
            return new BookingOrderDetail[size];
        }
    };
}
