/*
 * Describes an order ready for confirmation: the overall count and price, the delivery address,
 * and per-store groups that each list their goods with price and picture sizes. Money is mostly
 * kept as text; only GoodsBean.price is a double.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class ConfirmOrderBean {


    /**
     * all_num : 1
     * all_price : 150.00
     */

    public int all_num;
    public String all_price;
    public AddressBean address;
    public List<OrderListBean> list;
    /**
     * A plain boolean that defaults to false if never set; its value is independent of whether
     * address is null.
     */
    public boolean hasAddress;

    public static class AddressBean {

        public int id;
        public String contact;
        public String mobile;
        public String pca;
        public String address;
    }

    public static class OrderListBean {
        /**
         * remark :
         * express_id :
         * express_name :
         * store_price : 150.00
         * pay_price : 145.4500
         * nums : 1
         * storeid : 29
         * express_price :
         */

        public String remark;
        public String express_id;
        public String express_name;
        public String store_price;
        /**
         * Kept as text as sent, so the sample 145.4500 keeps four decimals while store_price
         * 150.00 keeps two; parse before comparing or adding.
         */
        public String pay_price;
        /**
         * nums and storeid are ints here, while the goods' own number and storeid are Strings.
         */
        public int nums;
        public int storeid;
        public String express_price;
        public List<GoodsBean> goods;

        public static class GoodsBean {
            /**
             * goodsid : 152
             * id : 469
             * price : 150.0
             * mktprice : 150.00
             * number : 1
             * paramstr : 软膜变色
             * title : 汽车外饰产品
             * storeid : 29
             */

            public String goodsid;
            public String id;
            /**
             * Parsed as a double, so 150.0 and 150.00 both become 150.0, unlike the String
             * mktprice beside it.
             */
            public double price;
            public String mktprice;
            public String number;
            public String paramstr;
            public String title;
            public String storeid;
            public PicBean pic;

            public static class PicBean {

                public String small;
                public String original;
                public String middle;
            }
        }
    }
}
