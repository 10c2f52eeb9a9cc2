/*
 * Shows one help article in a WebView, loaded from a fixed page address with the article id as a
 * query parameter. generateIntent stores the id under the "id" extra, which onCreate reads before
 * building the URL. The WebView is set up with JavaScript on and file access off. Script alert()
 * calls appear as native dialogs. No presenter is used.
 */
package com.evdevex.baoshihui.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcHelpCenterDetailBinding;
import com.evdevex.library.base.mvp.Presenter;

public class HelpCenterDetailActivity extends BaseActivity {
    private AcHelpCenterDetailBinding binding;
    private String id = "";

    /**
     * Keeps the "id" extra key in step with the read in onCreate.
     */
    public static Intent generateIntent(Context context, String id) {
        return new Intent(context, HelpCenterDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_help_center_detail);
        id = getIntent().getStringExtra("id");
        //设置webview背景
        binding.wvHelpcenterDetail.setBackgroundColor(Color.alpha(0));
        //获取webview的设置权限
        WebSettings webSettings = binding.wvHelpcenterDetail.getSettings();
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置位置
        webSettings.setGeolocationEnabled(true);
        //设置js脚本的支持
        webSettings.setJavaScriptEnabled(true);
        //设置文本的显示格式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 启用内容URL访问
        webSettings.setAllowContentAccess(true);
        //不允许加载本地文件
        webSettings.setAllowFileAccess(false);
        //不允许从一个文件访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //关闭文件URL的跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 支持缩放，是下面那个的前提。
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件，若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 启用widerviewport
        webSettings.setUseWideViewPort(true);
        // 关闭webview中缓存
        webSettings.setAppCacheEnabled(false);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Sets the default zoom density alongside the wide-viewport and overview-mode settings
        // above.
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // Without a WebChromeClient, page alerts would not be shown as these dialogs.
        binding.wvHelpcenterDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                        .show();
                // The alert is confirmed at once, so page script continues without waiting for the
                // OK button. Returning true marks the alert as handled by this dialog.
                result.confirm();
                return true;
            }
        });
        // The id extra becomes the value of the id query parameter, appended as a raw string.
        binding.wvHelpcenterDetail.loadUrl("http://app.manage.example/api/wap/help?id=" + id);
    }

    @Override
    public Presenter createPresenter() {
        // Nothing in this screen calls mPresenter, so no presenter is created.
        return null;
    }
}
