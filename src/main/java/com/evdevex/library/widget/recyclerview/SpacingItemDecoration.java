/*
 * Gives every item the same right and bottom offset, converted from dp once at construction. The
 * last item in a row or column gets this offset too, so trailing space follows it.
 */
package com.evdevex.library.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 条目间距：每个条目右边留 horizontalDp、下边留 verticalDp。
 * 竖直列表用 (0, n)，横向一排用 (n, 0)，网格或流式布局两者都给。
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpacingItemDecoration(Context context, int horizontalDp, int verticalDp) {
        horizontal = dp2px(context, horizontalDp);
        vertical = dp2px(context, verticalDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, horizontal, vertical);
    }

    /**
     * Package-private so GridSpacingItemDecoration shares it. It truncates, e.g. 3dp at density
     * 1.5 is 4.5, giving 4px.
     */
    static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
