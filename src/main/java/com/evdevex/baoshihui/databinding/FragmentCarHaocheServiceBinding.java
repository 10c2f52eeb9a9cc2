/*
 * Maps the inflated fragment_car_haoche_service tree onto two typed fields, the refresh layout and
 * the list inside it, using a three-slot array built by mapBindings from the static id table. The
 * static inflate methods go through DataBindingUtil or through bind, and bind accepts only a root
 * still carrying this layout's tag. The dirty bit set by invalidateAll is the only state;
 * executeBindings takes and clears it without touching a view, so the class holds view references
 * and nothing else.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evdevex.baoshihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment_car_haoche_service views: a refresh layout around the luxury car list. No
 * variables.
 */
public class FragmentCarHaocheServiceBinding extends ViewDataBinding {
    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        // refresh_layout goes to slot 1 and recycler_view to slot 2; the constructor reads them
        // back at those indices.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCarHaocheServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so the base class tracks none for this binding.
        super(bindingComponent, root, 0);
        // 3 slots: the root and the 2 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Index 0 holds the root view, cast to FrameLayout; any other root type in the layout
        // throws here.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        // Starts the binding dirty so the first scheduled pass clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing is enough, as bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read inside the lock so it sees any write from invalidateAll or executeBindings.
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
        // Returning false tells the base class no rebind is needed after a field change.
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
    public static FragmentCarHaocheServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarHaocheServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id maps to this binding class.
        return (FragmentCarHaocheServiceBinding) DataBindingUtil.<FragmentCarHaocheServiceBinding>inflate(inflater, R.layout.fragment_car_haoche_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCarHaocheServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarHaocheServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no layout params from a parent; the root still needs
        // its tag to pass bind.
        return bind(inflater.inflate(R.layout.fragment_car_haoche_service, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCarHaocheServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarHaocheServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_car_haoche_service still carries this tag; the constructor clears it.
        if (!"layout/fragment_car_haoche_service_0".equals(view.getTag())) {
            // Thrown for any view whose tag differs, including a root already wrapped by a
            // binding.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarHaocheServiceBinding(bindingComponent, view);
    }
}
