/*
 * Hosts a WebView that loads the URI in the launch intent. The page title replaces the screen
 * title, and JavaScript alerts are shown as native dialogs. The activity registers itself with the
 * page under the name "android", so scripts can call its @JavascriptInterface method. Its
 * presenter types come from type parameters, but createPresenter returns null here.
 */
package com.evdevex.baoshihui.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.ActivityWebViewBinding;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class WebViewActivity<P extends Presenter<V>, V extends IView> extends BaseActivity<P, V> {

    protected ActivityWebViewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        Uri uri = getIntent().getData();

        // Without a data URI, no page is loaded.
        if (uri != null) {
            binding.webViewWrapper.getWebView().loadUrl(uri.toString());
        }
        // This fixed title shows until onReceivedTitle replaces it with the page's own.
        setTitle("咨询订单");

        // Scripts reach this activity as window.android, and only @JavascriptInterface methods
        // such as beginMexx can be called.
        binding.webViewWrapper.getWebView().addJavascriptInterface(this, "android");
        binding.webViewWrapper.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).show();
                // The alert is confirmed at once and true is returned, so WebView shows no dialog
                // of its own and the script continues without waiting for the user.
                result.confirm();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The wrapper's WebView is torn down after the base onDestroy.
        binding.webViewWrapper.onDestroy();
    }

    @JavascriptInterface
    public void beginMexx(String meesage) {
        System.out.print(meesage);
    }

    @Override
    public P createPresenter() {
        return null;
    }
}
