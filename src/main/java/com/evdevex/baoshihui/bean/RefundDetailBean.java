/*
 * One after-sale request in detail: the same item, status, type, address, picture and button
 * fields as a MyRefundBean entry, plus reply and content text.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class RefundDetailBean {

    public String order_item_id;
    public String order_id;
    public String goodsid;
    public String title;
    public String price;
    public String paramstr;
    public String skuid;
    public String number;
    public String after_status;
    public String after_status_tit;
    public String after_type;
    public String after_type_tit;
    public AddressBean address;
    public String reply;
    public PicBean pic;
    public String content;
    public String ctime;
    public String ctimestr;
    //是否显示参数
    public boolean has_paramstr;
    public String server_id;
    public String storeid;
    public List<ButtonBean> btnlist;

    /**
     * These AddressBean and PicBean types are separate from MyRefundBean's, so values cannot be
     * assigned across without copying.
     */
    public static class AddressBean {
        public String contact;
        public String mobile;
        public String address;
    }

    public static class PicBean {
        public String small;
        public String middle;
        public String original;
    }
}
