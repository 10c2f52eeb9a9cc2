/*
 * Shows the detail page for one car service by loading a web page for the "id" extra into a
 * WebView, with JavaScript enabled and file-scheme access turned off. The submit button hands that
 * same id back to the calling activity under result code 205 and closes the screen, so the caller
 * learns which service was chosen. JavaScript alert() calls from the page become native dialogs
 * through the WebChromeClient set at the end of onCreate.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.ActivityCarServiceDetailBinding;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 服务详情
 */
public class CarServiceDetailsActivity extends BaseActivity {


    protected ActivityCarServiceDetailBinding binding;
    private String id = "";
    private String title="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // id is appended directly to the query string below; if the extra is missing, Java string
        // concatenation turns null into the text "null" in the URL.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_service_detail);
        setTitle("服务详情");
        binding.submit.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("id",id);
            // The returned id comes from the intent, not from the web content, so it is the same
            // value the page was loaded with.
            setResult(205,intent);
            finish();
        });
        binding.wvDetail.setBackgroundColor(0); // 设置背景色
        WebSettings webSettings = binding.wvDetail.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setSupportZoom(true);//是否支持手势缩放，默认是true
        webSettings.setBuiltInZoomControls(true);//显示或隐藏缩放工具条
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(false);
        // Together with setUseWideViewPort above, this makes the page open zoomed out to fit the
        // screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        binding.wvDetail.loadUrl("http://manage.service.example/api/wap/lcarcategorydetail?id="+id);
        binding.wvDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
                // The script is not held until the user taps the button: result.confirm() runs
                // right after show(). Returning true tells the WebView the alert was handled, so
                // it does not show its own dialog.
                result.confirm();
                return true;
            }
        });
    }


    @Override
    public Presenter createPresenter() {
        // No presenter is needed because this screen makes no requests of its own; all content
        // arrives through the WebView.
        return null;
    }
}
