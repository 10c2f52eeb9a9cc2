/*
 * Splits the spacing between each cell's left and right offsets, so every column loses the same
 * total width. The column comes from the adapter position modulo spanCount, which holds only when
 * every item spans one column.
 */
package com.evdevex.library.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：列与列、行与行之间留 spacingDp，每列宽度相同。
 * includeEdge 为 true 时四周也留同样的间距。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacingDp, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = SpacingItemDecoration.dp2px(context, spacingDp);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left and right offsets of 30/10, 20/20
            // and 10/30. Each cell loses 40, and each gap between cells is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row adds top space; every row adds bottom space.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0. Each cell loses
            // 20, and each gap is 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get top space, so no space appears above the first row or below
            // the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
