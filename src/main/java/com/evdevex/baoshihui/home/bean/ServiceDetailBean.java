/*
 * Detail record for one service, built from a network response and passed between screens as a
 * Parcelable. writeToParcel and the Parcel constructor work as a pair: they move a subset of the
 * fields in one fixed order, and each must mirror the other exactly. ServiceDetailPresenter fills
 * in serviceType after loading, so that value travels with the parcel.
 */
package com.evdevex.baoshihui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.baoshihui.net.service.TravelService;

public class ServiceDetailBean implements Parcelable {

    /**
     * id
     */
    public long id;
    /**
     * 景区id
     */
    public long cid;
    /**
     * 类型(young未成年，student学生)
     */
    public String type;
    /**
     * 店铺id
     */
    public long storeid;
    /**
     * 名称
     */
    public String name;
    /**
     * 描述
     */
    public String descr;
    /**
     * 库存(-1为不限制)
     */
    public String stock;
    /**
     * 单价（元/每位）
     */
    public String price;
    /**
     * 开始时间
     */
    public String stime;
    /**
     * 详细地址
     */
    public String address;
    /**
     * 地图地址
     */
    public String mapaddr;
    /**
     * 经度
     */
    public String lng;
    /**
     * 纬度
     */
    public String lat;
    /**
     * 点击量
     */
    public String click;
    /**
     * 创建时间
     */
    public String ctime;
    public String isopen;
    public String isrec;
    public String isdel;

    public String sort;

    public boolean isfav;

    /**
     * ServiceDetailPresenter.detaile overwrites this with its own service type before delivering
     * the bean.
     */
    @TravelService.ServiceUrl
    public String serviceType;

    /**
     * 所属范畴，如：吃，住，行
     */
    public String cname;
    public ServiceDetailBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Fields that are not written, such as stime,
     * address, lat, lng, click and ctime, stay null or default after unparceling.
     */
    protected ServiceDetailBean(Parcel in) {
        id = in.readLong();
        cid = in.readLong();
        type = in.readString();
        storeid = in.readLong();
        name = in.readString();
        price = in.readString();
        stock = in.readString();
        descr = in.readString();
        // isfav arrives as a byte, and any nonzero value means true.
        isfav = in.readByte() != 0;
        serviceType = in.readString();
        cname = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild parceled instances.
     */
    public static final Creator<ServiceDetailBean> CREATOR = new Creator<ServiceDetailBean>() {
        @Override
        public ServiceDetailBean createFromParcel(Parcel in) {
            return new ServiceDetailBean(in);
        }

        @Override
        public ServiceDetailBean[] newArray(int size) {
            return new ServiceDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(cid);
        dest.writeString(type);
        dest.writeLong(storeid);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(stock);
        dest.writeString(descr);
        // The boolean is written as one byte, 1 for true and 0 for false, and the constructor
        // reads it back the same way.
        dest.writeByte((byte) (isfav ? 1 : 0));
        dest.writeString(serviceType);
        dest.writeString(cname);
    }
}
