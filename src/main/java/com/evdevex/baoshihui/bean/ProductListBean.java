/*
 * A page of product results with a nums count, a page number and items carrying id, title, price,
 * oprice and a picture in three sizes.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class ProductListBean {

    public int nums;
    public int page;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String title;
        public String price;
        public String oprice;
        public PicBean pic;

        public static class PicBean {
            public String small;
            public String middle;
            public String original;
        }
    }
}
