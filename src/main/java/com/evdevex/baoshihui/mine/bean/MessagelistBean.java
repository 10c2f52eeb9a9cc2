/*
 * Plain data holder, mostly public strings plus an int type and a boolean isread, with no methods.
 */
package com.evdevex.baoshihui.mine.bean;

public class MessagelistBean {

    public String id;
    public String oid;
    public String title;
    public String descr;
    public String url;
    public String orderid;
    public String ordertype;
    public int type;
    public boolean isread;
    public String ctime_str;
}
