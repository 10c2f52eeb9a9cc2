/*
 * Shows one filter group per row and records each group's single chosen option in a map keyed by
 * the group. A choice adds or replaces the group's entry, and a cleared choice removes it.
 * getParams joins the id strings of the chosen options into one string separated by '|'.
 */
package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.databinding.ItemStoreFilterBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.widget.preference.SingleChoicePreference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreFilterAdapter extends BaseDataBindingRecyclerAdapter<ItemStoreFilterBinding, StoreFilterAdapter.StoreFilterListBean> {

    private Map<StoreFilterListBean, SingleChoicePreference.SingleChoiceBean> beanMap = new HashMap<>();

    @Override
    public void onBindViewHolder(ViewHolder<ItemStoreFilterBinding> holder, StoreFilterListBean item) {
        holder.binding.storeFilterLayout.setFilterData(item, "");
        holder.binding.storeFilterLayout.setOnStoreFilterItemClickListener((position, bean) -> {
            if (bean != null) {
                beanMap.put(item, bean);
            } else if (beanMap.containsKey(item)) {
                beanMap.remove(item);
            }
        });
    }

    public String getParams() {
        StringBuilder builder = new StringBuilder();
        for (StoreFilterListBean item : beanMap.keySet()) {
            SingleChoicePreference.SingleChoiceBean bean = beanMap.get(item);
            if (bean != null) {
                builder.append(bean.idString()).append("|");
            }
        }
        // Drops the trailing separator, so ids a and b give "a|b" and no choices give an empty
        // string. The order follows HashMap iteration, not row order.
        if (builder.length() > 0) {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder.toString();
    }

    public interface StoreFilterListBean {
        String filterTitle();
        List<? extends SingleChoicePreference.SingleChoiceBean> filterList();
    }
}
