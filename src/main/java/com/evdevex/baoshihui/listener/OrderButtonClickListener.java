/*
 * Callback passing an order id, mobile number and goods id from an order button.
 */
package com.evdevex.baoshihui.listener;

public interface OrderButtonClickListener {

    void onItemClick(String orderId, String mobile, String goodsId);
}
