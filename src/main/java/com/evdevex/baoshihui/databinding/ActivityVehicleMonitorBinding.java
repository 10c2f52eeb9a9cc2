/*
 * Gives typed access to the views of activity_vehicle_monitor, a root LinearLayout holding a
 * TextView and a SurfaceView, mapped once by slot index. Every inflate overload ends in
 * DataBindingUtil.inflate or in bind, and bind rejects any root not tagged for this layout. With
 * no bound variables, mDirtyFlags only records that an initial pass is due, and executeBindings
 * clears it.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ActivityVehicleMonitorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes for mapBindings; filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SurfaceView liveSurfaceView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvType;
    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleMonitorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: 0 is the root, 1 the TextView and 2 the SurfaceView, matching sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.liveSurfaceView = (SurfaceView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag checked by bind is cleared once mapping is done.
        this.mboundView0.setTag((Object) null);
        this.tvType = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityVehicleMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityVehicleMonitorBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds the binding, attaching to root only when asked.
        return (ActivityVehicleMonitorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vehicle_monitor, root, attachToRoot, bindingComponent);
    }

    public static ActivityVehicleMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityVehicleMonitorBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the tag through bind.
        return ActivityVehicleMonitorBinding.bind(inflater.inflate(R.layout.activity_vehicle_monitor, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityVehicleMonitorBinding bind(@NonNull View view) {
        return ActivityVehicleMonitorBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleMonitorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws instead of mapping the wrong views.
        if ("layout/activity_vehicle_monitor_0".equals(view.getTag())) {
            return new ActivityVehicleMonitorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the single flag this binding uses.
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
            // Read and reset happen together under the lock, so a concurrent invalidateAll is kept
            // for the next pass; nothing else is bound.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        // Indexes must stay in step with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.live_surface_view, 2);
    }
}
