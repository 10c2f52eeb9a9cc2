/*
 * The single view of this row is its root TextView, exposed as brandModelNameText. The constructor
 * maps one slot, finding the root by its layout tag, clears that tag and stores the binding on the
 * root. Every inflate and bind overload reaches the constructor, and bind does so only after
 * checking the tag. No expressions are bound: the flag starts at -1, invalidateAll sets it to 1
 * and executeBindings clears it.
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

/**
 * Binding for one name row (a brand, a model, a colour or a plate prefix): the root is its only
 * text view. No variables; the adapters set the text.
 */
public class ItemBrandModelNameBinding extends ViewDataBinding {
    /**
     * Null because the row includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which is found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This is also the root view, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final TextView brandModelNameText;
    /**
     * The int -1 widens to a long with all bits set, the same value as -1L.
     */
    private long mDirtyFlags = -1;

    public ItemBrandModelNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root text view, found by its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.brandModelNameText = (TextView) bindings[0];
        // Clears the layout tag once the root is mapped, so a second bind on this view fails the
        // tag check.
        this.brandModelNameText.setTag(null);
        setRootTag(root);
        // Records the binding on the root, then schedules a pass that only clears the flag.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 under the lock and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until a pass has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag under one lock; no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemBrandModelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandModelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument is inferred here from the cast; attachToRoot decides whether the row
        // joins root.
        return (ItemBrandModelNameBinding) DataBindingUtil.inflate(inflater, R.layout.item_brand_model_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBrandModelNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandModelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then sends the view through bind's tag check.
        return bind(inflater.inflate(R.layout.item_brand_model_name, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBrandModelNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandModelNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's fails here, including a root this class has
        // already bound.
        if (!"layout/item_brand_model_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemBrandModelNameBinding(bindingComponent, view);
    }
}
