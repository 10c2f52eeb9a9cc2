/*
 * Parcelable payment result holding a price and a time, each in two spellings, written and read in
 * the same order.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPayBean implements Parcelable {

    public String payprice;
    public String pay_price;
    public String paytime;
    public String pay_time;

    /**
     * This is the only declared constructor, and it is protected, so other packages get instances
     * through CREATOR. It must read in writeToParcel's order: payprice, pay_price, paytime,
     * pay_time.
     */
    protected OrderPayBean(Parcel in) {
        payprice = in.readString();
        pay_price = in.readString();
        paytime = in.readString();
        pay_time = in.readString();
    }

    public static final Creator<OrderPayBean> CREATOR = new Creator<OrderPayBean>() {
        @Override
        public OrderPayBean createFromParcel(Parcel in) {
            return new OrderPayBean(in);
        }

        @Override
        public OrderPayBean[] newArray(int size) {
            return new OrderPayBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payprice);
        dest.writeString(pay_price);
        dest.writeString(paytime);
        dest.writeString(pay_time);
    }
}
