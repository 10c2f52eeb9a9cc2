/*
 * Lets the user review each goods item of one order for a store. The order and store ids come from
 * the Intent, the presenter loads the order's goods into the adapter, and the save button sends
 * the comments and the picture map from the adapter. A successful reply shows the server message
 * and closes the screen; on failure it stays open with what was entered.
 */
package com.evdevex.baoshihui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.SubmintCommentAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.OederCommentBean;
import com.evdevex.baoshihui.databinding.ActivitySubmitCommentBinding;
import com.evdevex.baoshihui.presenter.ProductCommentPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

/**
 * @描述:商品评论页面
 */
public class SubmitCommentActivity extends BaseActivity<ProductCommentPresenter, ProductCommentPresenter.ProductCommentView> implements ProductCommentPresenter.ProductCommentView {

    private ActivitySubmitCommentBinding binding;
    private String order_id = "";
    private String storeid = "";
    private SubmintCommentAdapter adapter;

    @Override
    public ProductCommentPresenter createPresenter() {
        return new ProductCommentPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order_id = getIntent().getStringExtra("orderid");
        storeid = getIntent().getStringExtra("storeid");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_comment);
        // Leaves a gap of 10 between goods cards.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.recyclerView.setAdapter(adapter = new SubmintCommentAdapter());
        mPresenter.shopevaluate(order_id, storeid);
        binding.tvSave.setOnClickListener(v -> {
            // The adapter holds each item's text and pictures, so they are read only at submit
            // time.
            mPresenter.shopcomment(order_id, storeid, adapter.getSubmitComments(), adapter.getPicsMap());
        });
    }


    @Override
    public void onProductCommentSuccess(OederCommentBean bean) {
        adapter.setData(bean.goods);
    }

    @Override
    public void onSubmitCommentSuccess(BaseBean bean) {
        if (bean.isSuccess()) {
            toast(bean.info);
            finish();
        }
    }


}
