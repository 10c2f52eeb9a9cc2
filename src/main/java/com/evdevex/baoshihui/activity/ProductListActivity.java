/*
 * Lists products for a search key and category from the launching intent, with paging, four sort
 * modes and a right-hand filter drawer. Every list request goes through mPresenter.getList with
 * one shared map, and onProductListSuccess replaces or appends rows depending on page. The
 * drawer's first filter row loads top-level categories on create; choosing one loads its
 * attributes into a second row, and confirm sends the chosen attributes, category id and price
 * range. After each list load and on every resume the cart count is fetched and shown as a badge,
 * and tapping a product opens ProductDetailsActivity with its id.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ProductAdapter;
import com.evdevex.baoshihui.adapter.StoreFilterAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.CardNumberBean;
import com.evdevex.baoshihui.bean.ClassifyBean;
import com.evdevex.baoshihui.bean.ProductListBean;
import com.evdevex.baoshihui.databinding.ActivityProductListBinding;
import com.evdevex.baoshihui.presenter.ProductListPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductListActivity extends BaseActivity<ProductListPresenter, ProductListPresenter.ProductListView> implements View.OnClickListener, ProductListPresenter.ProductListView, OnRefreshLoadmoreListener {

    private ActivityProductListBinding binding;
    private ProductAdapter adapter;
    /**
     * Search key from the "content" extra; each load writes it as key, while confirm sends an
     * empty key for that one request.
     */
    private String content = "";
    /**
     * Shared request parameters. For example, a minprice set by confirm is still sent with a later
     * sort tap, until a refresh or reset clears it.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Page of the last request; while it is 1 a response replaces the list instead of appending.
     */
    private int page = 1;
    private int sort = 4;      /*1，价格;2，店铺距离;3，评论最多;4，默认*/
    private String priceType = "asc";       /*价格排序方向：asc或desc*/
    private StoreFilterAdapter filterAdapter;
    /**
     * Name of the chosen first-level category, used as the title of the second filter row.
     */
    private String type = "";
    /**
     * Category id sent as cid; filter taps, attribute loads and reset overwrite it.
     */
    private String id = "";

    @Override
    public ProductListPresenter createPresenter() {
        return new ProductListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = getIntent().getStringExtra("content");
        id = getIntent().getStringExtra("id");
        // Keeps cid a string rather than null when the extra is absent.
        if (id == null) {
            id = "";
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        binding.setOnClick(this);
        // Default sort starts highlighted, matching sort = 4.
        binding.searchDefault.setSelected(true);
        binding.productSearch.setSelected(true);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 10));
        binding.recyclerView.setAdapter(adapter = new ProductAdapter());
        binding.filterRecyclerView.setAdapter(filterAdapter = new StoreFilterAdapter());
        adapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(this, ProductDetailsActivity.class);
            intent.putExtra("id", bean.id);
            startActivity(intent);
        });
        // A null bean empties the attribute list. Otherwise the attributes of that category are
        // requested, the second row and its title are shown, and id takes the category id until
        // onGetFilterListAttr replaces it.
        binding.filterTypeLayout.setOnStoreFilterItemClickListener((position, bean) -> {
            if (bean == null) {
                filterAdapter.setData(new ArrayList<>());
            } else {
                mPresenter.getListAttr(bean.id());
                type = bean.text();
                binding.filterTypeLayout2.setVisibility(View.VISIBLE);
                binding.storeFilterTitle.setVisibility(View.VISIBLE);
                id = bean.id() + "";
            }
        });
        // A second-row choice only changes id; attribute parameters are read from filterAdapter at
        // confirm.
        binding.filterTypeLayout2.setOnStoreFilterItemClickListener((position, bean) -> {
            if (bean == null) {
                filterAdapter.setData(new ArrayList<>());
            } else {
                id = bean.id() + "";
            }
        });
        // The result arrives in onGetFilterListType.
        mPresenter.getFilterListType("0");/*获取商品分类*/

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopping_card:
                startActivity(new Intent(this, ShoppingCardActivity.class));
                break;
            case R.id.search_default:/*默认排序*/
                // Each sort button highlights itself, sets its sort code, restarts at page 1 and
                // resends the shared map, so filters, key and cid from earlier requests still
                // apply.
                binding.searchDefault.setSelected(true);
                binding.searchPrice01.setSelected(false);
                binding.searchDistance.setSelected(false);
                binding.searchGood.setSelected(false);
                sort = 4;
                page = 1;
                // Clearing sortorder keeps an earlier price direction from going out with this
                // sort.
                map.put("sortorder", "");
                map.put("page", page + "");
                map.put("sort", sort + "");/*排序*/
                mPresenter.getList(map);
                break;
            case R.id.search_distance:/*距离排序*/
                binding.searchDefault.setSelected(false);
                binding.searchPrice01.setSelected(false);
                binding.searchDistance.setSelected(true);
                binding.searchGood.setSelected(false);
                sort = 2;
                page = 1;
                map.put("sortorder", "");
                map.put("sort", sort + "");
                map.put("page", page + "");
                mPresenter.getList(map);
                break;
            case R.id.search_price:/*按价格排序*/
                binding.searchDefault.setSelected(false);
                binding.searchPrice01.setSelected(true);
                binding.searchDistance.setSelected(false);
                binding.searchGood.setSelected(false);
                sort = 1;/*按价格排序*/
                page = 1;
                map.put("sort", sort + "");
                map.put("page", "" + page);
                // The direction flips on each price tap: from the initial asc the first tap sends
                // desc and selects the arrow, the next sends asc. A tap on another sort keeps
                // priceType, so the toggle resumes where it stopped.
                if (priceType.equals("asc")) {
                    priceType = "desc";
                    map.put("sortorder", "desc");
                    binding.imageview01.setSelected(true);
                } else {
                    priceType = "asc";
                    map.put("sortorder", "asc");
                    binding.imageview01.setSelected(false);
                }
                mPresenter.getList(map);
                break;
            case R.id.search_good:/*好评排序*/
                binding.searchDefault.setSelected(false);
                binding.searchPrice01.setSelected(false);
                binding.searchDistance.setSelected(false);
                binding.searchGood.setSelected(true);
                sort = 3;/*按好评排序*/
                page = 1;
                map.put("sortorder", "");
                map.put("sort", sort + "");
                map.put("page", page + "");
                mPresenter.getList(map);
                break;
            case R.id.product_search:/*打开或关闭筛选*/
                shaixuanMore();
                break;
            case R.id.tv_reset:/*重置*/
                // Clears both price fields and their map entries plus params, sets id to "0" and
                // restarts at page 1. The map's cid keeps its old value until a confirm or load
                // writes it.
                binding.minMoney.setText("");
                binding.maxMoney.setText("");
                id = "0";
                map.put("minprice", "");
                map.put("maxprice", "");
                map.put("params","");
                page = 1;
                map.put("page", page + "");

                binding.filterTypeLayout2.setVisibility(View.GONE);
                binding.storeFilterTitle.setVisibility(View.GONE);
                shaixuanMore();
                mPresenter.getList(map);
                break;
            case R.id.tv_confirm:/*确定筛选*/
                // The attribute string comes from filterAdapter and the prices as typed, empty
                // when the fields are blank.
                String params = filterAdapter.getParams();
                String minprice = binding.minMoney.getText().toString();
                String maxprice = binding.maxMoney.getText().toString();
                page = 1;
                map.put("page", "1");
                map.put("params", params);
                map.put("cid", id);
                // Key and sortorder are cleared for this request while sort stays; the next load
                // writes key again from content.
                map.put("key","");
                map.put("sortorder","");
                map.put("minprice", minprice);
                map.put("maxprice", maxprice);
                mPresenter.getList(map);
                System.out.print(params);
                shaixuanMore();
                break;
        }
    }

    /**
     * Toggles the right drawer: closes it when open, opens it otherwise.
     */
    public void shaixuanMore() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {/*是否已经打开抽屉*/
            binding.drawerLayout.closeDrawers();/*关闭抽屉*/
        } else {
            binding.drawerLayout.openDrawer(Gravity.RIGHT);/*打开右抽屉*/
        }
    }


    @Override
    public void onProductListSuccess(ProductListBean listBean) {
        // noData changes only on page 1: a null list shows it, while any non-null list hides it,
        // even an empty one.
        if (listBean.list != null && page == 1) {
            binding.noData.setVisibility(View.GONE);
        } else if (listBean.list == null && page == 1) {
            binding.noData.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces the list; later pages are appended.
        adapter.setData(page == 1, listBean.list);
        // Each list response also refreshes the cart badge.
        mPresenter.cartnumber();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advances the page and rewrites the map. The brand is cleared, and on a refresh the price
        // range and sortorder too; the key, sort and cid are kept, with a page size of 20.
        page++;
        map.put("key", content);
        map.put("cid", id);
        map.put("brand", "");    /*品牌*/
        if (page == 1) {
            map.put("minprice", "");       /*最小价格*/
            map.put("maxprice", "");     /*最大价格*/
        }
        map.put("sort", sort + "");/*排序*/
        if (page == 1) {
            map.put("sortorder", "");/*按价格排序*/
        }
        map.put("page", page + "");
        map.put("pagesize", "20");/*每页显示条数*/
        mPresenter.getList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 0 makes onLoadmore's increment land on 1, so its page-1 branches clear price and
        // sortorder and the response replaces the rows.
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void dismissLoading() {
        // Both the refresh and the load-more animations are ended, since either may be running
        // when a request finishes.
        super.dismissLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        toast(msg);
    }

    @Override
    public void getcartList(CardNumberBean cardNuModel) {
        // Only a positive count shows the badge; zero or less hides it.
        if (cardNuModel.nums > 0) {
            binding.cartNum.setVisibility(View.VISIBLE);
            binding.cartNum.setText(cardNuModel.nums + "");
        } else {
            binding.cartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetFilterListType(ClassifyBean classifyBean) {
        // The top-level categories fill the first filter row under a fixed label.
        binding.filterTypeLayout.setFilterData(classifyBean, "分类");
    }

    @Override
    public void onGetFilterListAttr(ClassifyBean classifyBean) {
        // cid defaults to the first attribute's id, whose item must be a SingleChoiceBean. An empty
        // filter list keeps the category's id.
        if (!classifyBean.filterList().isEmpty()) {
            id = classifyBean.filterList().get(0).id() + "";
        }
        // The second row is titled with the category name stored when the first row was tapped.
        binding.filterTypeLayout2.setFilterData(classifyBean, type);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 刷新购物车数量
        mPresenter.cartnumber();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
