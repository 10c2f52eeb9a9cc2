/*
 * Wraps the item_car_haoche_service layout and hands out five views found by id, a CardView, an
 * ImageView and three TextViews, while keeping the LinearLayout root private. No data is bound to
 * them. The constructor maps the views, attaches the binding to the root and schedules one rebind,
 * after which executeBindings only clears the dirty flag. Callers get an instance through inflate
 * or bind, and bind checks the root's tag before constructing.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ItemCarHaocheServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageview01, 1);
        sViewsWithIds.put(R.id.head_pic, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.car_price, 4);
        sViewsWithIds.put(R.id.param, 5);
    }

    @NonNull
    public final TextView carPrice;
    @NonNull
    public final ImageView headPic;
    @NonNull
    public final CardView imageview01;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView param;
    @NonNull
    public final TextView title;
    /**
     * Starts at -1, so every bit is set until invalidateAll in the constructor replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemCarHaocheServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, the root plus five id-mapped views; each index read below must match its put
        // in the static block, or the cast gets the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.carPrice = (TextView) bindings[4];
        this.headPic = (ImageView) bindings[2];
        this.imageview01 = (CardView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared here; the id-mapped views are left as found.
        this.mboundView0.setTag(null);
        this.param = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        setRootTag(root);
        // Schedules executeBindings, so hasPendingBindings reports true until that first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; any nonzero value means a rebind is pending.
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
        // Takes and zeroes the flags under the lock; with no bound expressions, that is all a
        // rebind does.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemCarHaocheServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarHaocheServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the parent and attach flag; the cast expects the inflated layout
        // to map to this class.
        return (ItemCarHaocheServiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_haoche_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarHaocheServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarHaocheServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.item_car_haoche_service, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarHaocheServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarHaocheServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag, another layout's tag, or a view whose tag an earlier bind already
        // cleared.
        if (!"layout/item_car_haoche_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCarHaocheServiceBinding(bindingComponent, view);
    }
}
