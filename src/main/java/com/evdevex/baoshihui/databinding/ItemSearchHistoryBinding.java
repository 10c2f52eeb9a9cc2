/*
 * Binds the search-history row layout. Its root is a LinearLayout and its only mapped child is the
 * content TextView. The static factories inflate a view or take an existing one, check its root
 * tag and construct the binding, and the constructor then stores the views in fields and marks
 * everything dirty. The layout has no variables, so a rebind only clears the dirty flag, and
 * callers set the text themselves through the content field.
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

public class ItemSearchHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the content view id to slot 1 of the array that mapBindings fills. Slot 0 always
        // holds the root.
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    @NonNull
    public final TextView content;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Only the copy-and-clear step runs. No view in this layout has a bound expression, so no
        // view is updated after it.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the same lock, so a flag set during a rebind
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here. Any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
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

    public ItemSearchHistoryBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Size 2 holds the root at index 0 and content at index 1, as set in sViewsWithIds.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has read it. The content view keeps its
        // own tag because it was found by id.
        this.mboundView0.setTag(null);
        setRootTag(_root);
        // Leaves the single dirty bit set, so the binding reports pending work until the first
        // pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchHistoryBinding)DataBindingUtil.<ItemSearchHistoryBinding>inflate(inflater, R.layout.item_search_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, inflate returns the layout root itself, which
        // bind checks and wraps.
        return bind(inflater.inflate(R.layout.item_search_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, for example one inflated from
        // another layout, with a RuntimeException that shows the tag found.
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchHistoryBinding(bindingComponent, view);
    }
}
