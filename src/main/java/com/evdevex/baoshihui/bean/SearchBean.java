/*
 * Two keyword lists, list and mlist, of the same entry type.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class SearchBean {
    public List<ListBean> list,mlist;

    public static class ListBean {
        public String keyword;
    }
}
