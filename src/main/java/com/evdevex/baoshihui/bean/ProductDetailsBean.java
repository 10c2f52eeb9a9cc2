/*
 * Product detail payload: price, stock, sales and comment counts, and int flags. It also holds a
 * picture list typed as home banners, recent comments with author icons and albums, and a
 * userprice list of checkable title and price pairs.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class ProductDetailsBean {

    public int commentNum;
    public String rate;
    public String id;
    public String title;
    public String descr;
    public String price;
    public int stock;
    public String storeid;
    public int sales;
    public int isFav;
    public String wapurl;
    public int nobuy;
    public String tip;
    /**
     * Typed as HomeBean.BannerBean, so each picture already satisfies the banner pager's entity
     * interface.
     */
    public List<HomeBean.BannerBean> pic;
    public List<CommentlistBean> commentlist;
    public List<UserpriceBean> userprice;

    public static class CommentlistBean {
        public String id;
        public String goodsid;
        public String uid;
        public String guide;
        public String content;
        public String skuid;
        public String star1;
        public String ctime;
        public String ctimestr;
        public IconBean icon;
        public String uname;
        public List<IconBean> album;

        public static class IconBean {
            public String small;
            public String middle;
            public String original;
        }
    }

    public static class UserpriceBean {
        public boolean ischeck;
        public String title;
        public String price;
    }
}
