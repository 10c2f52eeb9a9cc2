/*
 * Fills a two-TextView row inside a LinearLayout from one booking record of a car-service order.
 * An instance comes from the static inflate or bind methods, and construction maps the views and
 * calls invalidateAll so a pass runs at once. setItem and invalidateAll record bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, then copies the record's
 * key and val strings into the two text views.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.CarServiceOrderDetailBean;

/**
 * Binds one booking record of a car-service order: the record's key and its value, side by side.
 */
public class ItemCarServiceOrderYuyueInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private CarServiceOrderDetailBean.RecordBean mItem;
    /**
     * The -1 start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemCarServiceOrderYuyueInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 3 covers the root and the two tagged text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot numbers come from the layout: 0 is the root, 1 shows the key and 2 shows the value.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the mapped tags frees them once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Guarantees a first pass; with no item set, it writes null to both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate and bit 0x1 a new item; the mask 0x3 rebinds on
            // either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 9 expects a RecordBean or null; an object of another class fails at the cast, and
            // other ids return false.
            case 9:
                setItem((CarServiceOrderDetailBean.RecordBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Nullable
    public CarServiceOrderDetailBean.RecordBean getItem() {
        return mItem;
    }

    public void setItem(@Nullable CarServiceOrderDetailBean.RecordBean item) {
        // Each call marks the item dirty, even for the same object, because no comparison is made.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock hands any later setItem to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mItem keeps the key and the value from coming from two different
        // records.
        CarServiceOrderDetailBean.RecordBean item = mItem;
        java.lang.String itemKey = null;
        java.lang.String itemVal = null;

        // Trace: after construction the flags are 0x2, and after setItem they are 0x3; 0x3 & 0x3
        // is 3, so the texts are refreshed. A later pass with flags at 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears both texts.
            if (item != null) {
                itemKey = item.key;
                itemVal = item.val;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string, from a null item or a null field, shows as empty text.
            TextViewBindingAdapter.setText(this.mboundView1, itemKey);
            TextViewBindingAdapter.setText(this.mboundView2, itemVal);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemCarServiceOrderYuyueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderYuyueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which layout to inflate and bind.
        return (ItemCarServiceOrderYuyueInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_service_order_yuyue_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarServiceOrderYuyueInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderYuyueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view comes back unattached.
        return bind(inflater.inflate(R.layout.item_car_service_order_yuyue_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarServiceOrderYuyueInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderYuyueInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, and roots already bound here, whose tag the
        // constructor set to null.
        if (!"layout/item_car_service_order_yuyue_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCarServiceOrderYuyueInfoBinding(bindingComponent, view);
    }
}
