/*
 * Holds bookable time slots as a list of work days, each with a week label, a date label and its
 * hour slots. Each slot pairs a timestamp and an hour label with a numeric status and a display
 * text. rule_getdaytime is kept as raw text, and nothing here parses it. Unlike the order beans,
 * this class is not Parcelable.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class CarTimeBean {

    /**
     * rule_getdaytime : 1-0
     * work_days : [{"week":"周五","date":"3月5日","buytime":[{"timestamp":1583546400,"hours":"10","status":0,"desrc":"已满"},{"timestamp":1583550000,"hours":"11","status":0,"desrc":"已满"},{"timestamp":1583557200,"hours":"13","status":1,"desrc":"可预约"},{"timestamp":1583560800,"hours":"14","status":0,"desrc":"已满"},{"timestamp":1583564400,"hours":"15","status":1,"desrc":"可预约"}]},{"week":"周六","date":"3月6日","buytime":[{"timestamp":1583632800,"hours":"9","status":1,"desrc":"可预约"},{"timestamp":1583636400,"hours":"10","status":1,"desrc":"可预约"},{"timestamp":1583640000,"hours":"11","status":1,"desrc":"可预约"},{"timestamp":1583647200,"hours":"13","status":1,"desrc":"可预约"},{"timestamp":1583650800,"hours":"14","status":1,"desrc":"可预约"},{"timestamp":1583654400,"hours":"15","status":1,"desrc":"可预约"}]},{"week":"周日","date":"3月7日","buytime":[{"timestamp":1583719200,"hours":"9","status":1,"desrc":"可预约"},{"timestamp":1583722800,"hours":"10","status":1,"desrc":"可预约"},{"timestamp":1583726400,"hours":"11","status":1,"desrc":"可预约"},{"timestamp":1583733600,"hours":"13","status":1,"desrc":"可预约"},{"timestamp":1583737200,"hours":"14","status":1,"desrc":"可预约"},{"timestamp":1583740800,"hours":"15","status":1,"desrc":"可预约"}]},{"week":"周一","date":"3月8日","buytime":[{"timestamp":1583805600,"hours":"9","status":1,"desrc":"可预约"},{"timestamp":1583809200,"hours":"10","status":1,"desrc":"可预约"},{"timestamp":1583812800,"hours":"11","status":1,"desrc":"可预约"},{"timestamp":1583820000,"hours":"13","status":1,"desrc":"可预约"},{"timestamp":1583823600,"hours":"14","status":1,"desrc":"可预约"},{"timestamp":1583827200,"hours":"15","status":1,"desrc":"可预约"}]}]
     */

    public String rule_getdaytime;
    /**
     * Days in response order; the sample shows four consecutive days, the first with five slots
     * and the rest with six.
     */
    public List<WorkDaysBean> work_days;

    public static class WorkDaysBean {
        /**
         * week : 周五
         * date : 3月5日
         * buytime : [{"timestamp":1583546400,"hours":"10","status":0,"desrc":"已满"},{"timestamp":1583550000,"hours":"11","status":0,"desrc":"已满"},{"timestamp":1583557200,"hours":"13","status":1,"desrc":"可预约"},{"timestamp":1583560800,"hours":"14","status":0,"desrc":"已满"},{"timestamp":1583564400,"hours":"15","status":1,"desrc":"可预约"}]
         */

        public String week;
        public String date;
        /**
         * Slots for this day. In the sample they run in rising hour order, with no slot for hour
         * 12.
         */
        public List<BuytimeBean> buytime;

        public static class BuytimeBean {
            /**
             * timestamp : 1583546400
             * hours : 10
             * status : 0
             * desrc : 已满
             */

            public int timestamp;
            public String hours;
            /**
             * Read together with desrc; the sample pairs 1 with 可预约 (bookable) and 0 with 已满
             * (full).
             */
            public int status;
            public String desrc;
        }
    }
}
