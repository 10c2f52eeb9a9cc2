/*
 * Lists product comments page by page, or the signed-in user's own comments when no product id is
 * given. Pull-to-refresh and load-more both go through onLoadmore, which sends a product query or
 * a uid query depending on whether id is empty. The label row switches the filter type and
 * restarts at page 1. The presenter answers in CommentlistSuccess, and dismissLoading closes
 * whichever refresh or load-more indicator is open.
 */
package com.evdevex.baoshihui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.LabelAdapter;
import com.evdevex.baoshihui.adapter.ProductCommentAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.CommentBean;
import com.evdevex.baoshihui.databinding.ActivityCommentListBinding;
import com.evdevex.baoshihui.presenter.CommentListPresenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表（无商品id时为我的评论）
 */
public class CommentListActivity extends BaseActivity<CommentListPresenter, CommentListPresenter.CommentlistView> implements CommentListPresenter.CommentlistView, OnRefreshLoadmoreListener {

    private ActivityCommentListBinding binding;
    private ProductCommentAdapter productCommentAdapter;
    private String id = "";
    private List<String> list = new ArrayList<>();
    private LabelAdapter labelAdapter;
    /**
     * page holds the last page requested. type is the filter: the label's index plus one, so 1 for
     * 全部 up to 6 for 差评.
     */
    private int page=1;
    private int type=1;

    @Override
    public CommentListPresenter createPresenter() {
        return new CommentListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        binding.recyclerView.setAdapter(productCommentAdapter = new ProductCommentAdapter());
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 1));
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.labelRecyclerView.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW));
        binding.labelRecyclerView.setAdapter(labelAdapter = new LabelAdapter());
        binding.labelRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 10));
        binding.labelRecyclerView.setNestedScrollingEnabled(false);
        list.add("全部");
        list.add("最新");
        list.add("有图");
        list.add("好评");
        list.add("中评");
        list.add("差评");
        labelAdapter.setData(list);
        // With no product id, the filter labels are hidden and the first page of the user's
        // comments is requested, using the uid from the stored login.
        if (TextUtils.isEmpty(id)){
            setTitle("我的评论");
            LoginInfo loginInfo = LoginLiveData.get().load();
            binding.labelRecyclerView.setVisibility(View.GONE);
            mPresenter.Commentlist(page,type,null, loginInfo.uid);
        }

        // Example: tapping index 2 (有图) sets type 3 and reloads page 1 of that filter for this
        // product.
        labelAdapter.setOnItemClickListener((index, item) -> {
            page=1;
            type=index+1;
            mPresenter.Commentlist(page,type,id,null);
        });
    }


    @Override
    public void CommentlistSuccess(int page, CommentBean commentBean) {
        if(commentBean!=null){
            // Page 1 passes true to setData, so the adapter can tell a fresh list from a further
            // page; a null bean leaves the list unchanged.
            productCommentAdapter.setData(page==1,commentBean.list);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(id)){
            LoginInfo loginInfo = LoginLiveData.get().load();
            // The pre-increment moves page forward before the call, so the presenter and
            // CommentlistSuccess both receive the page actually requested.
            mPresenter.Commentlist(++page,type,null, loginInfo.uid);
        }else {
            mPresenter.Commentlist(++page,type,id,null);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting 0 lets the increment in onLoadmore request page 1, so refresh reuses the
        // load-more path.
        page=0;
        onLoadmore(refreshLayout);
    }


    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both finish calls are made because this hook cannot tell whether a refresh or a
        // load-more was running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }
}
