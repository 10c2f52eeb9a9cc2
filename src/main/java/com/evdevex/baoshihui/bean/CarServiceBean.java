/*
 * Groups a car record with two service lists and parcels the whole tree. The outer class writes
 * its three children with writeParcelable, which records each child's class so that readParcelable
 * can find its CREATOR through the given class loader. ServicelistBean in turn writes its SonBean
 * entries as a typed list. Every class here declares only a Parcel constructor, so Java supplies
 * none of them a no-arg constructor.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarServiceBean implements Parcelable {

    /**
     * Any of these three may be null; writeParcelable and readParcelable carry a null child
     * through as null.
     */
    public CarlistBean carlist;
    public ServicelistBean servicelist1;
    public ServicelistBean servicelist2;

    /**
     * Reads carlist, then servicelist1, then servicelist2, the order writeToParcel uses.
     * servicelist1 and servicelist2 share one type, so swapping them on one side would not fail
     * but would silently exchange the two lists.
     */
    protected CarServiceBean(Parcel in) {
        carlist = in.readParcelable(CarlistBean.class.getClassLoader());
        servicelist1 = in.readParcelable(ServicelistBean.class.getClassLoader());
        servicelist2 = in.readParcelable(ServicelistBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags through, so each child receives the same write flags as the outer call.
        dest.writeParcelable(this.carlist, flags);
        dest.writeParcelable(this.servicelist1, flags);
        dest.writeParcelable(this.servicelist2, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CarServiceBean> CREATOR = new Parcelable.Creator<CarServiceBean>() {
        @Override
        public CarServiceBean createFromParcel(Parcel source) {
            return new CarServiceBean(source);
        }

        @Override
        public CarServiceBean[] newArray(int size) {
            return new CarServiceBean[size];
        }
    };

    /**
     * Every field is a String, including the ids and isdefault. The sample shows most of them as
     * null, and writeString and readString pass null through unchanged.
     */
    public static class CarlistBean implements Parcelable {
        /**
         * id : 24
         * uid : 319
         * car : null
         * platename : null
         * plateid : null
         * carid : 7
         * color : null
         * vin : null
         * engineid : null
         * isdefault : null
         */

        public String id;
        public String uid;
        public String car;
        public String platename;
        public String plateid;
        public String carid;
        public String color;
        public String vin;
        public String engineid;
        public String isdefault;

        /**
         * Reads the ten string fields in exactly the order writeToParcel writes them.
         */
        protected CarlistBean(Parcel in) {
            id = in.readString();
            uid = in.readString();
            car = in.readString();
            platename = in.readString();
            plateid = in.readString();
            carid = in.readString();
            color = in.readString();
            vin = in.readString();
            engineid = in.readString();
            isdefault = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.uid);
            dest.writeString(this.car);
            dest.writeString(this.platename);
            dest.writeString(this.plateid);
            dest.writeString(this.carid);
            dest.writeString(this.color);
            dest.writeString(this.vin);
            dest.writeString(this.engineid);
            dest.writeString(this.isdefault);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<CarlistBean> CREATOR = new Parcelable.Creator<CarlistBean>() {
            @Override
            public CarlistBean createFromParcel(Parcel source) {
                return new CarlistBean(source);
            }

            @Override
            public CarlistBean[] newArray(int size) {
                return new CarlistBean[size];
            }
        };
    }

    /**
     * One service category, with its child items held in son.
     */
    public static class ServicelistBean implements Parcelable {
        /**
         * id : 4
         * title : 保养
         */

        public String id;
        public String title;
        /**
         * Parceled with SonBean.CREATOR, so createTypedArrayList rebuilds the same element type
         * that writeTypedList wrote.
         */
        public List<SonBean> son;

        /**
         * title is read between id and son, mirroring writeToParcel.
         */
        protected ServicelistBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            son = in.createTypedArrayList(SonBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeTypedList(this.son);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ServicelistBean> CREATOR = new Parcelable.Creator<ServicelistBean>() {
            @Override
            public ServicelistBean createFromParcel(Parcel source) {
                return new ServicelistBean(source);
            }

            @Override
            public ServicelistBean[] newArray(int size) {
                return new ServicelistBean[size];
            }
        };
    }

    /**
     * One leaf item under a service category; path is parceled last, after id and title.
     */
    public static class SonBean implements Parcelable {
        /**
         * id : 44
         * title : 机油滤芯
         */

        public String id;
        public String title;
        public String path;

        protected SonBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            path = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.path);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The short name Creator is the same interface as Parcelable.Creator used elsewhere in
         * this file; it resolves because the class implements Parcelable.
         */
        public static final Creator<SonBean> CREATOR = new Creator<SonBean>() {
            @Override
            public SonBean createFromParcel(Parcel in) {
                return new SonBean(in);
            }

            @Override
            public SonBean[] newArray(int size) {
                return new SonBean[size];
            }
        };
    }
}
