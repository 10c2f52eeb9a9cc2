/*
 * After-sale request list. Each entry pairs an order item with after_status and after_type values
 * and their _tit companions, plus a return address, a picture, timestamps and its action buttons.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class MyRefundBean {

    public List<ListBean> list;

    public static class ListBean {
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
        public PicBean pic;
        public String ctime;
        public String ctimestr;
        //是否显示参数
        public boolean has_paramstr;
        public String server_id;
        public String storeid;
        /**
         * btnlist holds shared ButtonBean entries, the same type the order beans use for their
         * button lists.
         */
        public List<ButtonBean> btnlist;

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
}
