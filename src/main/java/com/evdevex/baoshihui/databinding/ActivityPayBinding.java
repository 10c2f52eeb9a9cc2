/*
 * Holds typed references to the toolbar, price and pay views of the activity_pay layout. They are
 * filled from a four-slot array that mapBindings builds from the static id-to-slot table, with
 * slot 0 as the root. The layout has no variables, so the dirty flag only records that a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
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
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.CustomToolbar;

public class ActivityPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slots 1 to 3 follow the root's slot 0, matching the size 4 given to mapBindings and the
     * casts in the constructor.
     */
    static
    {
        sViewsWithIds.put(R.id.ctb_toolbar, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.pay, 3);
    }
    // views
    @NonNull
    public final CustomToolbar ctbToolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView pay;
    @NonNull
    public final TextView price;

    // status bit map fields
    private long mDirtyFlags = -1L;
    public ActivityPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ctbToolbar = (CustomToolbar) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Dropping the root's layout tag and then calling setRootTag leaves the root pointing at
        // this binding rather than at the marker that bind looked for.
        this.rootLayout.setTag(null);
        this.pay = (TextView) bindings[3];
        this.price = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 stands for a full invalidation, since there are no variables
                // that need their own bits.
                mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet is never set to false, so every id is reported as accepted even though
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the flags are reset, because no view depends on a variable and there is nothing to
        // write back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayBinding)DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a detached view, which then passes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from a different layout, throws here instead of building a binding
        // whose casts would not match the views.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(bindingComponent, view);
    }
}
