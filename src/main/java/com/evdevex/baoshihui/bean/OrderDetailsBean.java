/*
 * Full detail of one order: an order-level info block, the delivery address and invoice ticket,
 * and a list of shops. Each shop has its own shop-level info, action buttons and purchased items.
 * Prices and times arrive as strings, with ctimestr-style fields next to the raw ctime values, and
 * the only int fields are status, is_cancel and deliver.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class OrderDetailsBean {

    public List<ShopBean> shop;

    public AddressBean address;
    public InfoBean info;
    public TicketBean ticket;

    public static class AddressBean {
        public String contact;
        public String mobile;
        public String address;
    }

    public static class InfoBean {
        public String order_id;
        public String ctime;
        public String final_price;
        public String total_price;
        public String pay_type;
        public String id;
        public String pay_price;
        /**
         * status and is_cancel are ints here, while order codes such as order_status in the shop
         * info are strings, so compare each by its own type.
         */
        public int status;
        public String cancel_time;
        public String pay_time;
        public int is_cancel;
        public String pay_status_name;
        public String ctimestr;
        public String cancel_timestr;
        public String pay_timestr;
    }

    /**
     * Mirrors InvoiceBean's fields, except that companyaddress is named address here, so copying
     * between the two needs that mapping.
     */
    public static class TicketBean {
        public String invoicetype;
        public String invoceform;
        public String invoice;
        public String identifier;
        public String company;
        public String address;
        public String bank;
        public String account;
        public String tel;
    }

    public static class ShopBean {
        public InfoBeanX info;
        public List<ItemBean> item;

        /**
         * Named InfoBeanX to keep it apart from the order-level InfoBean. It holds the per-shop
         * order id, express details, prices and the buttons shown for that shop.
         */
        public static class InfoBeanX {
            public String order_id;
            public String express_name;
            public String express_no;
            public String final_price;
            public String total_price;
            public int is_cancel;
            public String express_price;
            public String shop_order_id;
            public String is_evaluate;
            public String ctimestr;
            public String shop_id;
            public String order_status;
            public String shop_name;
            public String ctime;
            public String remark;
            public int deliver;
            public List<ButtonBean> buttonlist;
        }

        public static class ItemBean {
            public String id;
            public String title;
            public String price;
            public String number;
            public String paramstr;
            public String goodsid;
            public PicBean pic;

            public static class PicBean {
                public String original;
                public String middle;
                public String small;
            }
        }
    }
}
