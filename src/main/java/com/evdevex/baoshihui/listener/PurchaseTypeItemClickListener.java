/*
 * Argument-free callback fired when a purchase type item is clicked.
 */
package com.evdevex.baoshihui.listener;

public interface PurchaseTypeItemClickListener {
    void onItemClick();
}
