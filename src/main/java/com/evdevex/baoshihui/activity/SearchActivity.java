/*
 * Shows hot keywords and the user's search history in two lists, both filled from one presenter
 * answer that is reloaded in onResume and after the history is cleared. A typed keyword, a hot
 * keyword or a history row all go through search, which opens the product list with that keyword.
 * Clearing history calls the presenter, and its success callback shows the server message and
 * reloads both lists.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.SearchAdapter;
import com.evdevex.baoshihui.adapter.SearchHistoryAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.SearchBean;
import com.evdevex.baoshihui.databinding.ActivitySearchBinding;
import com.evdevex.baoshihui.presenter.ProductSearchPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

/**
 * 商品搜索：热门搜索（list）和搜索历史（mlist），搜索时打开商品列表
 */
public class SearchActivity extends BaseActivity<ProductSearchPresenter, ProductSearchPresenter.ProductSearchView>
        implements View.OnClickListener, ProductSearchPresenter.ProductSearchView {

    private ActivitySearchBinding binding;
    private SearchAdapter searchAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;

    @Override
    public ProductSearchPresenter createPresenter() {
        return new ProductSearchPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The two lists take different item spacing but share the same tap behaviour.
        binding.hotRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 10));
        binding.hotRecyclerView.setAdapter(searchAdapter = new SearchAdapter());
        binding.historyRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 1));
        binding.historyRecyclerView.setAdapter(searchHistoryAdapter = new SearchHistoryAdapter());
        binding.search.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        // A tapped hot or history row searches for its keyword without touching the text box.
        searchAdapter.setOnItemClickListener((position, bean) -> search(bean.keyword));
        searchHistoryAdapter.setOnItemClickListener((position, bean) -> search(bean.keyword));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                // Trimmed, so text made only of spaces counts as empty and shows the prompt.
                String keyword = binding.searchContent.getText().toString().trim();
                if (keyword.length() > 0) {
                    search(keyword);
                } else {
                    toast("请输入关键字");
                }
                break;
            case R.id.delete:/*清空搜索历史*/
                // Only asks the server to clear history; the lists change after ondelsearchSuccess
                // reloads them.
                mPresenter.delsearch();
                break;
        }
    }

    /**
     * 打开商品列表，关键字放在 ProductListActivity 读取的 "content" 中
     */
    private void search(String keyword) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("content", keyword);
        startActivity(intent);
    }

    @Override
    public void onProductSearchSuccess(SearchBean searchbean) {
        // A null answer leaves both lists as they were.
        if (searchbean != null) {
            searchAdapter.setData(searchbean.list);
            // list feeds the hot keywords and mlist the history rows.
            searchHistoryAdapter.setData(searchbean.mlist);
        }
    }

    @Override
    public void ondelsearchSuccess(BaseBean result) {
        toast(result.info);
        // Reloading after the delete makes the cleared history vanish from the screen.
        mPresenter.getSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 返回本页时刷新热门搜索和搜索历史
        mPresenter.getSearch();
    }
}
