/*
 * Detail of a single order as one flat structure. It holds order info with prices, express data,
 * times and order-level buttons, the invoice ticket, and the delivery address tied to the order
 * id. Its goods list gives each item its own isrefund value and buttons.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class OrderDetailsPayBean {

    public InfoBean info;
    public TicketBean ticket;
    public AddressBean address;
    public List<GoodsBean> goods;

    public static class InfoBean {
        public String order_id;
        public String final_price;
        public String express_no;
        public String total_price;
        /**
         * is_cancel, is_evaluate and deliver are ints, while status and order_status are strings,
         * so compare each with the matching type.
         */
        public int is_cancel;
        public String express_price;
        public String complete_time;
        public String name;
        public int is_evaluate;
        public String type;
        public String shop_id;
        public String confirm_time;
        public String express_name;
        public String order_status;
        public String id;
        public String status;
        public String remark;
        public String confirm_timestr;
        public String ctime;
        public String pay_time;
        public String deliver_time;
        public int deliver;
        public String pay_type;
        public String complete_timestr;
        public String ctimestr;
        public String deliver_timestr;
        public String pay_status_name;
        public String pay_timestr;
        public String pay_type_name;
        public List<ButtonBean> buttonlist;
    }

    /**
     * Same invoice fields as InvoiceBean, but the company address arrives as address.
     */
    public static class TicketBean {
        public String invoicetype;
        public String invoceform;
        public String invoice;
        public String identifier;
        public String bank;
        public String account;
        public String tel;
        public String company;
        public String address;
    }

    /**
     * Unlike OrderDetailsBean's address, this one also carries its own id, ctime and the order_id
     * it belongs to.
     */
    public static class AddressBean {
        public String contact;
        public String mobile;
        public String id;
        public String address;
        public String ctime;
        public String order_id;
    }

    public static class GoodsBean {
        public String id;
        public String goodsid;
        public String title;
        public String price;
        public String number;
        public String paramstr;
        /**
         * isrefund is a string here, not a boolean, so test it by value.
         */
        public String isrefund;
        public PicBean pic;
        public List<ButtonBean> buttonlist;

        public static class PicBean {
            public String small;
            public String middle;
            public String original;
        }

    }
}
