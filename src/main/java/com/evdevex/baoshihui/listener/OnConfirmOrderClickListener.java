/*
 * Callback passing a store id, list position and action string for an order.
 */
package com.evdevex.baoshihui.listener;

public interface OnConfirmOrderClickListener {
    void onOrderClick(Integer storeId, int position, String action);
}
