/*
 * Holds a list of source options, each with a type, a source tag and a select flag that defaults
 * to false.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class FromBean {

    public List<ListBean> list;

    public static class ListBean {
        /**
         * type : 21
         * select : false
         * source : cyph
         */

        public String type;
        public boolean select;
        public String source;
    }
}
