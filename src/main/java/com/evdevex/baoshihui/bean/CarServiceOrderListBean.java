/*
 * Models one page of car service orders and parcels it as a three-level tree. The outer object
 * writes nums and page, then its ListBean entries as a typed list. Each ListBean writes its own
 * fields, then its InfoBean entries, then its ButtonBean entries, and each list is rebuilt from
 * the matching CREATOR. InfoBean is also the element type of CarServiceOrderDetailBean.info, so
 * the list and detail responses share its field set. Every class here reads in its Parcel
 * constructor exactly what writeToParcel writes, in the same order.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarServiceOrderListBean implements Parcelable {

    /**
     * nums and page are plain ints, so a response that omits them leaves 0; both precede list in
     * the parcel.
     */
    public int nums;
    public int page;
    public List<ListBean> list;

    /**
     * This is the only constructor, so instances come from a Parcel here. list is rebuilt with
     * ListBean.CREATOR and comes back null if null was written.
     */
    protected CarServiceOrderListBean(Parcel in) {
        nums = in.readInt();
        page = in.readInt();
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.nums);
        dest.writeInt(this.page);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this object by the field name CREATOR. Its methods delegate to the
     * Parcel constructor or allocate an array of the requested size.
     */
    public static final Creator<CarServiceOrderListBean> CREATOR = new Creator<CarServiceOrderListBean>() {
        @Override
        public CarServiceOrderListBean createFromParcel(Parcel in) {
            return new CarServiceOrderListBean(in);
        }

        @Override
        public CarServiceOrderListBean[] newArray(int size) {
            return new CarServiceOrderListBean[size];
        }
    };

    /**
     * One order row. ispay is an int here, while the matching field in InfoBean is a String, so
     * the two are not interchangeable. In the sample, status -1 pairs with status_name 已取消
     * (cancelled).
     */
    public static class ListBean implements Parcelable {
        /**
         * ispay : 1
         * type_name : 汽车保养
         * status : -1
         * orderid : lmfdckcpzqs5t2hwn
         * status_name : 已取消
         * button : [{"action":"appointment","name":"预约维修","color":"1"},{"action":"appointmentcar","name":"预约门店","color":"1"},{"action":"cancel","name":"取消订单","color":"1"},{"action":"pay","name":"立即付款","color":"3"}]
         */

        public int ispay;
        public String type_name;
        public String type_pic;
        /**
         * Arrives as a String even though the sample value is numeric, so comparisons must be on
         * text, such as "-1", not on the number -1.
         */
        public String status;
        public String orderid;
        public String status_name;
        /**
         * Order entries of this row; the same element type fills CarServiceOrderDetailBean.info.
         */
        public List<InfoBean> info;
        /**
         * Buttons such as the sample's appointment, appointmentcar, cancel and pay actions, which
         * match the ButtonBean.ButtonAction constants.
         */
        public List<ButtonBean> button;

        /**
         * The six scalar fields come first and the two lists last, info before button, exactly as
         * writeToParcel writes them. Reversing the lists on one side only would make
         * createTypedArrayList read button data as InfoBean entries.
         */
        protected ListBean(Parcel in) {
            ispay = in.readInt();
            type_name = in.readString();
            type_pic = in.readString();
            status = in.readString();
            orderid = in.readString();
            status_name = in.readString();
            info = in.createTypedArrayList(InfoBean.CREATOR);
            button = in.createTypedArrayList(ButtonBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ispay);
            dest.writeString(this.type_name);
            dest.writeString(this.type_pic);
            dest.writeString(this.status);
            dest.writeString(this.orderid);
            dest.writeString(this.status_name);
            dest.writeTypedList(this.info);
            dest.writeTypedList(this.button);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * A flat record of one order entry in which every field is a String. Numeric sample values
         * such as appointment_time 1589335200 or discount 0.00 keep their text form, and callers
         * parse them as needed. Null values, such as the sample's pay_price, come through the
         * parcel as null because writeString and readString carry null.
         */
        public static class InfoBean implements Parcelable{
            /**
             * id : 166
             * sub : 2
             * order_no : 4adpanu8o9cpet6po
             * status : 10
             * type : hao
             * sid : 72
             * uid : 1
             * typeid : 0
             * carid : 2
             * carnumber : 124456
             * remark : 6666666
             * appointment_time : 1589335200
             * ctime : 1588836409
             * isdel : 0
             * failure :
             * discount : 0.00
             * back :
             * ispay : 0
             * is_cancel : 0
             * special : 0
             * serveid : 7,8
             * erp_no : 611a3d6a32fe4a4cf5867406ed95eaf7
             * source : cypc
             * pay_price : null
             * pry_time : 0
             * pry_status : 0
             * isremind : 0
             * stime : 1589335200
             * etime : 1589338800
             * positionid : 4
             * positionname : 机油
             * projectname : 系统保养,空气滤芯
             * appointment_str : 2020-05-13 10:00-11:00
             */

            public String id;
            public String sub;
            public String order_no;
            public String status;
            public String type;
            public String sid;
            /**
             * storeid sits between sid and uid in both parcel methods. A field added to this class
             * must be added at the same position in the constructor and in writeToParcel.
             */
            public String storeid;
            public String uid;
            public String typeid;
            public String contact;
            public String mobile;
            public String carid;
            public String carnumber;
            public String remark;
            /**
             * In the sample, appointment_time equals stime; both are 1589335200.
             */
            public String appointment_time;
            public String ctime;
            public String isdel;
            public String failure;
            public String discount;
            public String back;
            public String ispay;
            public String is_cancel;
            public String special;
            public String serveid;
            public String erp_no;
            public String source;
            public String pay_price;
            public String pry_time;
            public String pry_status;
            public String isremind;
            /**
             * In the sample, etime minus stime is 1589338800 - 1589335200 = 3600, which matches
             * the one-hour range 10:00-11:00 shown in appointment_str.
             */
            public String stime;
            public String etime;
            public String positionid;
            public String positionname;
            public String projectname;
            public String appointment_str;

            /**
             * Reads every field in declaration order, the same order writeToParcel uses. Because
             * every value is a String, a misordered read does not throw; values simply land in the
             * wrong fields.
             */
            protected InfoBean(Parcel in) {
                id = in.readString();
                sub = in.readString();
                order_no = in.readString();
                status = in.readString();
                type = in.readString();
                sid = in.readString();
                storeid = in.readString();
                uid = in.readString();
                typeid = in.readString();
                contact = in.readString();
                mobile = in.readString();
                carid = in.readString();
                carnumber = in.readString();
                remark = in.readString();
                appointment_time = in.readString();
                ctime = in.readString();
                isdel = in.readString();
                failure = in.readString();
                discount = in.readString();
                back = in.readString();
                ispay = in.readString();
                is_cancel = in.readString();
                special = in.readString();
                serveid = in.readString();
                erp_no = in.readString();
                source = in.readString();
                pay_price = in.readString();
                pry_time = in.readString();
                pry_status = in.readString();
                isremind = in.readString();
                stime = in.readString();
                etime = in.readString();
                positionid = in.readString();
                positionname = in.readString();
                projectname = in.readString();
                appointment_str = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.sub);
                dest.writeString(this.order_no);
                dest.writeString(this.status);
                dest.writeString(this.type);
                dest.writeString(this.sid);
                dest.writeString(this.storeid);
                dest.writeString(this.uid);
                dest.writeString(this.typeid);
                dest.writeString(this.contact);
                dest.writeString(this.mobile);
                dest.writeString(this.carid);
                dest.writeString(this.carnumber);
                dest.writeString(this.remark);
                dest.writeString(this.appointment_time);
                dest.writeString(this.ctime);
                dest.writeString(this.isdel);
                dest.writeString(this.failure);
                dest.writeString(this.discount);
                dest.writeString(this.back);
                dest.writeString(this.ispay);
                dest.writeString(this.is_cancel);
                dest.writeString(this.special);
                dest.writeString(this.serveid);
                dest.writeString(this.erp_no);
                dest.writeString(this.source);
                dest.writeString(this.pay_price);
                dest.writeString(this.pry_time);
                dest.writeString(this.pry_status);
                dest.writeString(this.isremind);
                dest.writeString(this.stime);
                dest.writeString(this.etime);
                dest.writeString(this.positionid);
                dest.writeString(this.positionname);
                dest.writeString(this.projectname);
                dest.writeString(this.appointment_str);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * ListBean rebuilds its info list through createTypedArrayList(InfoBean.CREATOR).
             */
            public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
                @Override
                public InfoBean createFromParcel(Parcel in) {
                    return new InfoBean(in);
                }

                @Override
                public InfoBean[] newArray(int size) {
                    return new InfoBean[size];
                }
            };
        }
    }
}
