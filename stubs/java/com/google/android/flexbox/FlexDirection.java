// Stand-in for com.google.android.flexbox.FlexDirection (Google flexbox-layout).
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexDirection {
    /** Items go left to right and wrap onto the next row. */
    int ROW = 0;
}
