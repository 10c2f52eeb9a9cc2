/*
 * Models one page of services for a store: nums and page as ints, plus a list of service entries.
 * Not Parcelable.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class HaoCarServiceBean {

    /**
     * nums : 8
     * page : 1
     */

    public int nums;
    public int page;
    public List<ListBean> list;

    /**
     * Every field is a String, including numeric and flag values such as price 300.00, settimes
     * 200 and isopen 1 in the sample, so callers must parse them. path is also a field even though
     * the sample does not include it.
     */
    public static class ListBean {
        /**
         * id : 70
         * storeid : 25
         * type : 3
         * issys : 1
         * title : 养护套餐230T
         * descr :
         * sub : 41
         * pic :
         * isopen : 1
         * price : 300.00
         * ctime : 1577948247
         * isdel : 0
         * settimes : 200
         * ishot : 1
         * sort : 1
         * isnew : 1
         */

        public String id;
        public String storeid;
        public String type;
        public String issys;
        public String title;
        public String descr;
        public String sub;
        public String pic;
        public String path;
        public String isopen;
        public String price;
        public String ctime;
        public String isdel;
        public String settimes;
        public String ishot;
        public String sort;
        public String isnew;
    }
}
