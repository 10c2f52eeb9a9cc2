/*
 * Callback reporting a cart item's count with its goods and SKU ids.
 */
package com.evdevex.baoshihui.listener;

public interface CartItemClickListener {

    void onItemClick(int count, String goodID, String skuID);
}
