/*
 * Gives typed access to the activity_new_product views: an empty-list text view and a refreshable
 * product list. The constructor, reached from every inflate and bind method, has mapBindings fill
 * a four-slot array and casts each slot to its field. With no variables, the flag methods only
 * schedule and clear an empty rebind pass.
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
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity_new_product views: the refreshable product list and its empty view.
 */
public class ActivityNewProductBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so no child bindings are made.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block below fills this map after this initializer runs, because static
     * initializers execute in source order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here differ from the other list screens: noData is slot 1, and the
        // constructor reads each view back by these numbers.
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Only clears the flags; it runs when a rebind scheduled by invalidateAll comes due or when
     * executePendingBindings is called.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a flag set after this point for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with executeBindings clearing the word.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 start value.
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

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ActivityNewProductBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // 4 slots: the root and the three views with ids.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag makes a second bind() on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.noData = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(_root);
        // Replaces the -1 start flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds the
        // binding through the generated mapper.
        return (ActivityNewProductBinding)DataBindingUtil.<ActivityNewProductBinding>inflate(inflater, R.layout.activity_new_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not applied, and the view is
        // returned detached.
        return bind(inflater.inflate(R.layout.activity_new_product, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_product_0".equals(view.getTag())) {
            // Reached when the view is not this layout's root or was already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewProductBinding(bindingComponent, view);
    }
}
