/*
 * Shows the amount from the "pay_price" extra and, when the pay button is tapped, opens the web
 * payment page in WebViewActivity with the current user id, the "type" extra and the order id as
 * query parameters, then closes itself. It uses no presenter.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.ActivityPayBinding;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;

public class PayActivity extends BaseActivity {

    private ActivityPayBinding binding;
    private String order_id = "";
    private String types = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order_id = getIntent().getStringExtra("order_id");
        types = getIntent().getStringExtra("type");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        binding.price.setText("¥"+getIntent().getStringExtra("pay_price"));
        binding.pay.setOnClickListener(v -> {
            // Login info is read at tap time, so the uid reflects the user logged in when paying.
            LoginInfo loginInfo = LoginLiveData.get().load();
            Intent intent = new Intent(PayActivity.this, WebViewActivity.class);
            // The builder adds "pay" as a path segment and URL-encodes each query value; uid is
            // turned into a string by concatenation.
            Uri uri = Uri.parse("https://shop.example/api/wap/").buildUpon()
                    .appendPath("pay")
                    .appendQueryParameter("uid",loginInfo.uid + "")
                    .appendQueryParameter("types",types)
                    .appendQueryParameter("orderid",order_id)
                    .build();
            intent.setData(uri);
            startActivity(intent);
            // Finishing here means Back from the payment page skips this screen.
            finish();
        });
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
