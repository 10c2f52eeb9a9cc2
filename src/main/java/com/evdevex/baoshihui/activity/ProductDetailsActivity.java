/*
 * Shows one product, identified by the "id" extra, and turns taps into presenter requests whose
 * results come back through the ProductDetailView callbacks. Details are requested on every
 * onResume; ProductDetailSuccess fills the banner, prices, comments and favourite state, hands the
 * description URL to webView and then asks for the cart count, which getcartList shows as a badge.
 * Purchase and add-to-cart first pass a login check, then a PurchaseDialog that returns the chosen
 * sku and quantity, and the cart response in getCart may then open ConfirmOrderActivity. Sharing
 * fetches share data first and opens the share sheet when it arrives.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ProductCommentAdapter;
import com.evdevex.baoshihui.adapter.ProductDetailMemberAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CardNumberBean;
import com.evdevex.baoshihui.bean.ProductDetailsBean;
import com.evdevex.baoshihui.dailog.PurchaseDialog;
import com.evdevex.baoshihui.databinding.ActivityProductDetailsBinding;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.mine.bean.ShareBean;
import com.evdevex.baoshihui.presenter.ProductDetailPresenter;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * Product detail screen. Buy and add-to-cart both send the same cart request, and the field buyNow
 * tells getCart which of the two the response belongs to.
 */
public class ProductDetailsActivity extends BaseActivity<ProductDetailPresenter, ProductDetailPresenter.ProductDetailView> implements View.OnClickListener, ProductDetailPresenter.ProductDetailView {

    private ActivityProductDetailsBinding binding;
    private ProductDetailMemberAdapter productDetailMemberAdapter;
    private ProductCommentAdapter productCommentAdapter;
    /**
     * Product id sent with every detail, share, favourite and cart request; onCreate overwrites
     * this default with the "id" extra, which is null when the extra is absent.
     */
    private String id = "";
    /**
     * Holds the last non-null bean passed to ProductDetailSuccess; it starts as an empty bean
     * rather than null.
     */
    private ProductDetailsBean productDetailsBean1 = new ProductDetailsBean();
    /**
     * Sku chosen on the buy path; only that path writes it, and getCart sends it as the "ids"
     * extra.
     */
    private String skuid = "";
    private boolean buyNow = false;/*是否购买跳转确认订单页面支付*/

    @Override
    public ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only views and adapters are set up here; the detail request is left to onResume, which
        // follows onCreate on every start.
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        binding.setOnClick(this);
        binding.memberRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 0));
        binding.memberRecyclerView.setAdapter(productDetailMemberAdapter = new ProductDetailMemberAdapter());
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 0));
        binding.recyclerView.setAdapter(productCommentAdapter = new ProductCommentAdapter());
        // Turning nested scrolling off lets the comment list move with its scrolling parent
        // instead of scrolling by itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.share:
                // The share data arrives later in OnShareSuccess.
                mPresenter.get_shares(id);
                break;
            case R.id.purchase:
                // The dialog is built only when checkLogin reports a logged-in user; otherwise the
                // tap does nothing further here.
                CheckLoginActivity.checkLogin(this, isLogin -> {
                    if (isLogin) {
                        // The dialog hands back the chosen sku and quantity; its lambda parameter
                        // skuid hides the field, hence this.skuid below.
                        new PurchaseDialog(this, id, (skuid, number) -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("action", "buy");
                            // The quantity goes out as text, e.g. 2 becomes "2".
                            map.put("number", number + "");
                            map.put("goodsid", id);
                            map.put("skuid", skuid);
                            mPresenter.getCart(map);
                            // Marks the pending cart response as a purchase so that a successful
                            // getCart opens order confirmation with the sku saved next.
                            buyNow = true;
                            this.skuid = skuid;
                        }, this).show();
                    }
                });
                break;
            case R.id.collection:
                // id must parse as a long here, or Long.parseLong throws NumberFormatException.
                mPresenter.addfav(Long.parseLong(id), "1");
                break;
            case R.id.shopping_card:
                startActivity(new Intent(this, ShoppingCardActivity.class));
                break;
            case R.id.add_to_cart:
                CheckLoginActivity.checkLogin(this, isLogin -> {
                    if (isLogin) {
                        new PurchaseDialog(this, id, (skuid, number) -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("action", "add");
                            map.put("number", number + "");
                            map.put("goodsid", id);
                            map.put("skuid", skuid);
                            mPresenter.getCart(map);
                            // This path leaves the skuid field unchanged, since only the buy path
                            // reads it afterwards.
                            buyNow = false;
                        }, this).show();
                    }
                });
                break;
            case R.id.tv_all_comment:
                Intent intent = new Intent(this, CommentListActivity.class);
                // The comment list screen receives the same product id.
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getCart(BaseBean baseBean) {
        // The server's info text is shown whether or not the request succeeded. On success the
        // cart badge is refreshed through cartnumber and getcartList, and when buyNow is set
        // ConfirmOrderActivity opens with the saved sku under "ids".
        toast(baseBean.info);
        if (baseBean.isSuccess()) {
            mPresenter.cartnumber();
            if (buyNow) {
                Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                intent.putExtra("ids", skuid);
                startActivity(intent);
            }
        }
    }

    @Override
    public void OnAddfavSuccess(String bean) {
        toast(bean);
    }

    @Override
    public void ProductDetailSuccess(ProductDetailsBean productDetailsBean) {
        // A null bean leaves every view as it was, but the cart count is still requested at the
        // end.
        if (productDetailsBean != null) {
            productDetailsBean1 = productDetailsBean;
            binding.bannerViewPager.setBannerList(productDetailsBean.pic);
            // A non-empty member price list strikes through the regular price and shows the member
            // list; an empty list is still passed to the adapter.
            if (productDetailsBean.userprice != null) {
                if (productDetailsBean.userprice.size() != 0) {
                    binding.money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);/*原价加删除线*/
                    binding.memberRecyclerView.setVisibility(View.VISIBLE);
                }
                productDetailMemberAdapter.setData(productDetailsBean.userprice);
                // view1 shows for more than three member prices and hides for fewer than three;
                // exactly three leaves it as it was, e.g. 4 shows it and 2 hides it.
                if (productDetailsBean.userprice.size() > 3) {
                    binding.view1.setVisibility(View.VISIBLE);
                } else if (productDetailsBean.userprice.size() > 6 || productDetailsBean.userprice.size() < 3) {
                    binding.view1.setVisibility(View.GONE);
                }

            }

            // A null comment list leaves the adapter's current comments in place.
            if (productDetailsBean.commentlist != null) {
                productCommentAdapter.setData(productDetailsBean.commentlist);
            }

            // Sales and comment counts are put into fixed labels, while the price text is shown
            // exactly as received.
            binding.tvStock.setText("总销" + productDetailsBean.sales + "笔");
            binding.commentNum.setText("评论（" + productDetailsBean.commentNum + "）");
            binding.name.setText(productDetailsBean.title);
            binding.money.setText(productDetailsBean.price);
            // rate must not be null here; matching the fixed no-rating text hides textview02, and
            // any other value shows the all-comments link.
            if (productDetailsBean.rate.equals("暂无评价")) {
                binding.comment.setText(productDetailsBean.rate);
                binding.textview02.setVisibility(View.GONE);
            } else {
                binding.comment.setText(productDetailsBean.rate);
                binding.tvAllComment.setVisibility(View.VISIBLE);
            }

            // Only isFav 0 means not favourited; any other value checks the box.
            if (productDetailsBean.isFav == 0) {
                binding.collection.setChecked(false);
            } else {
                binding.collection.setChecked(true);
            }

            // Each detail response reconfigures the WebView and registers a login observer that
            // loads this URL.
            webView(productDetailsBean.wapurl);
        }
        // Runs even for a null bean, so the badge updates after every detail response.
        mPresenter.cartnumber();
    }

    @Override
    public void getcartList(CardNumberBean bean) {
        // Only a positive count shows the badge; zero or a negative value hides it.
        if (bean.nums > 0) {
            binding.cartNum.setVisibility(View.VISIBLE);
            binding.cartNum.setText("" + bean.nums);
        } else {
            binding.cartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnShareSuccess(ShareBean bean) {
        OnekeyShare oks = new OnekeyShare();
        // Facebook is left out of the share sheet.
        oks.addHiddenPlatform(Facebook.NAME);// 隐藏的平台
        oks.setImageUrl(bean.pic);
        oks.setTitleUrl(bean.url);
        oks.setText(bean.content);
        // Title and content are joined with nothing between them, e.g. "A" and "B" give "AB"; the
        // same url serves as both the title link and the shared link.
        oks.setTitle(bean.title + bean.content);
        oks.setUrl(bean.url);
        oks.show(this);
    }

    /**
     * Sets up the description WebView and defers loading the URL until login data is present.
     * JavaScript and automatic window opening are enabled, while file access from the page and
     * from file URLs is disabled.
     */
    public void webView(String urlBean) {
        // Colour 0 is fully transparent, so the page sits on the layout behind it.
        binding.wvInviteFriends.setBackgroundColor(0);// 设置背景色
        WebSettings webSettings = binding.wvInviteFriends.getSettings();//webSettings对象
        webSettings.setDefaultTextEncodingName("utf-8");//页面加载编码
        webSettings.setGeolocationEnabled(true);//开启定位

        webSettings.setJavaScriptEnabled(true);//开启JS

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//内容自适应屏幕宽度

        webSettings.setAllowContentAccess(true);//允许访问内容
        webSettings.setAllowFileAccess(false);//禁止访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);//是否支持手动缩放
        webSettings.setBuiltInZoomControls(true);//显示缩放按钮
        webSettings.setUseWideViewPort(true);//使用宽视口
        webSettings.setAppCacheEnabled(false);//关闭app的cache
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        //添加WebView控件alert弹出框
        binding.wvInviteFriends.setWebChromeClient(new WebChromeClient() {
            // Shows the page's alert text in a native dialog instead of the WebView default.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                //android alert
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).show();
                // Confirming at once lets the script continue while the native dialog is still
                // open.
                result.confirm();
                // Returning true tells WebView the alert was handled here, so it shows no dialog
                // of its own.
                return true;
            }
        });
        // The observer is bound to this activity's lifecycle. LiveData passes its current value to
        // a new active observer, so the page loads at once when login info already exists and
        // loads again whenever a non-null value arrives.
        LoginLiveData.get().observe(this, loginInfo -> {//监听登陆信息是否改变
            if (loginInfo != null)
                binding.wvInviteFriends.loadUrl(urlBean);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes favourite state, counts and the page after returning
        // from the cart, comment or order screens.
        mPresenter.productDetail(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
