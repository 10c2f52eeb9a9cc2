/*
 * Wraps the address-management layout: the toolbar frame, the address RecyclerView and the
 * add-address text view are found inside the root and exposed as final fields. The layout binds no
 * variables or expressions. A single dirty bit exists, and executeBindings only clears it without
 * touching any view. Each static inflate and bind method ends in the constructor, either directly
 * or through DataBindingUtil. bind rejects a view whose tag is not this layout's marker.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ActivityAddressManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout customCoolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvAddressManage;

    @NonNull
    public final TextView tvAddNewaddress;
    private long mDirtyFlags = -1L;

    static {
        // Gives each view that has an id its slot in the bindings array (toolbar 1, list 2, add
        // button 3). Slot 0 is the root, which the constructor reads as the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_coolbar, 1);
        sViewsWithIds.put(R.id.rv_address_manage, 2);
        sViewsWithIds.put(R.id.tv_add_newaddress, 3);
    }

    public ActivityAddressManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        super(bindingComponent, root_, 0);
        // Four slots: the root plus the three views with ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds);
        this.customCoolbar = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAddressManage = (RecyclerView) bindings[2];
        this.tvAddNewaddress = (TextView) bindings[3];
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists, so a full invalidate sets bit 0x1. The constructor's call
            // replaces the initial -1 with this value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run and reset the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view in this layout takes a bound
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root_, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form inflates
        // R.layout.activity_address_manage through DataBindingUtil.
        return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root_, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressManageBinding)DataBindingUtil.<ActivityAddressManageBinding>inflate(inflater, R.layout.activity_address_manage, root_, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_address_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker, or has no tag, makes bind throw
        // RuntimeException naming the tag it found.
        if (!"layout/activity_address_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressManageBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notices always return false.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
