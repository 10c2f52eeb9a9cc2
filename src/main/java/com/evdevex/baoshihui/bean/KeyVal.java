/*
 * Parcelable pair of key and val strings: writeToParcel writes key then val, and the protected
 * constructor reads them back in that order via CREATOR.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyVal implements Parcelable {
    public String key;
    public String val;

    public KeyVal(){}

    /**
     * Read order must match writeToParcel, key first and val second, or the two values swap.
     */
    protected KeyVal(Parcel in) {
        key = in.readString();
        val = in.readString();
    }

    public static final Creator<KeyVal> CREATOR = new Creator<KeyVal>() {
        @Override
        public KeyVal createFromParcel(Parcel in) {
            return new KeyVal(in);
        }

        @Override
        public KeyVal[] newArray(int size) {
            return new KeyVal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(val);
    }
}
