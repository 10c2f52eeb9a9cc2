/*
 * Serializable data holder; the collection fragments pass lists of it to their adapters and read
 * each id when deleting.
 */
package com.evdevex.baoshihui.mine.bean;

import java.io.Serializable;

public class CollectListBean implements Serializable {

    public String id;
    public String title;
    public String cate;
    public String price;
    public String path;
    public String sid;
    public String name;
    public String uid;
    public String types;
    public String ctime;
    public String paramstr;
}
