/*
 * Submit result: a need_pay flag, a float pay_price and the order id.
 */
package com.evdevex.baoshihui.bean;

public class SubmitOrderbean {

    public boolean need_pay;
    public float pay_price;
    public String order_id;
}
