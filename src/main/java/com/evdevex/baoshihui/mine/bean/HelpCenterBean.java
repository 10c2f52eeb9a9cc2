/*
 * Plain holder of three public string fields, with no behaviour.
 */
package com.evdevex.baoshihui.mine.bean;

public class HelpCenterBean {

    public String id;
    public String title;
    public String ctime;
}
