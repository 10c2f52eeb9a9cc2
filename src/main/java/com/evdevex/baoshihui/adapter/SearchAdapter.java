/*
 * Shows each search entry's keyword as the title of a row, using the same row layout as the
 * purchase value list.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.SearchBean;
import com.evdevex.baoshihui.databinding.ItemSearchBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class SearchAdapter extends BaseDataBindingRecyclerAdapter<ItemSearchBinding, SearchBean.ListBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemSearchBinding> holder, SearchBean.ListBean item) {
        holder.binding.title.setText(item.keyword);
    }
}
