/*
 * Gives typed access to the root LinearLayout and the ViewPager of activity_select_booking_date.
 * Every factory reaches the constructor, which reads slot 0 (the tagged root) and slot 1
 * (view_pager) from mapBindings, drops the root's marker tag, registers itself on the root and
 * asks for a first pass. Nothing is observed, so the flag runs from -1, to 0x1 through
 * invalidateAll, to 0 after executeBindings, and no view is ever written.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdevex.baoshihui.R;

/**
 * Holds the activity_select_booking_date views: the pager of month calendars. No variables.
 */
public class ActivitySelectBookingDateBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        // This value must stay 1 to match the bindings[1] cast in the constructor.
        sViewsWithIds.put(R.id.view_pager, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectBookingDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields, so no change listeners are allocated.
        super(bindingComponent, root, 0);
        // 2 slots: the root and the 1 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the plain marker tag. After this, the root no longer passes the check in bind.
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit. Assigning it replaces the -1 start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero until executeBindings swaps it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        // The read and the reset happen under the lock shared with invalidateAll, so no flag set
        // in between is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectBookingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectBookingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step. root receives the view only when
        // attachToRoot is true.
        return (ActivitySelectBookingDateBinding) DataBindingUtil.<ActivitySelectBookingDateBinding>inflate(inflater, R.layout.activity_select_booking_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectBookingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_select_booking_date, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectBookingDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectBookingDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_select_booking_date still carries this tag; the constructor clears it.
        if (!"layout/activity_select_booking_date_0".equals(view.getTag())) {
            // The message reports whatever tag was found, which shows which view was passed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectBookingDateBinding(bindingComponent, view);
    }
}
