/*
 * Lets android:visibility in bound layouts take a boolean: true shows the view, false sets GONE
 * rather than INVISIBLE.
 */
package com.evdevex.baoshihui.databindingadapter;

import android.databinding.BindingAdapter;
import android.view.View;

/**
 * 功能:view的bind adapter
 */

public class ViewBindingAdapter {

    @BindingAdapter("android:visibility")
    public static void setVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
