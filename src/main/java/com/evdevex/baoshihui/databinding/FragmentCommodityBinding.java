/*
 * Gives typed access to the views of the fragment_commodity layout. These are a no-data TextView,
 * a SmartRefreshLayout, a RecyclerView, and a check-all row with its CheckBox and a delete
 * TextView. The static inflate overloads either let DataBindingUtil inflate and bind, or inflate
 * with no parent and pass the view to bind. bind verifies the root's layout tag before
 * constructing. The constructor fills a slot array through mapBindings and the sViewsWithIds
 * table, then casts each slot to its field. The dirty flag only tracks whether a rebind is
 * pending.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCommodityBinding extends ViewDataBinding  {

    /**
     * Root of the layout, taken from slot 0.
     */
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox cbCheckAll;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RelativeLayout rlCheckAll;
    @NonNull
    public final RecyclerView rvServiceList;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TextView tvDelete;
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6, e.g. R.id.cb_check_all to 5, which the constructor casts to
        // CheckBox as cbCheckAll; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.rv_service_list, 3);
        sViewsWithIds.put(R.id.rl_check_all, 4);
        sViewsWithIds.put(R.id.cb_check_all, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    public FragmentCommodityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots cover indices 0 to 6; adding an id at slot 7 needs this count raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // A cast throws ClassCastException if the view in the layout at that id is a different
        // type.
        this.cbCheckAll = (CheckBox) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        this.noData = (TextView) bindings[1];
        this.rlCheckAll = (RelativeLayout) bindings[4];
        this.rvServiceList = (RecyclerView) bindings[3];
        this.srlLayout = (SmartRefreshLayout) bindings[2];
        this.tvDelete = (TextView) bindings[6];
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind on the next frame.
        invalidateAll();
    }
    public void invalidateAll() {
        // Flag writes and reads share this lock with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so both the initial -1 and the value 1 set by
            // invalidateAll return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock so a concurrent invalidateAll is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is
        // returned detached.
        return (FragmentCommodityBinding)DataBindingUtil.<FragmentCommodityBinding>inflate(inflater, R.layout.fragment_commodity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent means the root gets no layout parameters from a container.
        return bind(inflater.inflate(R.layout.fragment_commodity, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommodityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag ending in _0 is the only accepted form; any other tag, or none, throws
        // RuntimeException before the constructor runs.
        if (!"layout/fragment_commodity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommodityBinding(bindingComponent, view);
    }
}
