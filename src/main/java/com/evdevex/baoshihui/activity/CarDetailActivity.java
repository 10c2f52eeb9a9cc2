/*
 * Shows a car detail web page from the "url" extra and offers a button that opens the dialer with
 * a hotline number. The number is read once in onCreate from the "mobile" entry of the "home"
 * shared preferences, trimmed, and stays empty when that entry is missing. The WebView runs
 * JavaScript, and page alerts are shown as the app's own dialogs.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.ActivityCarDetailBinding;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 豪车详情：shows the car's web page; the call button dials the hotline.
 */
public class CarDetailActivity extends BaseActivity {

    private ActivityCarDetailBinding binding;
    /**
     * Stays empty when no number is stored, and the call button then does nothing.
     */
    private String phoneNumber = "";

    public static Intent generateIntent(Context context, String url) {
        return new Intent(context, CarDetailActivity.class).putExtra("url", url);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_detail);

        SharedPreferencesHelper helper = new SharedPreferencesHelper(this, "home");
        // The stored value is read twice; the null check keeps toString from running on a missing
        // entry.
        if (helper.getSharedPreference("mobile", null) != null) {
            phoneNumber = helper.getSharedPreference("mobile", null).toString().trim();
        }
        binding.tvCallOut.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(phoneNumber)) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        });

        // Colour 0 is fully transparent, so the layout behind shows until the page paints.
        binding.wvDetail.setBackgroundColor(0);
        WebSettings webSettings = binding.wvDetail.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccess(false);
        // Together with overview mode, a wide viewport scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        binding.wvDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                        .show();
                // The alert is confirmed at once, so the page's script goes on without waiting for
                // the dialog; returning true stops the WebView from showing its own alert.
                result.confirm();
                return true;
            }
        });
        // Loads whatever URL the caller put under "url", as generateIntent does.
        binding.wvDetail.loadUrl(getIntent().getStringExtra("url"));
    }
}
