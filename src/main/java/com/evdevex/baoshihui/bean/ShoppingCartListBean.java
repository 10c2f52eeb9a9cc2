/*
 * Cart contents with a total count, a total price string, and items whose price is a double and
 * number a string.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;
import java.util.Locale;

public class ShoppingCartListBean {

    public int total_nums;
    public String total_price;
    public List<ListBean> list;

    public static class ListBean {
        public String goodsid;
        public String number;
        public int stock;
        public String title;
        public double price;
        public String paramstr;
        public String param;
        public String skuid;
        public PicBean pic;

        //本地使用 用于获取全局唯一标识
        public String getShopCartGoodsid() {
            // Joins goodsid and skuid with an underscore; for example, "12" and "5" give "12_5",
            // and a null part prints as "null".
            return String.format(Locale.CHINA, "%s_%s", goodsid, skuid);
        }

        public static class PicBean {
            public String small;
            public String middle;
            public String original;
        }
    }
}
