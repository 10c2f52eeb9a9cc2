/*
 * Lists source options by name with a radio icon. Each item's select flag chooses radio02 when set
 * and radio01 otherwise, so changing the selection means updating the flags in the data and
 * rebinding the rows.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.FromBean;
import com.evdevex.baoshihui.databinding.ItemFromBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class FromAdapter extends BaseDataBindingRecyclerAdapter<ItemFromBinding, FromBean.ListBean> {
    private String source = "";
    public FromAdapter( String source) {
        this.source = source;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemFromBinding> holder, FromBean.ListBean item) {
        holder.binding.tvTitle.setText(item.source);

        if(item.select){
            holder.binding.CheckBox01.setImageResource(R.drawable.radio02);
        }else{
            holder.binding.CheckBox01.setImageResource(R.drawable.radio01);
        }
    }
}
