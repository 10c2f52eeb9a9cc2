/*
 * Binds the activity_my_booking_order layout, which declares no variables, and exposes its
 * TabLayout, search TextView and ViewPager as public fields. mapBindings places those three in
 * slots 1 to 3 from the ids in sViewsWithIds, and the root in slot 0. The single dirty bit is set
 * by invalidateAll and cleared by executeBindings, which updates no views. The inflate and bind
 * overloads supply the default component when none is given, and bind refuses a view without this
 * layout's root tag.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ActivityMyBookingOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView search;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    private long mDirtyFlags;

    public ActivityMyBookingOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Example: R.id.search maps to 2 in the static block, so bindings[2] is cast to TextView
        // below. If a slot and its type disagreed, the cast would throw.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // This removes the tag used to find the root during mapping.
        this.mboundView0.setTag((Object)null);
        this.search = (TextView)bindings[2];
        this.tabLayout = (TabLayout)bindings[1];
        this.viewPager = (ViewPager)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole layout, because no variable has a bit of its own.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value ignored, since no variable exists to receive it.
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // This only clears the pending flag; there is no view to update.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMyBookingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBookingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyBookingOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_booking_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyBookingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBookingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_my_booking_order, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyBookingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBookingOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, and any other view is rejected.
        if(!"layout/activity_my_booking_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMyBookingOrderBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for every field change, as no observable field is registered.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
}
