/*
 * Update-check result whose forces value decides whether the update may be skipped.
 */
package com.evdevex.baoshihui.bean;

import android.text.TextUtils;

public class QueryBean {

    public String id;
    public String url;
    public String types;
    public String content;
    public int number;
    public String forces;

    /**
     * Only "0" gives true; null or any other forces value gives false.
     */
    public boolean isUpdateOptional() {
        return TextUtils.equals("0", forces);
    }

}
