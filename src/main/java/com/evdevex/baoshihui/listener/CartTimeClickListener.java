/*
 * Callback for a cart entry that passes back a single time string.
 */
package com.evdevex.baoshihui.listener;

public interface CartTimeClickListener {

    void onItemClick(String time);
}
