/*
 * Binds the item_view_booking_date_calendar layout, made of a root LinearLayout, a year-month
 * TextView and a calendar RecyclerView. The static inflate and bind factories all end in the
 * constructor, which collects the views into an array and exposes the text and recycler views as
 * public fields. No variables or observables are bound. The dirty flags therefore only record
 * whether a rebind is pending, and executeBindings just clears them. Callers fill the views
 * themselves through the public fields.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ItemViewBookingDateCalendarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.year_month_text_view, 1);
        sViewsWithIds.put(R.id.calendar_recycler_view, 2);
    }
    // views
    @NonNull
    public final RecyclerView calendarRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView yearMonthTextView;

    /**
     * Bit flags of pending work. The starting value -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemViewBookingDateCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the year-month text view and the calendar recycler view. The
        // casts below rely on the layout having those view types at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.calendarRecyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yearMonthTextView = (TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this instance's lock in invalidateAll,
        // hasPendingBindings and executeBindings.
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
     * The layout declares no variables, so the value is dropped and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags. With no bound expressions, no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemViewBookingDateCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewBookingDateCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemViewBookingDateCalendarBinding)DataBindingUtil.<ItemViewBookingDateCalendarBinding>inflate(inflater, com.evdevex.baoshihui.R.layout.item_view_booking_date_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewBookingDateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewBookingDateCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.evdevex.baoshihui.R.layout.item_view_booking_date_calendar, null, false), bindingComponent);
    }
    @NonNull
    public static ItemViewBookingDateCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewBookingDateCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be this layout's root carrying this tag. Any other view, including one
        // with a null tag, fails with the actual tag in the message.
        if (!"layout/item_view_booking_date_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemViewBookingDateCalendarBinding(bindingComponent, view);
    }
}
