/*
 * Wraps the car service detail layout: the frame named CustomToolbar, the cbWebView and the submit
 * text view are found inside the root RelativeLayout and exposed as final fields. No variables or
 * expressions are bound. The single dirty bit is set on construction, and executeBindings only
 * clears it. Each static inflate and bind method reaches the constructor, either directly or
 * through DataBindingUtil. bind checks the root's tag first.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.widget.cbWebView;

public class ActivityCarServiceDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Despite its name, this field holds a FrameLayout, taken from slot 1.
     */
    @NonNull
    public final FrameLayout CustomToolbar;
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final TextView submit;
    @NonNull
    public final cbWebView wvDetail;
    private long mDirtyFlags = -1L;

    static {
        // Slots for the views with ids: frame 1, web view 2, submit 3. Slot 0 is the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CustomToolbar, 1);
        sViewsWithIds.put(R.id.wv_detail, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }

    public ActivityCarServiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        super(bindingComponent, root_, 0);
        // Four slots: the root plus the three views with ids. Each later cast must match the view
        // type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds);
        this.CustomToolbar = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit = (TextView) bindings[3];
        this.wvDetail = (cbWebView) bindings[2];
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists, and it replaces the initial -1 once the constructor calls this
            // method.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run and reset the
            // flag to 0.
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
            // The pass consists only of reading and clearing the flag, because no view takes a
            // bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCarServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root_, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form inflates
        // R.layout.activity_car_service_detail through DataBindingUtil.
        return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root_, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarServiceDetailBinding)DataBindingUtil.<ActivityCarServiceDetailBinding>inflate(inflater, R.layout.activity_car_service_detail, root_, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_car_service_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarServiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarServiceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, including one whose tag is null, makes bind
        // throw RuntimeException with the tag it found.
        if (!"layout/activity_car_service_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarServiceDetailBinding(bindingComponent, view);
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
