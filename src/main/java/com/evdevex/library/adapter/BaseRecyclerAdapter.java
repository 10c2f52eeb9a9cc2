/*
 * Items live in the adapter's own ArrayList. setData replaces that list, addData appends to it,
 * and both end with a full notifyDataSetChanged. The item count is the list size, and getItem
 * checks bounds. The two listener fields are only stored here, for subclasses to use.
 * onItemViewClick routes a click to the view-level listener first and falls back to the item
 * listener.
 */
package com.evdevex.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表和点击监听。
 * setData/addData 复制传入的列表，适配器的数据与调用方的列表互不影响。
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * Protected so subclasses can change it directly; they must then notify the adapter
     * themselves.
     */
    protected List<T> data = new ArrayList<>();

    protected OnItemClickListener<T> onItemClickListener;

    protected OnItemViewClickListener<T> onItemViewClickListener;

    /**
     * 替换数据，null 表示清空
     */
    public void setData(List<? extends T> data) {
        this.data = new ArrayList<>();
        if (data != null) {
            this.data.addAll(data);
        }
        // A full refresh, so RecyclerView runs no per-item change animations.
        notifyDataSetChanged();
    }

    /**
     * 分页设置数据：refresh 为 true 时替换（第一页），否则追加到末尾
     */
    public void setData(boolean refresh, List<? extends T> data) {
        // E.g. loading page 1 passes true to replace the list, and page 2 passes false to append.
        if (refresh) {
            setData(data);
        } else {
            addData(data);
        }
    }

    /**
     * 追加数据
     */
    public void addData(List<? extends T> data) {
        // A null page leaves the list unchanged but still notifies.
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the live list, not a copy; changes made through it are not announced to the
        // RecyclerView.
        return data;
    }

    /**
     * 位置上的数据；位置超出数据范围时（如额外的“添加”格子或固定条目）返回 null
     */
    public T getItem(int position) {
        // E.g. with 3 items, position 3 (an extra cell after the data) returns null.
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<T> onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * 子类在条目内部控件的点击事件中调用，转给 OnItemViewClickListener；
     * 没有它时，条目根布局（父控件是 RecyclerView）的点击转给 OnItemClickListener
     */
    protected void onItemViewClick(View v, int position, T item) {
        if (onItemViewClickListener != null) {
            onItemViewClickListener.onViewClick(v, position, item);
        } else if (onItemClickListener != null && v.getParent() instanceof RecyclerView) {
            onItemClickListener.onItemClick(position, item);
        }
    }

    /**
     * 条目点击
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    /**
     * 条目内部控件点击，v 为被点击的控件
     */
    public interface OnItemViewClickListener<T> {
        void onViewClick(View v, int position, T item);
    }
}
