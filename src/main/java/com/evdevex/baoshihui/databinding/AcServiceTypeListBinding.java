/*
 * Finds the four views of the ac_service_type_list layout (the root, a custom toolbar, a
 * SmartRefreshLayout and the RecyclerView) and exposes the last three as public fields. It carries
 * no data: setVariable keeps nothing, and the binding pass only clears the single dirty bit. The
 * inflate overloads create the view tree and, like bind, end in the constructor once the root's
 * tag has been checked.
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

/**
 * Holds the ac_service_type_list views: toolbar and a refresh layout around the service list.
 */
public class AcServiceTypeListBinding extends ViewDataBinding {
    /**
     * null because nothing is included from another bound layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctb_toolbar, 1);
        sViewsWithIds.put(R.id.srl_layout, 2);
        // rv_service_type_list takes slot 3, which the constructor casts to RecyclerView; every
        // slot number must be unique and below the slot count of 4.
        sViewsWithIds.put(R.id.rv_service_type_list, 3);
    }
    // views
    @NonNull
    public final CustomToolbar ctbToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvServiceTypeList;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AcServiceTypeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root and the 3 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Casts must match the view types in the layout, or construction throws
        // ClassCastException.
        this.ctbToolbar = (CustomToolbar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is bindings[0]; it stays private because getRoot() already returns it.
        this.mboundView0.setTag(null);
        this.rvServiceTypeList = (RecyclerView) bindings[3];
        this.srlLayout = (SmartRefreshLayout) bindings[2];
        // Stores the binding on the root for DataBindingUtil.getBinding and queues a pass that
        // binds nothing.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the queued pass runs executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock, so hasPendingBindings sees either the old bit
            // or zero.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcServiceTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component version of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcServiceTypeListBinding) DataBindingUtil.<AcServiceTypeListBinding>inflate(inflater, R.layout.ac_service_type_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcServiceTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the tree without a parent, then relies on bind for the root check.
        return bind(inflater.inflate(R.layout.ac_service_type_list, null, false), bindingComponent);
    }
    @NonNull
    public static AcServiceTypeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceTypeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of ac_service_type_list still carries this tag; the constructor clears it.
        if (!"layout/ac_service_type_list_0".equals(view.getTag())) {
            // Reached for any view lacking the layout's root tag, such as a root that already has
            // a binding and so has a null tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcServiceTypeListBinding(bindingComponent, view);
    }
}
