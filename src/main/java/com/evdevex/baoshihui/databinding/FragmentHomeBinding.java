/*
 * Gives typed access to the views of the fragment_home layout. These are a FrameLayout, a
 * SmartRefreshLayout, a NestedScrollView, a BannerViewPager and a RecyclerView. The static
 * factories either let DataBindingUtil inflate and bind the layout, or inflate it with no parent
 * and pass it to bind. bind checks the root's layout tag and then calls the constructor. The
 * constructor uses mapBindings and the sViewsWithIds table to fill a slot array, then casts each
 * slot to its field. The dirty flag only records whether a rebind is pending.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHomeBinding extends ViewDataBinding  {

    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final FrameLayout flPhone;
    /**
     * Root LinearLayout, found at slot 0.
     */
    private final LinearLayout mboundView0;
    @NonNull
    public final NestedScrollView nsvScroll;
    @NonNull
    public final RecyclerView rvServiceType;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    /**
     * All bits set at start, so hasPendingBindings is true before any rebind.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the put order: fl_phone 1, srl_layout 2, nsv_scroll 3, banner_view_pager 4,
        // rv_service_type 5; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_phone, 1);
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.nsv_scroll, 3);
        sViewsWithIds.put(R.id.banner_view_pager, 4);
        sViewsWithIds.put(R.id.rv_service_type, 5);
    }

    public FragmentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 6 covers slots 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order; this is harmless because each one
        // reads its own fixed index.
        this.bannerViewPager = (BannerViewPager) bindings[4];
        this.flPhone = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root now that mapping has consumed it.
        this.mboundView0.setTag(null);
        this.nsvScroll = (NestedScrollView) bindings[3];
        this.rvServiceType = (RecyclerView) bindings[5];
        this.srlLayout = (SmartRefreshLayout) bindings[2];
        setRootTag(root);
        // Leaves the flag at 1 and requests the initial rebind.
        invalidateAll();
    }
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings resets the flags.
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
            // Taking the value and zeroing it in one locked block keeps a concurrent invalidateAll
            // from being cleared unseen.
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
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds it in one call, attaching to root only if
        // attachToRoot is true.
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and goes through bind so the tag is still verified.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null-safe comparison: a missing tag or one from another layout throws, and the message
        // includes the tag found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
