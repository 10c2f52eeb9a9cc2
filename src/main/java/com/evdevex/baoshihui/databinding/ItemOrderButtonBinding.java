/*
 * Wraps an inflated item_order_button view, a FrameLayout root holding one TextView, and gives
 * callers that TextView through buttonText. Every static inflate and bind path ends in the
 * constructor, which pulls the views out of a slot array, clears the root's layout tag and marks
 * the binding dirty. The layout declares no variables, so the dirty-flag methods only record
 * whether a pass is pending, and executeBindings writes nothing to the views.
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
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * One order action button. OrderButtonAdapter sets its text and tints its background with the
 * button colour. No variables.
 */
public class ItemOrderButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_text, 1);
    }
    // views
    @NonNull
    public final TextView buttonText;
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOrderButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observed local fields; none are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 2 slots: the root and the 1 view with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.buttonText = (TextView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind on this same view fail the tag check
        // instead of building a second binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it from the view
        // later.
        setRootTag(root);
        // Sets the flag and schedules the first pass, so a new binding reports pending work until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses; any nonzero value makes hasPendingBindings
                // return true.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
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
    public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent on so the root gets layout parameters from it; the root is added to
        // the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderButtonBinding) DataBindingUtil.<ItemOrderButtonBinding>inflate(inflater, R.layout.item_order_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no layout parameters yet, then runs the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_order_button, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_order_button still carries this tag; the constructor clears it.
        if (!"layout/item_order_button_0".equals(view.getTag())) {
            // A view with no tag also lands here, and the message then shows null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderButtonBinding(bindingComponent, view);
    }
}
