/*
 * Lists favourited goods and adds a multi-select edit mode. The selection lives in checkedArray,
 * keyed by adapter position. In edit mode a row tap toggles that row's entry, redraws every row
 * and passes the whole array to the registered listener. Outside edit mode a tap opens the item
 * through MyItemClickListener. checkAll, clearCheck and setInEditMode each change this shared
 * state and then redraw all rows.
 */
package com.evdevex.baoshihui.mine.adapter;

import android.util.SparseArray;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.databinding.ItemFragmentCommodityBinding;
import com.evdevex.baoshihui.listener.MyItemClickListener;
import com.evdevex.baoshihui.mine.bean.CollectListBean;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

/**
 * @des 收藏商品列表适配器
 */
public class CollectCommodityAdapter extends BaseDataBindingRecyclerAdapter<ItemFragmentCommodityBinding, CollectListBean> {

    /**
     * Selected rows, with the adapter position as key and the bean held at that position when it
     * was picked as value. Empty means nothing is selected.
     */
    private SparseArray<CollectListBean> checkedArray = new SparseArray<>();
    private OnItemCheckedChangeListener checkedChangeListener;
    private boolean isInEditMode = false;
    private MyItemClickListener itemClickListener;

    public CollectCommodityAdapter(MyItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemFragmentCommodityBinding> holder, CollectListBean bean) {
        ImageViewBindingAdapter.loadImage(holder.binding.ivCommodityPicture, bean.path);
        holder.binding.tvCommodityTitle.setText(bean.title);
        // A null paramstr clears the text, so a recycled row does not keep the previous item's
        // category.
        if (bean.paramstr!=null){
            holder.binding.tvCommodityCate.setText(bean.paramstr);
        } else {
            holder.binding.tvCommodityCate.setText("");
        }
        holder.binding.tvCommodityPrice.setText("¥" + bean.price);


        // Captured once per bind and reused by the tap lambda below, so the toggle uses the
        // position the row had when it was last bound.
        int adapterPosition = holder.getAdapterPosition();
        holder.binding.llCheckbox.setVisibility(isInEditMode ? View.VISIBLE : View.GONE);
        if (checkedArray.get(adapterPosition) != null) {
            holder.binding.checkBox.setImageResource(R.drawable.radio02);
        } else {
            holder.binding.checkBox.setImageResource(R.drawable.radio01);
        }
        holder.itemView.setOnClickListener(view -> {
            if (isInEditMode()) {
                if (checkedArray.get(adapterPosition) != null) {
                    checkedArray.delete(adapterPosition);
                } else {
                    checkedArray.put(adapterPosition, bean);
                }
                // Redraws every row so the toggled row's radio image switches between radio01 and
                // radio02.
                notifyDataSetChanged();
                if (checkedChangeListener != null)
                    checkedChangeListener.onItemCheckedChanged(checkedArray);
            } else {
                // Items with a sid open by sid and cate, and the rest fall back to id and
                // paramstr. Whichever id is used must be numeric text, because Integer.parseInt
                // throws NumberFormatException otherwise.
                if (bean.sid!=null) {
                    itemClickListener.onItemClick(Integer.parseInt(bean.sid), bean.cate);
                }else
                    itemClickListener.onItemClick(Integer.parseInt(bean.id), bean.paramstr);
            }

        });
    }

    /**
     * 全选数据
     */
    public void checkAll() {
        // For example, with 3 items the keys 0, 1 and 2 are set to data 0 to 2. Existing keys are
        // overwritten, so calling this twice gives the same result.
        for (int i = 0; i < data.size(); i++) {
            checkedArray.put(i, data.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * 清空选中集合
     */
    public void clearCheck() {
        checkedArray.clear();
        notifyDataSetChanged();
    }

    /**
     * 返回是否处于编辑模式
     */
    public boolean isInEditMode() {
        return isInEditMode;
    }

    /**
     * 设置编辑模式
     */
    public void setInEditMode(boolean inEditMode) {
        isInEditMode = inEditMode;
        notifyDataSetChanged();
    }

    /**
     * Returns the live array rather than a copy, so changes made by the caller alter which rows
     * draw as checked.
     */
    public SparseArray<CollectListBean> getCheckedArray() {
        return checkedArray;
    }

    /**
     * Item选中监听
     */
    public interface OnItemCheckedChangeListener {
        void onItemCheckedChanged(SparseArray<CollectListBean> checkedArray);
    }

    /**
     * Passing null stops notifications; the tap handler checks for null before calling.
     */
    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
