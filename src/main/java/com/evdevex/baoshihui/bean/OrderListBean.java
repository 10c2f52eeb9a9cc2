/*
 * Order list in which each entry holds an order-level info block, a per-shop breakdown and a
 * number count. Shop items use ConfirmOrderBean's goods type. allGoodsBean flattens the items of
 * all shops into one list, and InfoBean.isPaid reads the status code.
 */
package com.evdevex.baoshihui.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {

    public List<ListBean> list;

    public static class ListBean {

        public int number;
        public InfoBean info;
        public List<ShopBean> shop;

        /**
         * Builds a new list by appending each shop's item list in shop order; for example, shops
         * with 2 and 3 items give 5 goods, with the first shop's two first. Both shop and every
         * shop's item must be non-null, or the loop or addAll throws NullPointerException. An
         * empty shop list gives an empty list. The goods objects themselves are shared with the
         * shops, not copied.
         */
        public List<ConfirmOrderBean.OrderListBean.GoodsBean> allGoodsBean() {
            List<ConfirmOrderBean.OrderListBean.GoodsBean> goodsBeen = new ArrayList<>();
            for (ShopBean bean : shop) {
                goodsBeen.addAll(bean.item);
            }
            return goodsBeen;
        }

        public static class InfoBean {
            public String pay_status_name;

            public String id;
            public String order_id;
            public String ctime;
            public String final_price;
            public String total_price;
            public String pay_type;
            public String pay_time;
            public String pay_price;
            /**
             * 1 表示已付款
             */
            public int status;
            public int is_cancel;
            public String ctimestr;
            public String pay_timestr;
            public String invoicetype;
            public String invoceform;
            public String invoice;
            public String identifier;

            /**
             * True only for status 1; every other value, including the default 0, counts as
             * unpaid.
             */
            public boolean isPaid() {
                return status == 1;
            }
        }

        public static class ShopBean {
            public InfoBeanX info;
            /**
             * Typed with ConfirmOrderBean's goods class, which lets allGoodsBean return these
             * elements without conversion.
             */
            public List<ConfirmOrderBean.OrderListBean.GoodsBean> item;

            public static class InfoBeanX {
                public int deliver;
                public String shop_name;
                public String shop_order_id;
                public String shop_id;
                public String ctime;
                public String ctimestr;
                public String total_price;
                public String final_price;
                public String is_evaluate;
                public String order_id;
                public int is_cancel;
                public String express_no;
                public String order_status;
                public String remark;
                public String express_price;
                public List<ButtonBean> buttonlist;
                public String express_name;

            }

            public static class ItemBean {
                public String goodsid;
                public String id;
                public String number;
                public String paramstr;
                public PicBean pic;
                public String price;
                public String title;

                public static class PicBean {
                    public String original;
                    public String middle;
                    public String small;
                }
            }
        }
    }
}
