/*
 * Looks up the eight views of the ac_service_type layout in one tree walk and exposes seven as
 * public fields: the custom toolbar, the SmartRefreshLayout, the banner pager, the title TextView,
 * the two RecyclerViews and the link TextView. No data flows through it: setVariable stores
 * nothing, and each binding pass only clears the one bit that invalidateAll sets. Every inflate
 * and bind overload ends in the constructor, and bind first checks that the view is the layout's
 * root.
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
import com.evdevex.library.widget.CustomToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the ac_service_type views: toolbar, a refresh layout over a banner, the recommended
 * categories and the hot services with their "look at all" link. No variables.
 */
public class AcServiceTypeBinding extends ViewDataBinding {
    /**
     * null because there are no included bound layouts to resolve.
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
        sViewsWithIds.put(R.id.banner_view_pager, 3);
        sViewsWithIds.put(R.id.tv_type_title, 4);
        // For example, rv_recommend_type is stored at slot 5 and read back as rvRecommendType;
        // changing a number here without the matching read below puts the wrong view in a field.
        sViewsWithIds.put(R.id.rv_recommend_type, 5);
        sViewsWithIds.put(R.id.tv_lookover_all, 6);
        sViewsWithIds.put(R.id.rv_hot_recommend, 7);
    }
    // views
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final CustomToolbar ctbToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvHotRecommend;
    @NonNull
    public final RecyclerView rvRecommendType;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TextView tvLookoverAll;
    @NonNull
    public final TextView tvTypeTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AcServiceTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root and the 7 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Casts must match the view types in the layout; a mismatch throws ClassCastException
        // during construction.
        this.bannerViewPager = (BannerViewPager) bindings[3];
        this.ctbToolbar = (CustomToolbar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root itself stays private; callers reach it through getRoot().
        this.mboundView0.setTag(null);
        this.rvHotRecommend = (RecyclerView) bindings[7];
        this.rvRecommendType = (RecyclerView) bindings[5];
        this.srlLayout = (SmartRefreshLayout) bindings[2];
        this.tvLookoverAll = (TextView) bindings[6];
        this.tvTypeTitle = (TextView) bindings[4];
        // Links the binding to the root for DataBindingUtil.getBinding, then schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use, so assigning gives the same result as ORing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has zeroed the flags.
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
        // Nothing is observed, since the super constructor was given 0 fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps hasPendingBindings consistent with a
            // concurrent invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; DataBindingUtil then inflates into root and attaches only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcServiceTypeBinding) DataBindingUtil.<AcServiceTypeBinding>inflate(inflater, R.layout.ac_service_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.ac_service_type, null, false), bindingComponent);
    }
    @NonNull
    public static AcServiceTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of ac_service_type still carries this tag; the constructor clears it.
        if (!"layout/ac_service_type_0".equals(view.getTag())) {
            // Throws for a view from another layout or for a root bound before, reporting the tag
            // it found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcServiceTypeBinding(bindingComponent, view);
    }
}
