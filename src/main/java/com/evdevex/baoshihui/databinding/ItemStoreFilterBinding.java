/*
 * Binds a layout whose only view is its root, a StoreFilterLayout exposed as storeFilterLayout.
 * There are no variables and no children mapped by id, so the binding just holds that view and
 * tracks one dirty bit, and callers set all content on the view directly. Instances come from the
 * static inflate or bind methods, which verify the root tag before the constructor maps the view.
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

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.widget.StoreFilterLayout;

public class ItemStoreFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child is looked up by id. With null here, mapBindings fills only the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final StoreFilterLayout storeFilterLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is the whole pass, because nothing is
            // bound to the view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ItemStoreFilterBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // One slot, index 0, holds the root.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds);
        this.storeFilterLayout = (StoreFilterLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has read it.
        this.storeFilterLayout.setTag(null);
        setRootTag(_root);
        // Marks the binding dirty, so one pass is pending after construction.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered in the constructor, no change can arrive here, so the
        // answer is always false.
        return false;
    }


    @NonNull
    public static ItemStoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStoreFilterBinding)DataBindingUtil.<ItemStoreFilterBinding>inflate(inflater, R.layout.item_store_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, inflate returns the StoreFilterLayout root
        // itself, which bind then checks and wraps.
        return bind(inflater.inflate(R.layout.item_store_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStoreFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag does not name this layout causes a RuntimeException that shows
        // the tag found.
        if (!"layout/item_store_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreFilterBinding(bindingComponent, view);
    }
}
