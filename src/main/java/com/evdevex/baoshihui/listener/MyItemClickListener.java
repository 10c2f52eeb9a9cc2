/*
 * Callback delivering a chosen paysort value together with a total price string.
 */
package com.evdevex.baoshihui.listener;

public interface MyItemClickListener {
    void onItemClick(int paysort, String totalPrice);
}
