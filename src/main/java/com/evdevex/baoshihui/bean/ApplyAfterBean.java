package com.evdevex.baoshihui.bean;

public class ApplyAfterBean {

    /**
     * oid : 293
     * order_id : 2u7xjrfm9aqovmljj
     * skuid : 465
     * goodsid : 139
     * title : 1.6L CF618 CVT（CVT无级变速）
     * paramstr : CVT无级变速
     * storeid : 27
     * number : 1
     * price : 255.54
     * total_price : 347
     * has_paramstr : true
     */

    public int oid;
    public String order_id;
    public int skuid;
    public int goodsid;
    public String title;
    public String paramstr;
    /**
     * pic has no sample value above and maps to the nested PicBean with small, original and middle
     * images.
     */
    public PicBean pic;
    public int storeid;
    /**
     * number and price arrive as strings, so price 255.54 keeps its decimals; total_price is an
     * int and holds whole values only, e.g. 347.
     */
    public String number;
    public String price;
    public int total_price;
    public boolean has_paramstr;

    public static class PicBean {
        public String small;
        public String original;
        public String middle;
    }
}
