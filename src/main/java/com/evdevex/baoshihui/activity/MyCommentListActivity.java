/*
 * Lists the user's comments page by page in one adapter. Pull-to-refresh restarts at page 1, and
 * load-more asks for the next page. The page number comes back to CommentlistSuccess, which uses
 * it to tell the adapter whether this is the first page and to decide when to show the empty view.
 */
package com.evdevex.baoshihui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.MyCommentAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.MyCommentListBean;
import com.evdevex.baoshihui.databinding.ActivityCommentListBinding;
import com.evdevex.baoshihui.presenter.MyCommentListPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class MyCommentListActivity extends BaseActivity<MyCommentListPresenter, MyCommentListPresenter.CommentlistView>
        implements MyCommentListPresenter.CommentlistView, OnRefreshLoadmoreListener {

    private ActivityCommentListBinding binding;
    /**
     * Number of the last page requested. onRefresh resets it so that the pre-increment in
     * onLoadmore yields 1.
     */
    private int page = 1;
    private MyCommentAdapter myCommentAdapter;

    @Override
    public MyCommentListPresenter createPresenter() {
        return new MyCommentListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        setTitle("商品评论");
        // autoRefresh starts the first load without a pull, so the list fills when the screen
        // opens.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        binding.recyclerView.setAdapter(myCommentAdapter = new MyCommentAdapter());
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 1));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.labelRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public void CommentlistSuccess(int page, MyCommentListBean data) {
        if (data != null) {
            // The flag is true only for page 1. The empty view shows only when page 1 has no
            // items; an empty later page, such as page 3, hides it.
            myCommentAdapter.setData(page == 1, data.list);
            if (data.list.size() < 1 && page == 1) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // After a refresh page is 1, so the next load-more requests page 2.
        mPresenter.Commentlist(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Zero rather than one, because onLoadmore increments before sending: 0 becomes 1.
        page = 0;
        onLoadmore(refreshLayout);
    }
}
