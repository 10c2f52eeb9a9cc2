/*
 * A horizontal row built in code: a title label on the left and a content label that takes the
 * remaining width and right-aligns its text. The title is read once from the singleLineTitle
 * styleable attribute, and this class offers no way to change it later. Callers only set and read
 * the content. Both labels are single-line at 14sp, and long content is cut with an ellipsis at
 * its end.
 */
package com.evdevex.baoshihui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * 单行：标题在开头，内容靠末尾。标题由属性 app:singleLineTitle 给出。
 */
public class SingleLineTitleContentStart2EndLayout extends LinearLayout {

    private TextView titleTextView;
    private TextView contentTextView;

    public SingleLineTitleContentStart2EndLayout(Context context) {
        this(context, null);
    }

    public SingleLineTitleContentStart2EndLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // The attribute is read before any child exists, and recycle must come after the read.
        // When attrs is null (the one-argument constructor), getString gives null and the title
        // label shows no text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleLineTitleContentStart2EndLayout);
        String title = a.getString(R.styleable.SingleLineTitleContentStart2EndLayout_singleLineTitle);
        a.recycle();

        titleTextView = new TextView(context);
        titleTextView.setSingleLine();
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleTextView.setTextColor(getResources().getColor(R.color.core_text_title));
        titleTextView.setText(title);
        // With wrap-content and no weight, the title is measured at its full text width before the
        // weighted content gets the space that is left.
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentTextView = new TextView(context);
        contentTextView.setSingleLine();
        contentTextView.setEllipsize(TextUtils.TruncateAt.END);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentTextView.setTextColor(getResources().getColor(R.color.core_text_content));
        contentTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the content all space left after the title, and END gravity
        // pushes its text to the right edge. The 10dp margin keeps the two apart, e.g. 20px at
        // density 2.0.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        addView(contentTextView, params);
    }

    /**
     * Replaces the whole content text; the title is untouched.
     */
    public void setSingleLineContent(String content) {
        contentTextView.setText(content);
    }

    public CharSequence getContent() {
        return contentTextView.getText();
    }

    public TextView getContentTextView() {
        return contentTextView;
    }
}
