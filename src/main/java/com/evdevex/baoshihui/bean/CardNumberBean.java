/*
 * Holds a single boxed Integer, nums, which, unlike an int, can be null when never set.
 */
package com.evdevex.baoshihui.bean;

public class CardNumberBean {


    /**
     * nums : 0
     */

    public Integer nums;
}
