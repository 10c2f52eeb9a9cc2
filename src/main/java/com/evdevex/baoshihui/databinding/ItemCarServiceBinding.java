/*
 * Wraps the item_car_service layout and exposes four views found by id, two ImageViews (imageView
 * and CheckBox01), the title TextView and the plain View view1, while the RelativeLayout root
 * stays private. No data is bound to them. The constructor maps the views, attaches the binding to
 * the root and schedules one rebind, and executeBindings then only clears the dirty flag. Every
 * inflate path reaches the constructor through bind's root-tag check or through DataBindingUtil.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ItemCarServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.CheckBox01, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.view1, 4);
    }

    @NonNull
    public final ImageView CheckBox01;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final View view1;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemCarServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus four id-mapped views; each index below must match its put in
        // the static block or the cast picks up the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.CheckBox01 = (ImageView) bindings[2];
        this.imageView = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep whatever tags they had.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[3];
        this.view1 = (View) bindings[4];
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; with no bound expressions nothing else
        // happens.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil applies the parent and attach flag; the cast expects the inflated layout
        // to map to this class.
        return (ItemCarServiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_car_service, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag, another layout's tag, or a view whose tag an earlier bind already
        // cleared.
        if (!"layout/item_car_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCarServiceBinding(bindingComponent, view);
    }
}
