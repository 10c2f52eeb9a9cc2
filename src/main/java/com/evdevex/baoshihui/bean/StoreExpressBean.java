/*
 * Serializable shipping option with an id, a title and a price string.
 */
package com.evdevex.baoshihui.bean;

import java.io.Serializable;

public class StoreExpressBean implements Serializable{

    public String price;
    public String id;
    public String title;

}
