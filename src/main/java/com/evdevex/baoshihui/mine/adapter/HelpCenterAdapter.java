/*
 * Puts each help-center entry's title into its row. Layout inflation and the data list come from
 * BaseDataBindingRecyclerAdapter.
 */
package com.evdevex.baoshihui.mine.adapter;

import com.evdevex.baoshihui.databinding.ItemHelpCenterBinding;
import com.evdevex.baoshihui.mine.bean.HelpCenterBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * @des 帮助中心列表适配器
 */
public class HelpCenterAdapter extends BaseDataBindingRecyclerAdapter<ItemHelpCenterBinding,HelpCenterBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemHelpCenterBinding> holder, HelpCenterBean bean) {
        holder.binding.tvTitle.setText(bean.title);
    }
}
