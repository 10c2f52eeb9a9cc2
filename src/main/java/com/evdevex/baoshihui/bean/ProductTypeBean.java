/*
 * List of product types, each with an id, a title and a picture in three sizes.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class ProductTypeBean {

    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String title;
        public PicBean pic;

        public static class PicBean {
            public String small;
            public String middle;
            public String original;
        }
    }
}
