/*
 * Lists products in a paged view, where the "title" extra sets both the screen title and the query
 * filter. Pull-to-refresh sets page to 0 and delegates to onLoadmore, which increments it first,
 * so every request goes through one shared map and a refresh always asks for page 1.
 * onProductListSuccess replaces the adapter's data for page 1, appends it otherwise, and toggles
 * the no-data view. dismissLoading ends both the refresh and load-more animations, and a tap opens
 * ProductDetailsActivity for that product's id.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ProductAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.CardNumberBean;
import com.evdevex.baoshihui.bean.ClassifyBean;
import com.evdevex.baoshihui.bean.ProductListBean;
import com.evdevex.baoshihui.databinding.ActivityNewProductBinding;
import com.evdevex.baoshihui.presenter.ProductListPresenter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.HashMap;
import java.util.Map;

public class NewProductActivity extends BaseActivity<ProductListPresenter, ProductListPresenter.ProductListView>
        implements ProductListPresenter.ProductListView, OnRefreshLoadmoreListener {

    private ActivityNewProductBinding binding;

    private ProductAdapter adapter;


    /**
     * Query parameters reused across requests; each load overwrites the same keys, so only page
     * changes between calls.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Page of the latest request; onProductListSuccess reads it to choose between replacing and
     * appending.
     */
    private int page = 1;

    @Override
    public ProductListPresenter createPresenter() {
        return new ProductListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_product);
        setTitle(getIntent().getStringExtra("title"));

        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 10));
        binding.recyclerView.setAdapter(adapter = new ProductAdapter());

        binding.refreshLayout.autoRefresh();

        binding.refreshLayout.setOnRefreshLoadmoreListener(this);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ProductListBean.ListBean>() {
            @Override
            public void onItemClick(int index, ProductListBean.ListBean bean) {
                Intent intent = new Intent(NewProductActivity.this, ProductDetailsActivity.class);
                intent.putExtra("id", bean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        toast(message);
    }

    @Override
    public void onProductListSuccess(ProductListBean productListBean) {/*产品列表*/
        if (productListBean.list != null) {
            // A null list leaves both the data and the no-data view unchanged. For example, a
            // refresh sends page 1 and replaces the list, then two load-mores send pages 2 and 3
            // and append to it.
            adapter.setData(page == 1, productListBean.list);
            if (adapter.getData().isEmpty()) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetFilterListType(ClassifyBean classifyBean) {
    }

    @Override
    public void onGetFilterListAttr(ClassifyBean productAttrs) {

    }

    @Override
    public void getcartList(CardNumberBean cardNumberBean) {

    }

    /*加载更多*/
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page advances before the request is built, so the map always carries the page being
        // asked for.
        page++;
        map.put("key", "");
        // The title "会员专享" selects cheap=1 and any other title selects new=1. The title is fixed
        // for the launch, so only one of the two keys is ever set.
        if (getIntent().getStringExtra("title").equals("会员专享"))
            map.put("cheap", "1");
        else
            map.put("new", "1");
        map.put("sortorder", "asc");
        map.put("page", page + "");
        map.put("pagesize", "20");
        mPresenter.getList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Set to 0 rather than 1 because onLoadmore increments first, which yields page 1.
        page = 0;
        onLoadmore(refreshlayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.refreshLayout.finishRefresh();
        // Both are finished because either gesture may have started the load.
        binding.refreshLayout.finishLoadmore();
    }
}
