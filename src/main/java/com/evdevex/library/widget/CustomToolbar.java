/*
 * Installs itself once, on first attachment to a window, and only when its context is an
 * AppCompatActivity. Inside any other context, such as a ContextThemeWrapper, it stays a plain
 * Toolbar.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * 界面顶部的标题栏。放进 AppCompatActivity 的布局后，会把自己设为该界面的 ActionBar
 * （界面和 Fragment 的选项菜单显示在这里），并显示返回按钮，点击返回上一页。
 * 标题可用 setTitle 或 app:title 设置，未设置时显示界面的标题。
 */
public class CustomToolbar extends Toolbar {

    /**
     * Guards against a second setSupportActionBar call when the view is detached and attached
     * again.
     */
    private boolean installed;

    public CustomToolbar(Context context) {
        super(context);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!installed && getContext() instanceof AppCompatActivity) {
            installed = true;
            AppCompatActivity activity = (AppCompatActivity) getContext();
            activity.setSupportActionBar(this);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                // The up arrow is shown only when the activity reports a support ActionBar after
                // installation.
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            // 设为 ActionBar 之后再设置，否则会被 ActionBar 的导航事件覆盖
            setNavigationOnClickListener(v -> activity.onBackPressed());
        }
    }
}
