/*
 * Binds the activity_customize_list layout, which has no variables. It only maps the root
 * LinearLayout and the RefreshWithEmptyViewLayout, and exposes the latter as a public field.
 * Instances come from inflate or bind, which check the root tag. Then mapBindings fills two slots,
 * and invalidateAll marks one pending pass that only clears the flag.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdevex.baoshihui.R;
import com.evdevex.viewlibrary.widget.RefreshWithEmptyViewLayout;

public class ActivityCustomizeListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final RefreshWithEmptyViewLayout refreshLayout;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCustomizeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are two slots: 0 is the root and 1 is the view listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // This clears the tag used to find the root, so the tag does not stay on the view.
        this.mboundView0.setTag((Object)null);
        this.refreshLayout = (RefreshWithEmptyViewLayout)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for everything, since no variable has a bit of its own.
            // hasPendingBindings reports true until executeBindings clears it.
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

    /**
     * Every id and value is accepted and ignored, and true is returned even for ids this layout
     * does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        // There are no views to update, so a pass only resets the flags under the lock.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityCustomizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCustomizeListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_customize_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_customize_list, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomizeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomizeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This throws for any view whose tag does not mark it as the root of this layout.
        if(!"layout/activity_customize_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCustomizeListBinding(bindingComponent, view);
        }
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
    }
}
