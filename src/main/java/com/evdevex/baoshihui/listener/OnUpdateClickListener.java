package com.evdevex.baoshihui.listener;

/**
 * Callback carrying a cart id with the requested new count.
 */
public interface OnUpdateClickListener {

    void onUpdateClick(String cartID, int count);
}
