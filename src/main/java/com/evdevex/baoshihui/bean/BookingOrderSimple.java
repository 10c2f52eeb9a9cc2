/*
 * Carries one booking order and passes it between components as a Parcelable. The Parcel
 * constructor and writeToParcel handle the same fields in the same order, with booleans as single
 * bytes and the button list as typed Parcelables. BookingOrderDetail extends both methods by
 * appending its own lists after super. Three helpers prefix type_name, service_name and
 * appointment_str with fixed Chinese labels for display.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookingOrderSimple implements Parcelable {

    public long id;
    public String order_no;
    public int status;
    public String type;
    public long sid;
    public long uid;
    public int typeid;
    public String contact;
    public String mobile;
    public String carid;
    public String carnumber;
    public String remark;
    public long appointment_time;// 1546617600,
    public long ctime;// 1546488231,
    public boolean isdel;
    public String failure;
    public String discount;
    public String back;
    public boolean ispay;
    public boolean is_cancel;
    public String special;
    public String service_name;
    public String service_pic;
    public String type_name;
    public String type_pic;
    public String status_name;
    public String appointment_str;
    /**
     * Action buttons for this order; they are parceled with ButtonBean.CREATOR, so every entry
     * must be a ButtonBean.
     */
    public List<ButtonBean> button;

    /**
     * Builds an empty order in code; BookingOrderDetail's no-arg constructor also calls it
     * implicitly.
     */
    public BookingOrderSimple() {
    }

    /**
     * Protected so subclasses can call it from their own Parcel constructors. Reads must stay in
     * exactly the order writeToParcel writes, because a Parcel carries no field names and a single
     * shift corrupts every later value.
     */
    protected BookingOrderSimple(Parcel in) {
        id = in.readLong();
        order_no = in.readString();
        status = in.readInt();
        type = in.readString();
        sid = in.readLong();
        uid = in.readLong();
        typeid = in.readInt();
        contact = in.readString();
        mobile = in.readString();
        carid = in.readString();
        carnumber = in.readString();
        remark = in.readString();
        appointment_time = in.readLong();
        ctime = in.readLong();
        // Booleans travel as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isdel = in.readByte() != 0;
        failure = in.readString();
        discount = in.readString();
        back = in.readString();
        ispay = in.readByte() != 0;
        is_cancel = in.readByte() != 0;
        special = in.readString();
        service_name = in.readString();
        service_pic = in.readString();
        type_name = in.readString();
        type_pic = in.readString();
        status_name = in.readString();
        appointment_str = in.readString();
        button = in.createTypedArrayList(ButtonBean.CREATOR);
    }

    /**
     * Subclasses call this before writing their own fields, as BookingOrderDetail does, so the
     * base block always comes first in the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.order_no);
        dest.writeInt(this.status);
        dest.writeString(this.type);
        dest.writeLong(this.sid);
        dest.writeLong(this.uid);
        dest.writeInt(this.typeid);
        dest.writeString(this.contact);
        dest.writeString(this.mobile);
        dest.writeString(this.carid);
        dest.writeString(this.carnumber);
        dest.writeString(this.remark);
        dest.writeLong(this.appointment_time);
        dest.writeLong(this.ctime);
        dest.writeByte(this.isdel ? (byte) 1 : (byte) 0);
        dest.writeString(this.failure);
        dest.writeString(this.discount);
        dest.writeString(this.back);
        dest.writeByte(this.ispay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_cancel ? (byte) 1 : (byte) 0);
        dest.writeString(this.special);
        dest.writeString(this.service_name);
        dest.writeString(this.service_pic);
        dest.writeString(this.type_name);
        dest.writeString(this.type_pic);
        dest.writeString(this.status_name);
        dest.writeString(this.appointment_str);
        dest.writeTypedList(this.button);
    }

    public static final Parcelable.Creator<BookingOrderSimple> CREATOR = new Parcelable.Creator<BookingOrderSimple>() {
        @Override
        public BookingOrderSimple createFromParcel(Parcel source) {
            return new BookingOrderSimple(source);
        }

        @Override
        public BookingOrderSimple[] newArray(int size) {
            return new BookingOrderSimple[size];
        }
    };

    /**
     * The label means service type; String.format prints "null" for a null argument, so an unset
     * type_name gives 服务类型:null.
     */
    public String typeNameString() {
        return String.format("服务类型:%s", type_name);
    }

    /**
     * Same pattern with the service item label: service_name "x" gives 服务项目:x.
     */
    public String serviceNameString() {
        return String.format("服务项目:%s", service_name);
    }

    /**
     * Same pattern with the service time label, applied to appointment_str exactly as stored.
     */
    public String appointmentStrString() {
        return String.format("服务时间:%s", appointment_str);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
