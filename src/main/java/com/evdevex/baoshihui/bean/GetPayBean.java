/*
 * Holds two strings for a payment step, merchantPayUrl and merchantParams, stored as returned.
 */
package com.evdevex.baoshihui.bean;

public class GetPayBean {

    public String merchantPayUrl;
    public String merchantParams;
}
