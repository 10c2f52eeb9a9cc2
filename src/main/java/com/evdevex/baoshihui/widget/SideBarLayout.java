/*
 * Vertical index bar that builds one centred TextView per given string and stretches them to equal
 * heights. A tap on an entry passes that entry's text to the listener set at that moment.
 */
package com.evdevex.baoshihui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

import java.util.List;

/**
 * 竖直的索引条（如品牌首字母），点击某一项时回调其文字
 */
public class SideBarLayout extends LinearLayout {

    private OnSideTextClickListener onSideTextClickListener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical and centred, so the entries stack down the bar in the middle.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * 设置索引文字，按列表顺序从上到下排列
     */
    public void setSideTextList(List<String> list) {
        // Clears the old entries so each call replaces the list rather than appending to it.
        removeAllViews();
        // 6dp of horizontal padding, converted to pixels once for all entries.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (String text : list) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(getResources().getColor(R.color.core_side_bar_text));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, 0, padding, 0);
            // The listener is read at click time, so it may be set before or after the list. No
            // listener means the tap is ignored.
            textView.setOnClickListener(v -> {
                if (onSideTextClickListener != null) {
                    onSideTextClickListener.onSideTextClick(text);
                }
            });
            // Height 0 with weight 1 gives each entry an equal share: 26 letters split the bar
            // into 26 rows.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null turns callbacks off.
     */
    public void setOnSideTextClickListener(OnSideTextClickListener onSideTextClickListener) {
        this.onSideTextClickListener = onSideTextClickListener;
    }

    public interface OnSideTextClickListener {
        void onSideTextClick(String text);
    }
}
