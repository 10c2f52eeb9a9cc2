/*
 * Bridges a payment request from page script into the native pay flow. The page calls beginMexx
 * with a JSON string; its fields are sent to the presenter, whose callback supplies an intent that
 * is redirected to PayWayActivity and started for a result. onActivityResult then passes the
 * outcome to this screen's caller and closes it.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import chinapnr.android.paysdk.PayWayActivity;

import com.google.gson.reflect.TypeToken;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.library.base.mvp.IView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayWebViewActivity extends WebViewActivity<ServiceOrderService.PayPresenter, IView> {

    private IWXAPI api;

    /**
     * The WXAPI object is created and registered with the app id here, alongside building the
     * presenter.
     */
    @Override
    public ServiceOrderService.PayPresenter createPresenter() {
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        return new ServiceOrderService.PayPresenter();
    }

    /**
     * Exposed to page JavaScript through the WebView bridge, which calls it off the main thread.
     */
    @JavascriptInterface
    @Override
    public void beginMexx(String data) {
        super.beginMexx(data);
        // Expects a flat JSON object of string values; a missing key yields null for that
        // argument, e.g. {"order_no":"A1","type":"1"} passes null for pay_type and both prices.
        Map<String, String> dataMap = RetrofitProvider.gson.fromJson(data, new TypeToken<Map<String, String>>() {
        }.getType());
        // Arguments go in the order order_no, type, pay_type, an explicit null, total_price,
        // cost_price; the callback gets the intent prepared for payment.
        mPresenter.getPay(dataMap.get("order_no"), dataMap.get("type"), dataMap.get("pay_type"), null, dataMap.get("total_price"), dataMap.get("cost_price"), new ValueCallback<Intent>() {
            @Override
            public void onReceiveValue(Intent value) {
                // hand the prepared payment intent to the ChinaPnR pay screen
                value.setClass(PayWebViewActivity.this, PayWayActivity.class);
                // The request code lets onActivityResult pick out the payment result from other
                // results.
                startActivityForResult(value, ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A payment result with data closes this screen, reporting RESULT_OK only when the pay
        // screen did and RESULT_CANCELED otherwise.
        if(requestCode == ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY && data != null){
            String result = data.getStringExtra("return_chianpnr_pay_way");
            String error = data.getStringExtra("pay_param_info_key");
            setResult(resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
        // Any returning activity that reports RESULT_OK also closes this screen with RESULT_OK,
        // including a payment result that came back without data.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
