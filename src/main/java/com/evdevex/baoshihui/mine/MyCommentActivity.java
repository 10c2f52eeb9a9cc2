/*
 * Lists the user's own comments: onCreate sets up the list and asks the presenter for comments,
 * and the presenter's callback hands the result to the adapter.
 */
package com.evdevex.baoshihui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcMyCommentBinding;
import com.evdevex.baoshihui.mine.adapter.MyCommentAdapter;
import com.evdevex.baoshihui.mine.bean.CommentListBean;
import com.evdevex.baoshihui.mine.presenter.MyCommentPresenter;

import java.util.List;

/**
 * 我的评价
 */
public class MyCommentActivity extends BaseActivity<MyCommentPresenter, MyCommentPresenter.MyCommentView>
        implements MyCommentPresenter.MyCommentView {

    private AcMyCommentBinding binding;
    private MyCommentAdapter myCommentAdapter;

    @Override
    public MyCommentPresenter createPresenter() {
        return new MyCommentPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_my_comment);
        binding.rvComment.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter is created and stored before the request goes out, so onCommentSuccess
        // always finds it set.
        binding.rvComment.setAdapter(myCommentAdapter = new MyCommentAdapter());
        mPresenter.comment();
    }

    @Override
    public void onCommentSuccess(List<CommentListBean> list) {
        // Each result replaces the adapter's data as a whole; the list is not paged.
        myCommentAdapter.setData(list);
    }

}
