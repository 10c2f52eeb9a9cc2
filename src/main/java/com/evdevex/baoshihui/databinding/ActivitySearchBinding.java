/*
 * Binds the search layout: an EditText, two RecyclerViews, an ImageView, and three TextViews. All
 * are resolved by id into slots 1–7, with the root in slot 0. No variables are declared, so after
 * construction the only changing state is the dirty flag, which keeps hasPendingBindings true
 * until the first rebind. Instances come from the static inflate methods or from bind, which
 * checks the root's layout tag first.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids fill slots 1–7; slot 0 is the root and is found without an id.
        sViewsWithIds.put(R.id.search_content, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.textview01, 3);
        sViewsWithIds.put(R.id.hot_recycler_view, 4);
        sViewsWithIds.put(R.id.textview02, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.history_recycler_view, 7);
    }
    // views
    @NonNull
    public final ImageView delete;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final RecyclerView hotRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView search;
    @NonNull
    public final EditText searchContent;
    @NonNull
    public final TextView textview01;
    @NonNull
    public final TextView textview02;

    /**
     * mapBindings fills 8 slots, indices 0–7, each cast to the type the layout puts there. Only
     * the root's tag is cleared, so binding the same root again fails the tag check.
     */
    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[6];
        this.historyRecyclerView = (RecyclerView) bindings[7];
        this.hotRecyclerView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search = (TextView) bindings[2];
        this.searchContent = (EditText) bindings[1];
        this.textview01 = (TextView) bindings[3];
        this.textview02 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag bit and requests a rebind, which does nothing but clear it.
     */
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
     * No variables exist. Every id returns true and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound values, the only effect is zeroing the dirty bits under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);}
}
