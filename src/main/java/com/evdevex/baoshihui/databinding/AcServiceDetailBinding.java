/*
 * Captures the ten views of the ac_service_detail layout in one tree walk and exposes nine of them
 * as public fields: the toolbar row, the share and favourite frames with the favourite icon, the
 * refresh layout, the WebView, the RecyclerView and the two bottom TextViews. Nothing is bound
 * from data: setVariable takes no values, and the binding pass only resets a single dirty bit. In
 * its two-argument form, inflate builds the view without a parent and then calls bind. bind checks
 * that the view carries the layout's root tag before constructing.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the ac_service_detail views: the top bar with share and favourite, the web detail and the
 * "more" list inside a refresh layout, and the bottom bar with call and booking. No variables.
 */
public class AcServiceDetailBinding extends ViewDataBinding {
    /**
     * null because the layout includes no other bound layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.fl_share, 2);
        sViewsWithIds.put(R.id.fl_collect, 3);
        sViewsWithIds.put(R.id.iv_collect, 4);
        sViewsWithIds.put(R.id.srl_layout, 5);
        sViewsWithIds.put(R.id.wv_detail, 6);
        sViewsWithIds.put(R.id.rv_more, 7);
        // The two bottom TextViews come last, at slots 8 and 9, which the constructor casts into
        // tvCallOut and subscribeOnline.
        sViewsWithIds.put(R.id.tv_call_out, 8);
        sViewsWithIds.put(R.id.subscribe_online, 9);
    }
    // views
    @NonNull
    public final FrameLayout flCollect;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvMore;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TextView subscribeOnline;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final TextView tvCallOut;
    @NonNull
    public final WebView wvDetail;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AcServiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root and the 9 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here, during construction.
        this.flCollect = (FrameLayout) bindings[3];
        this.flShare = (FrameLayout) bindings[2];
        this.ivCollect = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mboundView0 is bindings[0], the root passed in; it stays private because callers already
        // reach it through getRoot().
        this.mboundView0.setTag(null);
        this.rvMore = (RecyclerView) bindings[7];
        this.srlLayout = (SmartRefreshLayout) bindings[5];
        this.subscribeOnline = (TextView) bindings[9];
        this.toolbarLayout = (LinearLayout) bindings[1];
        this.tvCallOut = (TextView) bindings[8];
        this.wvDetail = (WebView) bindings[6];
        // Attaches the binding to the root so DataBindingUtil.getBinding finds it, then sets the
        // one refresh bit and schedules a pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x1 is the only bit, so the result is the same either
                // way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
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
        // The super constructor was given 0 observed fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is what turns hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and goes through DataBindingUtil, which honours root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcServiceDetailBinding) DataBindingUtil.<AcServiceDetailBinding>inflate(inflater, R.layout.ac_service_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so no container's layout params are applied
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.ac_service_detail, null, false), bindingComponent);
    }
    @NonNull
    public static AcServiceDetailBinding bind(@NonNull View view) {
        // Default-component overload; the check and the construction are in the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcServiceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of ac_service_detail still carries this tag; the constructor clears it.
        if (!"layout/ac_service_detail_0".equals(view.getTag())) {
            // The message shows the tag found, for example "on view:null" for a root that was
            // already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcServiceDetailBinding(bindingComponent, view);
    }
}
