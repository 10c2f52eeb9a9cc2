/*
 * Describes one action button attached to an order, with action, name and color as strings. It
 * parcels those three in a fixed order so that order beans can carry their button lists.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ButtonBean implements Parcelable {

    /**
     * action : appointment
     * name : 预约维修
     * color : 3
     */

    public @ButtonAction
    String action;
    public String name;
    public String color;

    /**
     * Members of an annotation type are implicitly public static final, so these serve as the
     * string constants for action; for example, ButtonAction.PAY is "pay".
     */
    public @interface ButtonAction {
        String PAY = "pay";
        String CANCEL = "cancel";
        String APPOINTMENT = "appointment";
        String APPOINTMENTCAR = "appointmentcar";
    }

    public ButtonBean() {
    }

    /**
     * Reads action, name and color in the same order writeToParcel writes them.
     */
    protected ButtonBean(Parcel in) {
        action = in.readString();
        name = in.readString();
        color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.name);
        dest.writeString(this.color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ButtonBean> CREATOR = new Parcelable.Creator<ButtonBean>() {
        @Override
        public ButtonBean createFromParcel(Parcel source) {
            return new ButtonBean(source);
        }

        @Override
        public ButtonBean[] newArray(int size) {
            return new ButtonBean[size];
        }
    };
}
