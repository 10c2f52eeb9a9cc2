/*
 * A user's comment list, where each entry combines the goods title, prices and SKU with the
 * comment text, star1 rating, author nickname and icon, and an album of images.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class MyCommentListBean {

    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String goodsid;
        public String ctime;
        public String title;
        public String price;
        public String costprice;
        public String descr;
        public String paramstr;
        public String content;
        public PathBean path;
        public String skuid;
        public String number;
        public String star1;
        public IconBean icon;
        public String nickname;
        /**
         * Album images reuse the icon type from ProductDetailsBean's comment list rather than a
         * type declared here, so the two classes stay linked.
         */
        public List<ProductDetailsBean.CommentlistBean.IconBean> album;

        public static class PicBean {
            public String small;
            public String middle;
            public String original;
        }

        public static class PathBean {
            public String small;
            public String middle;
            public String original;
        }

        public static class IconBean {
            public String small;
            public String middle;
            public String original;
        }
    }
}
