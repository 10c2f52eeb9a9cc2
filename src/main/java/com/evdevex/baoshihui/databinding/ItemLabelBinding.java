/*
 * Wraps an inflated item_label tree and gives outside code its line1 frame and its title text. No
 * variables exist, so the binding never writes to those views. The constructor finds both views
 * through the static id table, clears the root's layout tag and raises the single dirty bit, which
 * executeBindings only clears. Creation goes through DataBindingUtil.inflate or through bind after
 * a detached inflate. bind refuses any view whose tag is not this layout's root marker.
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

/**
 * Holds the item_label views: the label frame and its text.
 */
public class ItemLabelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // line1 takes slot 1 and title slot 2, the same numbers the constructor casts back; slot 0
        // is the root.
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    public final LinearLayout line1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Copies and zeroes the flags under the lock, which is all a pass does here, and leaves
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Answers true for every id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ItemLabelBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Size 3 is the root plus the two views with ids.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds);
        this.line1 = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root tag is cleared, calling bind on this view again fails the tag check.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        setRootTag(_root);
        // Sets the flags to 0x1, so a pass is still pending right after construction.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLabelBinding)DataBindingUtil.<ItemLabelBinding>inflate(inflater, R.layout.item_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_label, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLabelBinding(bindingComponent, view);
    }
}
