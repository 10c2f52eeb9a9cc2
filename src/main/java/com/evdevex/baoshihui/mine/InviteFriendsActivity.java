/*
 * Shows the invite-friends page in a WebView and lets the user share an invite. The page URL is
 * built from the logged-in user's uid and reloaded each time the login data changes to a non-null
 * value. The share menu item asks the presenter for share content, and only when that succeeds
 * does onGetSharesSuccess open the share dialog filled from the returned ShareBean.
 */
package com.evdevex.baoshihui.mine;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcInviteFriendsBinding;
import com.evdevex.baoshihui.mine.bean.ShareBean;
import com.evdevex.baoshihui.mine.presenter.InviteFriendsPresenter;
import com.evdevex.library.bean.LoginLiveData;

/**
 * 邀请好友
 */
public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter, InviteFriendsPresenter.InviteFriendsView>
        implements InviteFriendsPresenter.InviteFriendsView {

    private AcInviteFriendsBinding binding;

    @Override
    public InviteFriendsPresenter createPresenter() {
        return new InviteFriendsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_invite_friends);
        // A color int of 0 is fully transparent, so whatever lies behind the WebView shows through
        // it.
        binding.wvInviteFriends.setBackgroundColor(0); // 设置背景色
        WebSettings webSettings = binding.wvInviteFriends.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setJavaScriptEnabled(true); //开启默认支持js
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowContentAccess(true);
        // Local files may be opened, but the next two settings stop pages loaded from file URLs
        // from reading other files or reaching other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true); //是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(true); //是否显示缩放按钮，默认false
        webSettings.setUseWideViewPort(true); //设置此属性，可任意比例缩放
        webSettings.setAppCacheEnabled(false);  //是否开启webView缓存模式
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);// 缩放模式
        binding.wvInviteFriends.setWebChromeClient(new WebChromeClient() {
            // Page alert() calls are shown as a native dialog with the page's message.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).show();
                // The result is confirmed at once, before the user taps the button, so the page's
                // alert() returns without waiting for the dialog to close.
                result.confirm();
                // Returning true marks the alert as handled, so the WebView does not show its own
                // dialog as well.
                return true;
            }
        });
        // The observer is tied to this activity's lifecycle. Every non-null login value reloads
        // the page, and a null value (no login) leaves the page as it is.
        LoginLiveData.get().observe(this, loginInfo -> {
            if (loginInfo != null) {
                String url = Uri.parse("http://api.example/api/wap/qrcode")
                        .buildUpon()
                        .appendQueryParameter("uid", String.valueOf(loginInfo.uid))
                        .appendQueryParameter("type", "android")
                        .toString();
                binding.wvInviteFriends.loadUrl(url);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        // Returning true makes the inflated share menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Only sends the request; the dialog opens later from onGetSharesSuccess, and nothing
            // opens if the request fails.
            mPresenter.get_shares();
            return true;
        }
        // Any item other than share is passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetSharesSuccess(ShareBean bean) {
        showShare(bean);
    }

    /**
     * Builds a new share dialog on each call. bean.url serves as both the title link and the
     * shared link, and Facebook is hidden from the platform list.
     */
    private void showShare(ShareBean bean) {
        OnekeyShare oks = new OnekeyShare();
        oks.addHiddenPlatform(Facebook.NAME);
        oks.setImageUrl(bean.pic);
        oks.setTitleUrl(bean.url);
        oks.setText(bean.content);
        oks.setTitle(bean.title);
        oks.setUrl(bean.url);
        oks.show(this);
    }

}
