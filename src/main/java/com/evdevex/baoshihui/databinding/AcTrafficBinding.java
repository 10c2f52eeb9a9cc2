/*
 * Wraps an inflated ac_traffic layout and hands calling code typed references to its banner pager,
 * refresh layout, two RecyclerViews and a text link. The id table fixes each view's slot in the
 * mapBindings result, and the constructor casts those slots into the public fields. No variables
 * are declared, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit. Calling code fills the views itself through the exposed fields.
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
import com.evdevex.library.widget.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the ac_traffic views: the banner, the four traffic entries, the look-over-all link and the
 * service project row, all inside one refresh layout. No variables.
 */
public class AcTrafficBinding extends ViewDataBinding {
    /**
     * Null: ac_traffic includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry's slot must match the index the constructor casts for that view's field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 1);
        sViewsWithIds.put(R.id.banner_view_pager, 2);
        sViewsWithIds.put(R.id.rv_recycler_view, 3);
        sViewsWithIds.put(R.id.tv_lookover_all, 4);
        sViewsWithIds.put(R.id.rv_service_project, 5);
    }
    // views
    @NonNull
    public final BannerViewPager bannerViewPager;
    /**
     * The root view, held privately; only its tag is touched.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvRecyclerView;
    @NonNull
    public final RecyclerView rvServiceProject;
    /**
     * Slot 1: the refresh layout that wraps the rest of the content.
     */
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TextView tvLookoverAll;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AcTrafficBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root and the 5 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bannerViewPager = (BannerViewPager) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a later bind on this view throws.
        this.mboundView0.setTag(null);
        this.rvRecyclerView = (RecyclerView) bindings[3];
        this.rvServiceProject = (RecyclerView) bindings[5];
        this.srlLayout = (SmartRefreshLayout) bindings[1];
        this.tvLookoverAll = (TextView) bindings[4];
        // Links the root view to this binding.
        setRootTag(root);
        // Narrows the -1 start value to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag there is: a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id even though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets the library inflate the layout, attaching it to root when attachToRoot is true.
        return (AcTrafficBinding) DataBindingUtil.<AcTrafficBinding>inflate(inflater, R.layout.ac_traffic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.ac_traffic, null, false), bindingComponent);
    }
    @NonNull
    public static AcTrafficBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcTrafficBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of ac_traffic still carries this tag; the constructor clears it.
        if (!"layout/ac_traffic_0".equals(view.getTag())) {
            // Reports the tag found, which is null for a root this class has already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcTrafficBinding(bindingComponent, view);
    }
}
