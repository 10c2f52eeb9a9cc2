package com.evdevex.baoshihui.listener;

/**
 * Callback carrying an action ("update", "default" or "del") with the address id it applies to.
 */
public interface OnUpdateClickListener {

    void onUpdateClick(String action, int addressId);
}
