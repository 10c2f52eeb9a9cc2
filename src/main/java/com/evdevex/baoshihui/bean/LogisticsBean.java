/*
 * Shipment tracking payload: a list of timed express entries, the carrier name, number and status,
 * and a picture in three sizes.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class LogisticsBean {

    public List<ExpressBean> express;
    public LogisticsInfo info;
    public PicInfo pic;

    /**
     * These are inner, not static, classes, so code creating one directly needs an enclosing
     * LogisticsBean instance.
     */
    public class ExpressBean {
        public String time;
        public String ftime;
        public String context;
    }

    public class LogisticsInfo {
        public String express_name;
        public String express_no;
        public String status_name;
    }

    public class PicInfo {
        public String small;
        public String middle;
        public String original;
    }
}
