/*
 * Shows one of two web pages in a WebView, chosen by an int "type" extra, with a matching title.
 * The page's JavaScript alerts appear as native dialogs. An appointment button opens vehicle
 * selection only after a login check and a permission proxy. onCreate configures the WebView first
 * and calls load last, so the settings and chrome client apply to the first page. No presenter is
 * used.
 */
package com.evdevex.baoshihui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.SelectVehicleActivity;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcCarExamineServiceBinding;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.proxy.AuthPermissionProxy;
import com.evdevex.library.base.mvp.Presenter;

public class CarExamineServiceActivity extends BaseActivity {

    /**
     * Allowed values for the "type" extra. load treats 1 as sale and any other value as the second
     * page.
     */
    @IntDef({ServiceType.TYPE_SALE, ServiceType.TYPE_REPAIR})
    @interface ServiceType {
        int TYPE_SALE = 1, TYPE_REPAIR = 2;
    }


    protected AcCarExamineServiceBinding binding;

    public static Intent generateIntent(Context context, @ServiceType int type) {
        return new Intent(context, CarExamineServiceActivity.class)
                .putExtra("type", type);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.ac_car_examine_service);

        // Color 0 is fully transparent, so the layout behind shows through until the page paints.
        binding.wvCarExamine.setBackgroundColor(0);
        WebSettings settings = binding.wvCarExamine.getSettings();

        settings.setDefaultTextEncodingName("utf-8");
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // File URLs may not read other files or reach other origins, even though file access
        // itself is on.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        binding.wvCarExamine.setWebChromeClient(new WebChromeClient() {

            // 覆写alert对话框
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Message comes from the page's alert() call and is shown in an app dialog instead
                // of the WebView default.
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                        .show();

                // Confirms at once so the page's script continues without waiting for the dialog
                // to be dismissed.
                result.confirm();
                // Returning true tells the WebView the alert is handled, so it shows no dialog of
                // its own.
                return true;
            }
        });

        // The proxy runs only when the login check reports true. On false the tap does nothing.
        binding.tvAppointment.setOnClickListener(view -> CheckLoginActivity.checkLogin(this, b -> {
            if (b) AuthPermissionProxy
                    .create(CarExamineServiceActivity.this, (Runnable) () -> {
                        startActivity(SelectVehicleActivity.generateIntent(CarExamineServiceActivity.this,true ,true));
                    })
                    .run();
        }));
        load();
    }

    protected void load() {
        // A missing extra defaults to 1, which selects the sale title and URL.
        int serviceType = getIntent().getIntExtra("type", 1);
        setTitle(serviceType ==1 ? "豪车销售" : "维保及美容");
        binding.wvCarExamine.loadUrl(serviceType ==1 ? "http://app.manage.example/api/wap/paycar" :
                "http://app.manage.example/api/wap/carinsu");

    }

    @Override
    public Presenter createPresenter() {
        // No presenter, so this screen makes no presenter calls.
        return null;
    }
}
