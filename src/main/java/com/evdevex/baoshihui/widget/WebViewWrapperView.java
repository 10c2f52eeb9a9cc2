/*
 * A frame that stacks a full-size WebView under a thin horizontal progress bar pinned to the top.
 * The WebViewClient installed here shows the bar when a page starts loading and hides it when the
 * page finishes. Callers load pages through getWebView(). They must call onDestroy once the view
 * is done, which detaches the WebView and destroys it.
 */
package com.evdevex.baoshihui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;


/**
 * 包装WebView，页面加载时在顶部显示进度条
 */
public class WebViewWrapperView extends FrameLayout {

    private WebView webView;
    private ProgressBar progressBar;

    public WebViewWrapperView(Context context) {
        this(context, null);
    }

    public WebViewWrapperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The horizontal style with indeterminate mode draws a moving bar without a percentage.
        // The bar starts hidden until the first page starts loading.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        // A 3dp height, e.g. 9px at density 3.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        // Added after the WebView, so the bar draws over the top edge of the page.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.TOP));

        // The pages call back into the app through a JavaScript interface.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay inside this view; the bar follows page loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * 在Activity的onDestroy中调用，释放WebView
     */
    public void onDestroy() {
        // The WebView is removed from the frame before it is destroyed. After this, getWebView
        // returns a destroyed instance that must not be used.
        removeView(webView);
        webView.destroy();
    }
}
