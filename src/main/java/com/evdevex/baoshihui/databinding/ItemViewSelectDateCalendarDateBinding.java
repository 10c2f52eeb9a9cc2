/*
 * Binds the item_view_select_date_calendar_date layout, a ConstraintLayout root holding one date
 * TextView, which is exposed as a public field. Every inflate overload routes through the
 * constructor, either directly via DataBindingUtil or via bind after checking the root tag. Since
 * the layout has no variables or observed fields, the only state is a dirty flag. That flag goes
 * to 0x1 on invalidation and back to 0 when executeBindings runs, and nothing else changes.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ItemViewSelectDateCalendarDateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The date view is given slot 1 in the mapped array; slot 0 holds the root.
        sViewsWithIds.put(R.id.date_text_view, 1);
    }
    // views
    @NonNull
    public final TextView dateTextView;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemViewSelectDateCalendarDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, root and date text view. The casts assume a ConstraintLayout root and a
        // TextView at date_text_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dateTextView = (TextView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial rebind. That rebind only clears the flag, because no expressions
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, the same one executeBindings uses when it reads and resets
        // the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored: every variable id is reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: there are no local observable fields, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags atomically. The local copy is not used afterwards, because
        // there is nothing to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemViewSelectDateCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewSelectDateCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component. The three-argument overload passes DataBindingUtil's default
        // one.
        return (ItemViewSelectDateCalendarDateBinding)DataBindingUtil.<ItemViewSelectDateCalendarDateBinding>inflate(inflater, com.evdevex.baoshihui.R.layout.item_view_select_date_calendar_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewSelectDateCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewSelectDateCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent. Going through bind makes a wrong root view fail
        // early.
        return bind(inflater.inflate(com.evdevex.baoshihui.R.layout.item_view_select_date_calendar_date, null, false), bindingComponent);
    }
    @NonNull
    public static ItemViewSelectDateCalendarDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewSelectDateCalendarDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against the tag placed on this layout's root. A mismatch throws a
        // RuntimeException naming the tag that was found.
        if (!"layout/item_view_select_date_calendar_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemViewSelectDateCalendarDateBinding(bindingComponent, view);
    }
}
