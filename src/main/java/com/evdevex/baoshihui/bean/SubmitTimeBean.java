/*
 * Wrapper around a single positionid string.
 */
package com.evdevex.baoshihui.bean;

public class SubmitTimeBean {
    public String  positionid;
}
