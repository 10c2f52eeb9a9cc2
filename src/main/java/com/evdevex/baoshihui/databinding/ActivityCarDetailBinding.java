/*
 * Wraps the car detail layout: the toolbar container, the custom toolbar, the cbWebView and two
 * text views are found inside the root LinearLayout and exposed as final fields. Nothing is bound
 * by expression. The single dirty bit is set on construction, and executeBindings clears it
 * without changing any view. Each static inflate and bind method ends in the constructor, either
 * directly or through DataBindingUtil. bind refuses a root whose tag is not this layout's marker.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.widget.cbWebView;
import com.evdevex.library.widget.CustomToolbar;

public class ActivityCarDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView subscribeOnline;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final TextView tvCallOut;
    @NonNull
    public final cbWebView wvDetail;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers for each view with an id: toolbar container 1, toolbar 2, web view 3, call
        // text 4, subscribe text 5. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.custom_toolbar, 2);
        sViewsWithIds.put(R.id.wv_detail, 3);
        sViewsWithIds.put(R.id.tv_call_out, 4);
        sViewsWithIds.put(R.id.subscribe_online, 5);
    }

    public ActivityCarDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        super(bindingComponent, root_, 0);
        // Six slots: the root plus the five views listed above. The casts that follow must match
        // the view types in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds);
        this.customToolbar = (CustomToolbar) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeOnline = (TextView) bindings[5];
        this.toolbarLayout = (LinearLayout) bindings[1];
        this.tvCallOut = (TextView) bindings[4];
        this.wvDetail = (cbWebView) bindings[3];
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root_);
        // Sets the one flag and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets bit 0x1, which replaces the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still due. Only executeBindings sets the flag back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flag and clearing it under the lock is all the pass does; no view here
            // receives a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root_, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form inflates
        // R.layout.activity_car_detail through DataBindingUtil.
        return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root_, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarDetailBinding)DataBindingUtil.<ActivityCarDetailBinding>inflate(inflater, R.layout.activity_car_detail, root_, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_car_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the root's tag is not this layout's marker string, including when it is null, bind
        // throws RuntimeException showing the tag it found.
        if (!"layout/activity_car_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notices always return false.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
