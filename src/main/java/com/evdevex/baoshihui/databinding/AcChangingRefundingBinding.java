/*
 * Holds the views of the ac_changing_refunding layout, a root LinearLayout with a toolbar, a
 * SmartRefreshLayout and a RecyclerView. The binding has no variables, so the dirty flag only
 * records that a pass is due, and executeBindings just clears it. Instances come from the static
 * inflate and bind methods, which check the root's layout tag.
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
import com.evdevex.library.widget.CustomToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcChangingRefundingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the toolbar, refresh layout and list in slots 1, 2 and 3 of the bindings array; slot
     * 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CustomToolbar ctbToolbar;
    /**
     * One bit, 0x1, meaning a pass is pending. It starts as -1 and is reset to 0x1 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvRefunding;
    @NonNull
    public final SmartRefreshLayout srlLayout;

    static {
        sViewsWithIds.put(R.id.ctb_toolbar, 1);
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.rv_refunding, 3);
    }

    public AcChangingRefundingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds 4 slots from the view tree. The casts below rely on slot 0 being the root and
        // slots 1 to 3 following sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ctbToolbar = (CustomToolbar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRefunding = (RecyclerView) bindings[3];
        this.srlLayout = (SmartRefreshLayout) bindings[2];
        // Stores the binding on the root view, then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the pending flag under the lock, since no view here takes a bound value.
        // This makes hasPendingBindings report false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcChangingRefundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangingRefundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil selects the binding class by the
        // ac_changing_refunding layout id.
        return (AcChangingRefundingBinding) DataBindingUtil.inflate(inflater, R.layout.ac_changing_refunding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcChangingRefundingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangingRefundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.ac_changing_refunding, null, false), bindingComponent);
    }

    @NonNull
    public static AcChangingRefundingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangingRefundingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/ac_changing_refunding_0"; otherwise throws a
        // RuntimeException quoting the tag.
        if (!"layout/ac_changing_refunding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcChangingRefundingBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
