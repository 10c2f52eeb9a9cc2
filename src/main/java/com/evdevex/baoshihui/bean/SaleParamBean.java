/*
 * SKU selection data: a default SKU with price, stock and picture, and a list of parameter groups.
 * Each group has an int id, a name and values that carry single_str and a selected flag.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class SaleParamBean {

    public DefaultSkuBean default_sku;
    public List<ListBean> list;

    public static class DefaultSkuBean {
        public String id;
        public String goodsid;
        public String title;
        public String price;
        public String paramstr;
        public int stock;
        public PicBean pic;

        public static class PicBean {
            public String small;
            public String middle;
            public String original;
        }
    }

    public static class ListBean {
        public int id;
        public String name;
        public List<ValueBean> value;

        public static class ValueBean {
            public String name;
            public String single_str;
            public boolean selected;
        }
    }
}
