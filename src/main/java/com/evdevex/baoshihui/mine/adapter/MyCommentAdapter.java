/*
 * Comment list adapter whose bind step writes nothing into the row. Each row shows only what the
 * ItemAllCommentBinding layout displays on its own.
 */
package com.evdevex.baoshihui.mine.adapter;

import com.evdevex.baoshihui.databinding.ItemAllCommentBinding;
import com.evdevex.baoshihui.mine.bean.CommentListBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * @des 我的评论列表适配器
 */
public class MyCommentAdapter extends BaseDataBindingRecyclerAdapter<ItemAllCommentBinding, CommentListBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemAllCommentBinding> holder, CommentListBean bean) {

    }
}
