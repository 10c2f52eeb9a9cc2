/*
 * Goods list for an order to be commented on: each item has its id, goods and SKU ids, title,
 * price, number, paramstr and a picture in three sizes.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class OederCommentBean {

    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String id;
        public String goodsid;
        public String title;
        public String price;
        public String skuid;
        public String number;
        public String paramstr;
        public PicBean pic;

        public static class PicBean {
            public String small;
            public String middle;
            public String original;
        }
    }
}
