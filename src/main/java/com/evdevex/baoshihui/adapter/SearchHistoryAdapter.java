/*
 * Shows each past search entry's keyword in a history row; it takes the same data type as the
 * search list but uses its own row layout.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.SearchBean;
import com.evdevex.baoshihui.databinding.ItemSearchHistoryBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class SearchHistoryAdapter extends BaseDataBindingRecyclerAdapter<ItemSearchHistoryBinding, SearchBean.ListBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemSearchHistoryBinding> holder, SearchBean.ListBean item) {
        holder.binding.content.setText(item.keyword);
    }
}
