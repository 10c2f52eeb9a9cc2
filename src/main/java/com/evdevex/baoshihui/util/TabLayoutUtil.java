/*
 * Narrows a TabLayout's indicator by giving every tab view equal width and fixed left and right
 * margins. The indicator then spans only the area between the margins.
 */
package com.evdevex.baoshihui.util;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * TabLayout的指示器宽度
 */
public class TabLayoutUtil {

    /**
     * 给每个Tab左右留出边距，使指示器变短
     *
     * @param leftDp  左边距（dp）
     * @param rightDp 右边距（dp）
     */
    public static void setIndicator(TabLayout tabs, int leftDp, int rightDp) {
        // The first child of a TabLayout is the strip that holds the tab views.
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // dp are converted to pixels and truncated: 10dp at density 2.75 gives 27.5, so 27.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Padding is cleared so only the margins decide how far the tab is inset.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally among the tabs. The tab's previous
            // layout params are replaced, not merged.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Asks for a redraw so the new bounds show.
            child.invalidate();
        }
    }
}
