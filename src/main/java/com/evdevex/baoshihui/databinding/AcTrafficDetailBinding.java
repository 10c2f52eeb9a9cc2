/*
 * Wraps an inflated ac_traffic_detail layout and exposes its title bar, share and collect
 * controls, scrolling web view and two action text views as typed fields. The static id table
 * assigns slots 1 to 8, mapBindings fills an array of 9 slots, and the constructor casts each slot
 * into its field. The layout declares no variables, so the binding pass does nothing but clear the
 * dirty bit that invalidateAll set. Calling code drives every view through the exposed fields.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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

/**
 * Holds the ac_traffic_detail views: the title bar with share and collect, the scrolling web
 * detail, and the call and subscribe buttons. No variables.
 */
public class AcTrafficDetailBinding extends ViewDataBinding {
    /**
     * Null: no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must stay in step with the indexes read in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.fl_share, 2);
        sViewsWithIds.put(R.id.fl_collect, 3);
        sViewsWithIds.put(R.id.iv_collect, 4);
        sViewsWithIds.put(R.id.nsv_scroll, 5);
        sViewsWithIds.put(R.id.wv_detail, 6);
        sViewsWithIds.put(R.id.tv_call_out, 7);
        sViewsWithIds.put(R.id.subscribe_online, 8);
    }
    // views
    @NonNull
    public final FrameLayout flCollect;
    /**
     * Slot 2, the share control in the title bar.
     */
    @NonNull
    public final FrameLayout flShare;
    /**
     * Slot 4, the image inside the collect control in slot 3.
     */
    @NonNull
    public final ImageView ivCollect;
    /**
     * The root; private because only its tag is cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NestedScrollView nsvScroll;
    @NonNull
    public final TextView subscribeOnline;
    /**
     * Slot 1; typed as LinearLayout, so the layout's toolbar_layout must be one or the cast
     * throws.
     */
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final TextView tvCallOut;
    /**
     * Slot 6, the web view inside the nested scroll view in slot 5.
     */
    @NonNull
    public final WebView wvDetail;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AcTrafficDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root and the 8 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flCollect = (FrameLayout) bindings[3];
        this.flShare = (FrameLayout) bindings[2];
        this.ivCollect = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so this view cannot pass the tag check in bind again.
        this.mboundView0.setTag(null);
        this.nsvScroll = (NestedScrollView) bindings[5];
        this.subscribeOnline = (TextView) bindings[8];
        this.toolbarLayout = (LinearLayout) bindings[1];
        this.tvCallOut = (TextView) bindings[7];
        this.wvDetail = (WebView) bindings[6];
        // Links the root to this binding.
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id, though the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change triggers a rebind.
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
    public static AcTrafficDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcTrafficDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates ac_traffic_detail and attaches it to root only when attachToRoot is
        // true.
        return (AcTrafficDetailBinding) DataBindingUtil.<AcTrafficDetailBinding>inflate(inflater, R.layout.ac_traffic_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcTrafficDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcTrafficDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check.
        return bind(inflater.inflate(R.layout.ac_traffic_detail, null, false), bindingComponent);
    }
    @NonNull
    public static AcTrafficDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcTrafficDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of ac_traffic_detail still carries this tag; the constructor clears it.
        if (!"layout/ac_traffic_detail_0".equals(view.getTag())) {
            // A wrong or already cleared tag ends in this exception.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcTrafficDetailBinding(bindingComponent, view);
    }
}
