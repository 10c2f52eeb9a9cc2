/*
 * Binds the inflated fragment_mall_order tree to six typed fields: the TabLayout, the search text,
 * the SmartRefreshLayout, two RecyclerViews and the noData notice. The constructor fills a
 * seven-slot array through mapBindings and the static id table, then casts each slot. Callers
 * create it through the inflate methods, which use DataBindingUtil or bind, and bind insists on
 * this layout's root tag. State is one dirty bit, raised by invalidateAll and cleared by
 * executeBindings with no view changed.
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
 * Holds the views of fragment_mall_order: the status tabs, the search entry, and the order list and
 * after-sales list that share one refresh layout. No variables.
 */
public class FragmentMallOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public with no expression bound, so whatever shows or hides it lives outside this class.
     */
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView search;
    @NonNull
    public final TabLayout tabLayout;
    private long mDirtyFlags = -1L;

    static {
        // Set to null inside the static block: no included layouts, so no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices the constructor casts; the two lists and the notice
        // take slots 4, 5 and 6.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.recycler_view2, 5);
        sViewsWithIds.put(R.id.no_data, 6);
    }

    public FragmentMallOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag, so bind refuses this root from now on.
        this.mboundView0.setTag(null);
        this.noData = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView2 = (RecyclerView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.search = (TextView) bindings[2];
        this.tabLayout = (TabLayout) bindings[1];
        setRootTag(root);
        // Sets bit 0 and schedules a pass, so hasPendingBindings reports true right after
        // construction.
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
        // Always true, so a caller passing any id is told it was set though the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock; this pass binds nothing, so the reset is all it does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMallOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root the view is added to it; otherwise it stays
        // detached.
        return (FragmentMallOrderBinding) DataBindingUtil.<FragmentMallOrderBinding>inflate(inflater, R.layout.fragment_mall_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mall_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMallOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A child view or a root already bound has a different tag and fails here.
        if (!"layout/fragment_mall_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallOrderBinding(bindingComponent, view);
    }

}
