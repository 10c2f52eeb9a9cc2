/*
 * Lists purchase parameter groups, and each row holds a title and its own nested grid of values
 * driven by a PurchaseSearchAdapter. The nested adapter and its spacing are set up once per view
 * holder, and every bind refills them with that group's values. A value tap in any group reaches
 * the listener passed to the constructor, but the position and value are not passed on.
 */
package com.evdevex.baoshihui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.evdevex.baoshihui.bean.SaleParamBean;
import com.evdevex.baoshihui.databinding.ItemClassifyBinding;
import com.evdevex.baoshihui.listener.PurchaseTypeItemClickListener;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class PurchaseTypeAdapter extends BaseDataBindingRecyclerAdapter<ItemClassifyBinding, SaleParamBean.ListBean> {

    @NonNull
    @Override
    public ViewHolder<ItemClassifyBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<ItemClassifyBinding> holder = super.onCreateViewHolder(parent, viewType);

        // Done at creation rather than in bind, so a rebound row reuses one nested adapter and
        // does not pile up spacing decorations.
        holder.binding.piecesRecyclerView.setAdapter(new PurchaseSearchAdapter());
        holder.binding.piecesRecyclerView.addItemDecoration(new SpacingItemDecoration(parent.getContext(), 10, 10));

        return holder;
    }
    private PurchaseTypeItemClickListener purchaseTypeItemClickListener;

    public PurchaseTypeAdapter(PurchaseTypeItemClickListener purchaseTypeItemClickListener){
        this.purchaseTypeItemClickListener=purchaseTypeItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemClassifyBinding> holder, SaleParamBean.ListBean item) {
        holder.binding.title.setText(item.name);
        PurchaseSearchAdapter adapter = (PurchaseSearchAdapter) holder.binding.piecesRecyclerView.getAdapter();
        adapter.setData(item.value);
        adapter.setOnItemClickListener((position, item1) ->
                purchaseTypeItemClickListener.onItemClick());
    }
}
