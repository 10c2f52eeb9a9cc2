/*
 * Parcelable vehicle record with owner, plate, VIN, engine, flags, timestamps, an access token and
 * a list of monitors, so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must walk the fields in the same order, with booleans as single bytes and monitors
 * as a typed list read through Monitor.CREATOR. Each Monitor also serves as a single-choice
 * preference option, giving passageway as its id, code as its string id and name as its text.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.library.widget.preference.SingleChoicePreference;

import java.util.List;

public class Vehicle implements Parcelable {

    public long id;
    public String uid;
    public long sub;
    public long sub_cate;
    public String car;
    public String platename;
    public String plateid;
    public String color;
    public String vin;
    public String engineid;

    /**
     * 是否删除
     */
    public boolean isdel;
    /**
     * 是否公开
     */

    public boolean isopen;
    public int sort;
    /**
     * 是否审核
     */

    public boolean status;
    public String etime;
    public long ctime;
    public String nickname;
    public String carid;
    public String accessToken;
    public List<Monitor> monitor;

    /**
     * Reads each field in writeToParcel's order, and a mismatch between the two misaligns every
     * value that follows. Booleans come back true for any nonzero byte.
     */
    protected Vehicle(Parcel in) {
        id = in.readLong();
        uid = in.readString();
        sub = in.readLong();
        sub_cate = in.readLong();
        car = in.readString();
        platename = in.readString();
        plateid = in.readString();
        color = in.readString();
        vin = in.readString();
        engineid = in.readString();
        isdel = in.readByte() != 0;
        isopen = in.readByte() != 0;
        sort = in.readInt();
        status = in.readByte() != 0;
        etime = in.readString();
        ctime = in.readLong();
        nickname = in.readString();
        carid = in.readString();
        accessToken = in.readString();
        // A null monitor list written by writeTypedList comes back as null, not as an empty list.
        monitor = in.createTypedArrayList(Monitor.CREATOR);
    }

    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    /**
     * Returns the reviewed label when status is true and the in-review label otherwise, so the
     * default false reads as in review.
     */
    public String statusString() {
        return status ? "已审核" : "审核中";
    }

    public static class Monitor implements Parcelable, SingleChoicePreference.SingleChoiceBean {

        public int passageway;
        public String serial;
        public String name;
        public String code;

        /**
         * Reads passageway, serial, name and code, the order that writeToParcel below writes them
         * in.
         */
        protected Monitor(Parcel in) {
            passageway = in.readInt();
            serial = in.readString();
            name = in.readString();
            code = in.readString();
        }

        public static final Creator<Monitor> CREATOR = new Creator<Monitor>() {
            @Override
            public Monitor createFromParcel(Parcel in) {
                return new Monitor(in);
            }

            @Override
            public Monitor[] newArray(int size) {
                return new Monitor[size];
            }
        };

        @Override
        public long id() {
            return passageway;
        }

        @Override
        public String idString() {
            return code;
        }

        @Override
        public String text() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.passageway);
            dest.writeString(this.serial);
            dest.writeString(this.name);
            dest.writeString(this.code);
        }
    }

    /**
     * Empty constructor for building a vehicle field by field; monitor stays null until it is set.
     */
    public Vehicle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uid);
        dest.writeLong(this.sub);
        dest.writeLong(this.sub_cate);
        dest.writeString(this.car);
        dest.writeString(this.platename);
        dest.writeString(this.plateid);
        dest.writeString(this.color);
        dest.writeString(this.vin);
        dest.writeString(this.engineid);
        // Each boolean is written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.isdel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isopen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sort);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeString(this.etime);
        dest.writeLong(this.ctime);
        dest.writeString(this.nickname);
        dest.writeString(this.carid);
        dest.writeString(this.accessToken);
        dest.writeTypedList(this.monitor);
    }
}
