/*
 * Shows the mall home screen: a banner, a product list, shortcut buttons to other mall screens, a
 * cart-count badge and a dial-out phone link. Each onResume asks for banners. The banner callback
 * then requests the product list, and the list callback requests the cart count, so the three
 * loads run one after another. Pull-to-refresh only re-reads the cart count, and load-more is
 * switched off.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ProductAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.base.MallBanarBean;
import com.evdevex.baoshihui.bean.CardNumberBean;
import com.evdevex.baoshihui.bean.ProductListBean;
import com.evdevex.baoshihui.databinding.FragmentMallBinding;
import com.evdevex.baoshihui.presenter.MallPresenter;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：商城
 */
public class MallActivity extends BaseActivity<MallPresenter, MallPresenter.MallView>
        implements View.OnClickListener, MallPresenter.MallView,
        OnRefreshLoadmoreListener {

    private ProductAdapter adapter;

    @Override
    public MallPresenter createPresenter() {
        return new MallPresenter();
    }

    private FragmentMallBinding binding;
    /**
     * Trimmed phone number from the "home" preferences under "mobile"; it is empty when none is
     * stored, which makes the phone link do nothing.
     */
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_mall);
        // The preference is read once to test for null and again to trim it; calling toString()
        // without that check would throw when no number is saved.
        if(new SharedPreferencesHelper(this, "home").getSharedPreference("mobile", null) != null)
        {
            num =  new SharedPreferencesHelper(this, "home").getSharedPreference("mobile", null).toString().trim();
        }else{
            num = "";
        }
        binding.srlLayout.setOnRefreshListener(this);
        binding.srlLayout.setEnableLoadmore(false);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 10));
        binding.recyclerView.setAdapter(adapter = new ProductAdapter());
        binding.newProduct.setOnClickListener(this);
        binding.specialOffer.setOnClickListener(this);
        binding.productType.setOnClickListener(this);
        binding.shoppingCard.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; num
        // "12345" gives the URI "tel:12345".
        binding.tvPhone.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(num)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + num);
                intent.setData(data);
                startActivity(intent);
            }
        });
        binding.search.setOnClickListener(this);
        adapter.setOnItemClickListener((pos, item) -> {
            Intent intent = new Intent(this, ProductDetailsActivity.class);
            intent.putExtra("id", item.id);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        // The two NewProductActivity cases open the same screen and differ only in the title
        // string they pass.
        switch (v.getId()) {
            case R.id.finish: {
                finish();
                break;
            }
            case R.id.new_product: {
                Intent intent = new Intent(this, NewProductActivity.class);
                intent.putExtra("title", "最新商品");
                startActivity(intent);
                break;
            }
            case R.id.special_offer: {
                Intent intent = new Intent(this, NewProductActivity.class);
                intent.putExtra("title", "会员专享");
                startActivity(intent);
                break;
            }
            case R.id.product_type: {
                Intent intent = new Intent(this, ProductTypeActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.shopping_card: {
                Intent intent = new Intent(this, ShoppingCardActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.search: {
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onProductListSuccess(ProductListBean data) {
        if (data != null) {
            adapter.setData(data.list);
            // The cart count is fetched only after a non-null list arrives; a null list leaves the
            // old products and badge untouched.
            mPresenter.cartnumber();
        }
    }

    @Override
    public void getBanner(MallBanarBean data) {
        if (data != null) {
            binding.bannerViewPager.setBannerList(data.list);
        }
        // The list request goes out even when banner data is null, so a missing banner never
        // blocks the products: page 1, 20 per page, rec "1", ascending sort.
        Map<String, String> map = new HashMap<>();
        map.put("rec", "1");
        map.put("sortorder", "asc");
        map.put("page", "1");
        map.put("pagesize", "20");
        mPresenter.getList(map);
    }

    @Override
    public void getcartList(CardNumberBean data) {
        // A count of 3 shows "3", while zero hides the badge with GONE so it takes no space. The
        // int is made a String because setText(int) would treat it as a resource id.
        if(data.nums > 0){
            binding.cartNum.setVisibility(View.VISIBLE);
            binding.cartNum.setText(data.nums+"");
        }else{
            binding.cartNum.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume re-runs the banner, list and cart-count chain, so the badge
        // catches up after returning from other screens.
        mPresenter.getBanner();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Stops both the refresh and load-more indicators, whichever request ended the loading.
        binding.srlLayout.finishLoadmore();
        binding.srlLayout.finishRefresh();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        toast(message);
    }

    /**
     * Load-more is disabled in onCreate, so nothing reaches here.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull only re-reads the cart count; banners and products stay until the next onResume.
        mPresenter.cartnumber();
    }
}
