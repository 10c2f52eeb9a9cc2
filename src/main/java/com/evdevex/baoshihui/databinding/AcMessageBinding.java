/*
 * Locates the ac_message views once (the root, a TabLayout, a SmartRefreshLayout, its RecyclerView
 * and an empty-state TextView) and exposes every one except the root as a field for the screen
 * code to drive. The binding carries no values: setVariable refuses every id, and executeBindings
 * only clears the refresh bit set by invalidateAll. The static inflate and bind entry points all
 * lead to the constructor once the root tag has been checked.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for ac_message, the message centre: two tabs, the refreshable list and the empty view.
 */
public class AcMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Starts at -1L, then the constructor's invalidateAll sets it to 0x1, the only bit in use.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value after each id is its index in the bindings array; the constructor reads
        // tab_layout from slot 1 and no_data from slot 4.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.rv_message, 3);
        sViewsWithIds.put(R.id.no_data, 4);
    }

    public AcMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 and the four ids at 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind() on this same view throws.
        this.mboundView0.setTag(null);
        this.noData = (TextView) bindings[4];
        this.rvMessage = (RecyclerView) bindings[3];
        this.srlLayout = (SmartRefreshLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[1];
        // Registers the binding on the root for DataBindingUtil.getBinding before queuing the
        // first, empty pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than ORed, since no other bit exists.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound; the pass only clears the flags.
    }

    @NonNull
    public static AcMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; pass one through the four-argument overload to
        // use another.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcMessageBinding) DataBindingUtil.<AcMessageBinding>inflate(inflater, R.layout.ac_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, and then bind checks the root tag.
        return bind(inflater.inflate(R.layout.ac_message, null, false), bindingComponent);
    }

    @NonNull
    public static AcMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an ac_message root that has not yet been bound passes; a view from another layout,
        // or a root already bound, throws.
        if (!"layout/ac_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcMessageBinding(bindingComponent, view);
    }
}
