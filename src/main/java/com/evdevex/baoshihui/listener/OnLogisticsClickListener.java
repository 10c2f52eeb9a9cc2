/*
 * Callback for a logistics click, passing order id, type and expType strings.
 */
package com.evdevex.baoshihui.listener;

public interface OnLogisticsClickListener {

    void OnLogisticsClick(String orderID, String type, String expType);
}
