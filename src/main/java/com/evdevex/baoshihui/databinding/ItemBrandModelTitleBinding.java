/*
 * Wraps the item_brand_model_title layout and exposes its single TextView as brandModelTitleText,
 * with no data bound to it. Both static routes, inflate and bind, end in the constructor, which
 * locates the view through mapBindings, attaches the binding to the root and marks it dirty so one
 * rebind is scheduled. The dirty flag only records whether that rebind has run, because
 * executeBindings just clears it.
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
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ItemBrandModelTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView brandModelTitleText;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemBrandModelTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a one-slot array whose slot 0 is the root, so brandModelTitleText is the root view
        // itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.brandModelTitleText = (TextView) bindings[0];
        // Clears the plain tag that bind checked, so a second static bind on the same view fails
        // its tag test and throws.
        this.brandModelTitleText.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first scheduled executeBindings has run.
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
        // Swaps the flags out under the lock; with no bound expressions, running pending bindings
        // only clears the dirty state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemBrandModelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandModelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil applies the parent and attach flag and builds the binding for the
        // inflated root; the cast expects that layout to map to this class.
        return (ItemBrandModelTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_brand_model_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBrandModelTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandModelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a parent, then passes
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_brand_model_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBrandModelTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandModelTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, a foreign layout's tag, or a tag already cleared by an earlier bind all fail
        // here.
        if (!"layout/item_brand_model_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemBrandModelTitleBinding(bindingComponent, view);
    }
}
