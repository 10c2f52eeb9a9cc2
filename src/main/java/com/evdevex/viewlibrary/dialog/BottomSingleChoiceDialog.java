/*
 * Builds a bottom sheet of clickable text rows, one for each bean in the list, with an optional
 * grey title row above them. Each row's click handler captures its index and bean, calls the
 * listener set through setOnItemClickListener if there is one, and then dismisses. A listener set
 * after construction still receives taps.
 */
package com.evdevex.viewlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdevex.library.widget.preference.SingleChoicePreference;

import java.util.List;

/**
 * 底部弹出的单选对话框：可选的标题，下面每行一个选项（显示 text()），点击选项后回调并关闭。
 */
public class BottomSingleChoiceDialog extends Dialog {

    private OnItemClickListener onItemClickListener;

    public BottomSingleChoiceDialog(Context context, List<? extends SingleChoicePreference.SingleChoiceBean> list) {
        // With no title, the title row and its divider are left out.
        this(context, list, null);
    }

    public BottomSingleChoiceDialog(Context context, List<? extends SingleChoicePreference.SingleChoiceBean> list, String title) {
        super(context);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        // TextUtils.isEmpty treats both null and an empty string as no title.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = createRow(context, title);
            titleView.setTextColor(Color.parseColor("#999999"));
            content.addView(titleView);
            content.addView(createDivider(context));
        }

        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final SingleChoicePreference.SingleChoiceBean bean = list.get(i);
            // Dividers go only between rows: three items get two dividers, with none before the
            // first.
            if (i > 0) {
                items.addView(createDivider(context));
            }
            TextView item = createRow(context, bean.text());
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, bean);
                }
                // The dialog dismisses even when no listener is set, so any tap closes it.
                dismiss();
            });
            items.addView(item);
        }
        // The rows sit in a ScrollView so a long list can scroll rather than overflow the window.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(items);
        content.addView(scrollView);

        // requestWindowFeature must run before setContentView, which the framework enforces.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }

    public BottomSingleChoiceDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Returns this so the call can be chained after the constructor.
        return this;
    }

    private TextView createRow(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        int padding = dp2px(context, 14);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    private View createDivider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The divider is 1 pixel high, not 1 dp, so it stays a hairline at every density.
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }

    private static int dp2px(Context context, int dp) {
        // At density 3.0, the 14 dp row padding becomes 42 px above and below the text.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 选项点击，bean 为被点击的选项
     */
    public interface OnItemClickListener {
        void onItemClick(int position, SingleChoicePreference.SingleChoiceBean bean);
    }
}
