/*
 * Plain holder of four public string fields; it has no methods.
 */
package com.evdevex.baoshihui.mine.bean;

public class ShareBean {

    public String title;
    public String content;
    public String url;
    public String pic;
}
