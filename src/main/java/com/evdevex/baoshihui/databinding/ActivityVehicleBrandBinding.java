/*
 * Holds direct references to the views of the activity_vehicle_brand layout: two drawer layouts,
 * three recycler views and a side bar, all found once by slot index instead of repeated lookups.
 * Every static inflate overload ends either in DataBindingUtil.inflate or in bind, and bind
 * accepts only a root tagged for this layout, so a view from another layout fails at once. No
 * variables are bound, so mDirtyFlags only records that a first binding pass is still due, and
 * executeBindings just clears it.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.widget.SideBarLayout;

public class ActivityVehicleBrandBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; it is filled in the static
     * block at the end.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout brandModelDrawerLayout;
    @NonNull
    public final RecyclerView brandRecyclerView;
    @NonNull
    public final RecyclerView colorRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final DrawerLayout modelColorDrawerLayout;
    @NonNull
    public final RecyclerView modelRecyclerView;
    @NonNull
    public final SideBarLayout sideBarLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor calls invalidateAll, which
     * narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: slot 0 is the root LinearLayout and slots 1 to 6 come from
        // sViewsWithIds, so the casts below rely on those indexes matching the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.brandModelDrawerLayout = (DrawerLayout) bindings[1];
        this.brandRecyclerView = (RecyclerView) bindings[2];
        this.colorRecyclerView = (RecyclerView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag that bind checked has done its job once the views are mapped, so it is
        // cleared.
        this.mboundView0.setTag((Object) null);
        this.modelColorDrawerLayout = (DrawerLayout) bindings[4];
        this.modelRecyclerView = (RecyclerView) bindings[5];
        this.sideBarLayout = (SideBarLayout) bindings[3];
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass is scheduled even though
        // nothing is bound.
        this.invalidateAll();
    }

    public static ActivityVehicleBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityVehicleBrandBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds the binding, attaching it to root only when
     * attachToRoot is true.
     */
    public static ActivityVehicleBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVehicleBrandBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vehicle_brand, root, attachToRoot, bindingComponent);
    }

    public static ActivityVehicleBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityVehicleBrandBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then checks the result through bind.
     */
    public static ActivityVehicleBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityVehicleBrandBinding.bind(inflater.inflate(R.layout.activity_vehicle_brand, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityVehicleBrandBinding bind(@NonNull View view) {
        return ActivityVehicleBrandBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, does not match and throws.
        if ("layout/activity_vehicle_brand_0".equals(view.getTag())) {
            return new ActivityVehicleBrandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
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
        // The flags are read and reset under the lock, so an invalidateAll that lands after the
        // read stays set for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        // Indexes 1 to 6 must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_model_drawer_layout, 1);
        sViewsWithIds.put(R.id.brand_recycler_view, 2);
        sViewsWithIds.put(R.id.side_bar_layout, 3);
        sViewsWithIds.put(R.id.model_color_drawer_layout, 4);
        sViewsWithIds.put(R.id.model_recycler_view, 5);
        sViewsWithIds.put(R.id.color_recycler_view, 6);
    }
}
