/*
 * A vertical block with a title line and a grid of choice labels, three to a row, rebuilt from
 * scratch on each setFilterData call. Every label's click goes through onChoiceClick. That method
 * keeps at most one label selected through the view's selected state and records its index in
 * selectedPosition. It then reports the click to the listener with the chosen bean, or null when a
 * click clears the selection. choiceViews and choices share indices, so label i always stands for
 * choices.get(i), and replacing the data resets the selection to none.
 */
package com.evdevex.baoshihui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.StoreFilterAdapter;
import com.evdevex.library.widget.preference.SingleChoicePreference;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品筛选：标题加一组按行排列的单选项。
 * 点击未选中的项选中它；再次点击已选中的项取消选择，回调的bean为null。
 */
public class StoreFilterLayout extends LinearLayout {

    /**
     * Cells per row; a short last row is padded with Space views up to this count.
     */
    private static final int COLUMN_COUNT = 3;

    private TextView titleTextView;
    private LinearLayout choiceLayout;
    private List<TextView> choiceViews = new ArrayList<>();
    private List<? extends SingleChoicePreference.SingleChoiceBean> choices = new ArrayList<>();
    /**
     * -1 means no selection; otherwise an index valid in both choiceViews and choices.
     */
    private int selectedPosition = -1;
    private OnStoreFilterItemClickListener onStoreFilterItemClickListener;

    public StoreFilterLayout(Context context) {
        this(context, null);
    }

    public StoreFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleTextView.setTextColor(getResources().getColor(R.color.core_text_title));
        titleTextView.setPadding(0, dp(10), 0, dp(5));
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        choiceLayout = new LinearLayout(context);
        choiceLayout.setOrientation(VERTICAL);
        addView(choiceLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置筛选项
     *
     * @param title 标题，为空时使用data.filterTitle()
     */
    public void setFilterData(StoreFilterAdapter.StoreFilterListBean data, String title) {
        titleTextView.setText(TextUtils.isEmpty(title) ? data.filterTitle() : title);
        choices = data.filterList();
        // Old state is cleared before the rebuild, so indices restart at 0 and no stale label or
        // selection index outlives the old data.
        selectedPosition = -1;
        choiceViews.clear();
        choiceLayout.removeAllViews();

        LinearLayout row = null;
        for (int i = 0; i < choices.size(); i++) {
            // A new row starts at indices 0, 3, 6 and so on; e.g. 7 choices give rows of 3, 3 and
            // 1.
            if (i % COLUMN_COUNT == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                choiceLayout.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // A final copy for the lambda, so each label reports its own index rather than the
            // loop variable.
            final int position = i;
            TextView choice = new TextView(getContext());
            choice.setText(choices.get(i).text());
            choice.setSingleLine();
            choice.setEllipsize(TextUtils.TruncateAt.END);
            choice.setGravity(Gravity.CENTER);
            choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            choice.setTextColor(getResources().getColorStateList(R.color.core_store_filter_item_text));
            choice.setBackgroundResource(R.drawable.core_store_filter_item_bg);
            choice.setPadding(dp(4), dp(6), dp(4), dp(6));
            choice.setOnClickListener(v -> onChoiceClick(position));
            // row is never null here, because index 0 always creates the first row.
            row.addView(choice, cellParams());
            choiceViews.add(choice);
        }
        // Empty cells keep the last row's choices as wide as the others.
        if (row != null) {
            // With 7 choices the last row holds 1 label, so 2 Spaces are added and that label
            // stays one third wide instead of filling the row.
            for (int i = row.getChildCount(); i < COLUMN_COUNT; i++) {
                row.addView(new Space(getContext()), cellParams());
            }
        }
    }

    private void onChoiceClick(int position) {
        SingleChoicePreference.SingleChoiceBean bean;
        // A click on the already selected label clears the selection, and the listener then
        // receives null.
        if (position == selectedPosition) {
            choiceViews.get(position).setSelected(false);
            selectedPosition = -1;
            bean = null;
        } else {
            // The previous label is deselected first, which keeps at most one label selected.
            if (selectedPosition >= 0) {
                choiceViews.get(selectedPosition).setSelected(false);
            }
            choiceViews.get(position).setSelected(true);
            selectedPosition = position;
            bean = choices.get(position);
        }
        // The listener receives the clicked position both when selecting and when clearing.
        if (onStoreFilterItemClickListener != null) {
            onStoreFilterItemClickListener.onItemClick(position, bean);
        }
    }

    private LayoutParams cellParams() {
        // Zero width with weight 1 splits a row evenly into three cells, and 4dp on each side
        // leaves 8dp between neighbours.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        return params;
    }

    /**
     * Truncates toward zero, e.g. 5dp at density 2.5 is 12.5, giving 12px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnStoreFilterItemClickListener(OnStoreFilterItemClickListener onStoreFilterItemClickListener) {
        this.onStoreFilterItemClickListener = onStoreFilterItemClickListener;
    }

    public interface OnStoreFilterItemClickListener {
        /**
         * @param bean 选中的项；取消选择时为null
         */
        void onItemClick(int position, SingleChoicePreference.SingleChoiceBean bean);
    }
}
