/*
 * Fills each message-center row with title, description and the ready-made ctime_str text. The
 * unread dot shows only for messages whose isread flag is false.
 */
package com.evdevex.baoshihui.mine.adapter;

import android.view.View;

import com.evdevex.baoshihui.databinding.ItemMyMessageBinding;
import com.evdevex.baoshihui.mine.bean.MessagelistBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * @des 消息中心列表适配器
 */
public class MyMessageAdapter extends BaseDataBindingRecyclerAdapter<ItemMyMessageBinding, MessagelistBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemMyMessageBinding> holder, MessagelistBean bean) {
        holder.binding.tvTitle.setText(bean.title);
        holder.binding.tvDescr.setText(bean.descr);
        holder.binding.tvTime.setText(bean.ctime_str);
        // Both branches set the visibility, so a recycled row never keeps the previous message's
        // dot.
        if (bean.isread) {
            holder.binding.messageNew.setVisibility(View.GONE);
        }else {
            holder.binding.messageNew.setVisibility(View.VISIBLE);
        }
    }
}
