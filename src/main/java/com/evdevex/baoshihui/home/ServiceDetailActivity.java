/*
 * Shows one service's details: a web page for id sid, a favourite star, share and online-booking
 * buttons, a dial button, and a list of more services. Tapping an item in that list switches the
 * shown service in place. The type extra is passed to the presenter, and the sid extra is parsed
 * to a long. Presenter callbacks update state: OnDetaileSuccess stores the detail and sets the
 * star, OnAddfavSuccess refetches the detail, OnShareSuccess opens the share panel, and
 * OnMorelistSuccess fills the list. Booking needs a loaded detail, so it does nothing until the
 * first OnDetaileSuccess arrives.
 */
package com.evdevex.baoshihui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.evdevex.baoshihui.activity.ServiceSubscribeOnlineActivity;
import com.evdevex.baoshihui.adapter.ServiceDetailAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcServiceDetailBinding;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.home.presenter.ServiceDetailPresenter;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.mine.bean.ShareBean;
import com.evdevex.baoshihui.net.service.TravelService;
import com.evdevex.baoshihui.proxy.AuthPermissionProxy;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ServiceDetailActivity extends BaseActivity<ServiceDetailPresenter, ServiceDetailPresenter.ServiceDetailView>
        implements View.OnClickListener, ServiceDetailPresenter.ServiceDetailView, OnRefreshLoadmoreListener {

    private AcServiceDetailBinding binding;

    @TravelService.ServiceUrl
    private String serviceType;
    /**
     * Latest detail from OnDetaileSuccess. It is null until the first one arrives.
     */
    private ServiceDetailBean serviceDetail;
    private ServiceDetailAdapter serviceDetailAdapter;
    /**
     * Id of the service being shown. It changes when a more-list item is tapped.
     */
    private long sid;

    /**
     * Page counter for the more list. onLoadmore pre-increments it, and onRefresh resets it to 0.
     */
    private int page = 0;

    /**
     * sid travels as a String and is parsed to long in onCreate.
     */
    public static Intent generateIntent(Context context, @TravelService.ServiceUrl String type, String sid) {
        return new Intent(context, ServiceDetailActivity.class)
                .putExtra("type", type)
                .putExtra("sid", sid);
    }

    @Override
    public ServiceDetailPresenter createPresenter() {
        serviceType = getIntent().getStringExtra("type");
        return new ServiceDetailPresenter(serviceType);
    }

    /**
     * Stays empty when no mobile number is stored, and the dial button then does nothing.
     */
    private String phoneNumber= "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Long.parseLong throws NumberFormatException when the extra is missing or not numeric.
        sid = Long.parseLong(getIntent().getStringExtra("sid"));
        binding = DataBindingUtil.setContentView(this, R.layout.ac_service_detail);
        // Uses the "mobile" value from the "home" preferences only when it is non-null, trimmed.
        if (new SharedPreferencesHelper(ServiceDetailActivity.this,"home").getSharedPreference("mobile",null)!=null){
            phoneNumber = new SharedPreferencesHelper(ServiceDetailActivity.this,"home").getSharedPreference("mobile",null).toString().trim();
        }
        binding.flShare.setOnClickListener(this);
        // The user cannot pull to refresh or to load more. The list loads only through the calls
        // in this method.
        binding.srlLayout.setEnableLoadmore(false);
        binding.srlLayout.setEnableRefresh(false);
        binding.flCollect.setOnClickListener(this);

        binding.subscribeOnline.setOnClickListener(this);
        binding.tvCallOut.setOnClickListener(view -> {
            // No number means the tap returns without opening the dialer.
            if (TextUtils.isEmpty(phoneNumber)){
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            startActivity(intent);
        });

        binding.rvMore.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvMore.setAdapter(serviceDetailAdapter = new ServiceDetailAdapter());
        // mutate() keeps the alpha change on this view's drawable only. Alpha 0 makes the toolbar
        // background fully transparent.
        binding.toolbarLayout.getBackground().mutate().setAlpha(0);

        // Replaces the listener set above, so collect taps go through the login check instead of
        // onClick. The favourite is added only when the check reports true.
        binding.flCollect.setOnClickListener(view -> CheckLoginActivity.checkLogin(this, b -> {
            if (b) mPresenter.addfav(sid, "2");
        }));

        binding.wvDetail.setBackgroundColor(0);
        WebSettings settings = binding.wvDetail.getSettings();

        settings.setDefaultTextEncodingName("utf-8");
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // The same URL is rebuilt with the new sid when a more-list item is tapped.
        binding.wvDetail.loadUrl("http://app.manage.example/api/wap/traveldetail?id="+sid);
        binding.wvDetail.setWebChromeClient(new WebChromeClient() {

            // 覆写alert对话框
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Shows the page's alert() text in an app dialog. result.confirm() below lets the
                // script continue at once.
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                        .show();

                result.confirm();
                // True marks the alert as handled, so the WebView shows no dialog of its own.
                return true;
            }
        });

        // 获取服务详情
        mPresenter.detaile(sid);
        // Shows the refresh indicator. dismissLoading finishes it when a request completes.
        binding.srlLayout.autoRefresh();
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        serviceDetailAdapter.setOnItemClickListener((position, bean) -> {
            // Parses the tapped item's string id. A non-numeric id throws NumberFormatException.
            sid = Long.parseLong(bean.id);
            // The detail and the web page reload for the new sid. The more list and page stay as
            // they are.
            binding.srlLayout.autoRefresh();
            mPresenter.detaile(sid);
            binding.wvDetail.loadUrl("http://app.manage.example/api/wap/traveldetail?id="+sid);
        });

        // Sends page as it stands (0 here) without incrementing. onLoadmore, by contrast, sends
        // ++page.
        mPresenter.morelist(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Pre-increment: after onRefresh sets 0, this requests page 1.
        mPresenter.morelist(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        onLoadmore(refreshlayout);
    }

    @Override
    public void OnDetaileSuccess(ServiceDetailBean bean) {
        this.serviceDetail = bean;
        // isfav picks star3. Otherwise star2 is shown.
        if (bean.isfav) {
            binding.ivCollect.setBackgroundResource(R.drawable.star3);
        } else {
            binding.ivCollect.setBackgroundResource(R.drawable.star2);
        }
    }

    @Override
    public void OnMorelistSuccess(List<ServiceBean> bean, int page) {
        // page == 1 marks the first page for the adapter.
        serviceDetailAdapter.setData(page == 1, bean);
    }

    @Override
    public void OnAddfavSuccess(String msg) {
        // Refetches the detail so the star matches the server's new favourite state.
        mPresenter.detaile(sid);
        toast(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_share:
                // Asks for share data for the current sid. The result arrives in OnShareSuccess.
                mPresenter.get_shares(String.valueOf(sid));
                break;
            case R.id.subscribe_online:
                CheckLoginActivity.checkLogin(this, b -> {
                    // Runs after a successful login check and the permission proxy. The null check
                    // skips booking until the detail has loaded.
                    if (b) AuthPermissionProxy
                            .create(ServiceDetailActivity.this, (Runnable) () -> {
                                if (null != serviceDetail) {
                                    // 跳转线上预约
                                    startActivity(ServiceSubscribeOnlineActivity.generateIntent(ServiceDetailActivity.this,serviceDetail));
                                }
                            })
                            .run();
                });
                break;
        }
    }

    @Override
    public void OnShareSuccess(ShareBean bean) {
        showShare(bean);
    }
    private void showShare(ShareBean bean) {
        OnekeyShare oks = new OnekeyShare();
        // 隐藏Facebook平台
        oks.addHiddenPlatform(Facebook.NAME);
        // bean.url serves as both the title link and the content link.
        oks.setTitleUrl(bean.url);
        // 分享文本
        oks.setText(bean.content);
        oks.setImageUrl(bean.pic);
        oks.setTitle(bean.title);
        oks.setUrl(bean.url);
        oks.show(this);
    }




    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both indicators are finished, since either kind of request may have started them.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadmore();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Adds a toast to the base error handling.
        toast(error);
    }
}
