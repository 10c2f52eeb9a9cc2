/*
 * A WebView subclass with no added behaviour: each constructor passes straight to WebView, so it
 * can be declared in layout XML with or without a style attribute.
 */
package com.evdevex.baoshihui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 详情页使用的WebView
 */
public class cbWebView extends WebView {

    public cbWebView(Context context) {
        super(context);
    }

    public cbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public cbWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
