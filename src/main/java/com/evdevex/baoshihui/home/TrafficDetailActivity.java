/*
 * Shows one traffic service, identified by the string extra "sid", which onCreate parses to a
 * long. onCreate loads the service's web page into the WebView and, at the same time, asks the
 * presenter for the detail bean. The stored bean drives the favourite star and the online booking
 * screen. A favourite tap needs a login, and after it succeeds the detail is fetched again to
 * redraw the star. The share button asks for share data, and OnShareSuccess opens the share panel
 * with it. As the page scrolls, the toolbar fades in.
 */
package com.evdevex.baoshihui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.TrafficServiceSubscribeOnlineActivity;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcTrafficDetailBinding;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.home.presenter.TrafficDetailPresenter;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.mine.bean.ShareBean;
import com.evdevex.baoshihui.proxy.AuthPermissionProxy;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;

/**
 * 交通服务 物流运输
 */

public class TrafficDetailActivity extends BaseActivity<TrafficDetailPresenter, TrafficDetailPresenter.ServiceDetailView>
        implements TrafficDetailPresenter.ServiceDetailView, View.OnClickListener {

    private AcTrafficDetailBinding binding;
    /**
     * Set once in onCreate. The web page URL and the detail, favourite and share requests all use
     * this value.
     */
    private long sid;
    /**
     * Stays null until OnDetaileSuccess runs, and online booking does nothing while it is null.
     */
    private ServiceDetailBean serviceDetail;

    /**
     * The id is passed as a String under the key "sid" because onCreate reads it back with
     * getStringExtra and Long.parseLong. Both sides must use the same key and type.
     */
    public static Intent generateIntent(Context context, String sid) {
        return new Intent(context, TrafficDetailActivity.class)
                .putExtra("sid", sid);
    }

    private String phoneNumber = "";

    @Override
    public TrafficDetailPresenter createPresenter() {
        return new TrafficDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_traffic_detail);
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(this, "home");
        phoneNumber = sharedPreferencesHelper.getSharedPreference("mobile", null).toString().trim();
        sid = Long.parseLong(getIntent().getStringExtra("sid"));
        binding.flShare.setOnClickListener(this);
        binding.subscribeOnline.setOnClickListener(this);
        binding.tvCallOut.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(phoneNumber)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                startActivity(intent);
            }
        });
        final int headerHeight = 200;
        // mutate() gives this view's background its own drawable state, so the alpha changes do
        // not reach other views that share the drawable. Alpha 0 starts the toolbar fully
        // transparent.
        binding.toolbarLayout.getBackground().mutate().setAlpha(0);
        binding.nsvScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha rises in a straight line over the first 200 px. For example, scrollY 100 gives
            // 100*255/200 = 127 and scrollY 199 gives 253. From 200 px on, the alpha is left at
            // its last value.
            if (scrollY < headerHeight) {
                int temp = (scrollY * 255 / headerHeight);//先乘以255再除，不然整数除法永远为0
                binding.toolbarLayout.getBackground().mutate().setAlpha(temp);
            }
        });

        // The favourite request is sent only after CheckLoginActivity reports a logged-in user.
        // The string "2" is passed to addfav unchanged.
        binding.flCollect.setOnClickListener(v -> CheckLoginActivity.checkLogin(this, isLogin -> {
            if (isLogin) {
                mPresenter.addfav(sid, "2");
            }
        }));

        binding.wvDetail.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = binding.wvDetail.getSettings();

        settings.setDefaultTextEncodingName("utf-8");
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);  //开启file协议

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        binding.wvDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定",
                                (dialog, which) -> dialog.dismiss())
                        .show();
                result.confirm();
                return true;
            }
        });

        binding.wvDetail.loadUrl("http://app.manage.example/api/wap/cardetail?id=" + sid);
        // This runs alongside the page load. serviceDetail stays null until its callback arrives.
        mPresenter.detaile(sid);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_share://分享logo
                mPresenter.get_shares(String.valueOf(sid));
                break;
            case R.id.subscribe_online://在线预定按钮
                // The booking action goes to AuthPermissionProxy, and the returned object's run()
                // is called straight away. Inside the action, a missing detail bean skips the
                // booking screen.
                AuthPermissionProxy.create(this, (Runnable) () -> {
                    if (serviceDetail != null) {
                        startActivity(TrafficServiceSubscribeOnlineActivity.generateIntent(this, serviceDetail));
                    }
                }).run();
                break;
        }
    }

    @Override
    public void OnDetaileSuccess(ServiceDetailBean serviceDetail) {
        this.serviceDetail = serviceDetail;
        // isfav picks star3 for a saved favourite and star2 otherwise.
        if (serviceDetail.isfav) {
            binding.ivCollect.setBackgroundResource(R.drawable.star3);
        } else {
            binding.ivCollect.setBackgroundResource(R.drawable.star2);
        }
    }

    @Override
    public void OnAddfavSuccess(String msg) {
        // After a favourite change, the detail is requested again so the star is redrawn from the
        // server's isfav, not toggled locally.
        mPresenter.detaile(sid);
        toast(msg);
    }

    @Override
    public void OnShareSuccess(ShareBean shareBean) {
        showShare(shareBean);
    }

    /**
     * 第三方分享
     */
    private void showShare(ShareBean shareBean) {
        // The same shareBean.url is used as both the title link and the shared link.
        OnekeyShare oks = new OnekeyShare();
        // 隐藏Facebook平台
        oks.addHiddenPlatform(Facebook.NAME);
        // 分享网络图片
        oks.setImageUrl(shareBean.pic);
        // titleUrl跳转链接
        oks.setTitleUrl(shareBean.url);
        // 分享文本
        oks.setText(shareBean.content);
        // 标题
        oks.setTitle(shareBean.title);
        // 分享链接
        oks.setUrl(shareBean.url);
        // 启动分享GUI
        oks.show(this);
    }
}
