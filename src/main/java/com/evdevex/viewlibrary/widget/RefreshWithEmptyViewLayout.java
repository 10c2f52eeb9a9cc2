/*
 * Stacks a SmartRefreshLayout holding a vertical RecyclerView under a centred empty-state TextView
 * inside one FrameLayout. Callers set the adapter and the refresh handling through the two
 * getters. They must call this layout's notifyDataSetChanged rather than the adapter's, so that
 * the empty text follows the item count.
 */
package com.evdevex.viewlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 带空白提示的刷新列表：SmartRefreshLayout 包着一个竖直的 RecyclerView，
 * 列表没有数据时显示“暂无数据”。数据变化后调用 notifyDataSetChanged()。
 */
public class RefreshWithEmptyViewLayout extends FrameLayout {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;

    public RefreshWithEmptyViewLayout(Context context) {
        super(context);
        // Both constructors share init, so the views are built the same way from XML or from code.
        init(context);
    }

    public RefreshWithEmptyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The layout manager is set here, so callers only have to supply an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setText(R.string.lib_empty_data);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyView.setTextColor(Color.parseColor("#999999"));
        // 首次加载完成前不显示
        emptyView.setVisibility(GONE);
        // Added after the refresh layout, so the FrameLayout draws it on top of the list.
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * 刷新列表，并按列表是否为空显示或隐藏空白提示
     */
    public void notifyDataSetChanged() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The empty text shows when there is no adapter or no items; with, say, 3 items it is
        // hidden again.
        emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
