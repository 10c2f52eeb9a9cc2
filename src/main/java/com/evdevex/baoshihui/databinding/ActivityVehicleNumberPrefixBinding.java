/*
 * Wraps the activity_vehicle_number_prefix layout, a root LinearLayout with one RecyclerView,
 * exposing the list so callers need no id lookup. The inflate overloads end either in
 * DataBindingUtil.inflate or in bind, which accepts only a root tagged for this layout. There are
 * no bound variables, so the dirty flag only marks a pending first pass that executeBindings
 * clears.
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

import com.evdevex.baoshihui.R;

public class ActivityVehicleNumberPrefixBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot index for each view id; filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * -1 reads as fully dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleNumberPrefixBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: 0 is the root and 1 the RecyclerView, the only entry in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag that identified the layout is cleared once the views are mapped.
        this.mboundView0.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityVehicleNumberPrefixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleNumberPrefixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds the binding, attaching to root only when asked.
        return (ActivityVehicleNumberPrefixBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vehicle_number_prefix, root, attachToRoot, bindingComponent);
    }

    public static ActivityVehicleNumberPrefixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleNumberPrefixBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the tag.
        return bind(inflater.inflate(R.layout.activity_vehicle_number_prefix, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityVehicleNumberPrefixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleNumberPrefixBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws.
        if ("layout/activity_vehicle_number_prefix_0".equals(view.getTag())) {
            return new ActivityVehicleNumberPrefixBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Flags are swapped to 0 under the lock so a concurrent invalidateAll is not lost; no
            // expressions follow.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast in the constructor.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
}
