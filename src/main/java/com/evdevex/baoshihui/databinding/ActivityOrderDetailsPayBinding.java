/*
 * Gives typed access to the root LinearLayout and ten child views of activity_order_details_pay.
 * Every inflate overload and bind reaches the constructor, which takes the slot array from
 * ViewDataBinding.mapBindings, casts each slot to its field by the index set in the static id
 * table, clears the root's marker tag and registers itself on the root. Nothing is written to the
 * views, so the dirty flag only moves from -1 to 0x1 at construction and to 0 once executeBindings
 * runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * Holds the views of activity_order_details_pay (one shop of a paid order): status, address, goods,
 * freight and paid amount, order and invoice lines and the button row. No variables.
 */
public class ActivityOrderDetailsPayBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView buttonOrderGoods;
    @NonNull
    public final RecyclerView logisticsInfoRecyclerView;
    @NonNull
    public final TextView logisticsPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView orderInfoRecyclerView;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final RecyclerView rvOrderGoods;
    @NonNull
    public final TextView textview01;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Starts with all bits set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is the root, which is
        // found by its layout tag rather than by id, so these indices must match the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview01, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.rv_order_goods, 5);
        sViewsWithIds.put(R.id.logistics_price, 6);
        sViewsWithIds.put(R.id.pay_price, 7);
        sViewsWithIds.put(R.id.order_info_recycler_view, 8);
        sViewsWithIds.put(R.id.logistics_info_recycler_view, 9);
        sViewsWithIds.put(R.id.button_order_goods, 10);
    }

    public ActivityOrderDetailsPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the array size: the root plus the ten ids above. It must be at least the highest
        // index plus one, or bindings[10] is out of range.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buttonOrderGoods = (RecyclerView) bindings[10];
        this.logisticsInfoRecyclerView = (RecyclerView) bindings[9];
        this.logisticsPrice = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag means a later bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.orderInfoRecyclerView = (RecyclerView) bindings[8];
        this.payPrice = (TextView) bindings[7];
        this.rvOrderGoods = (RecyclerView) bindings[5];
        this.textview01 = (TextView) bindings[1];
        this.tvAddress = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvPhone = (TextView) bindings[3];
        // Links the root to this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Schedules the first pass. hasPendingBindings returns true until that pass has run.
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
            // Nonzero means a pass was requested but executeBindings has not cleared the flags
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored, because the layout has no
        // variable to reject.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the same lock that invalidateAll uses, so a flag set
        // after the swap survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderDetailsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding from it.
        return (ActivityOrderDetailsPayBinding) DataBindingUtil.<ActivityOrderDetailsPayBinding>inflate(inflater, R.layout.activity_order_details_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailsPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_order_details_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailsPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose plain tag is not this layout's marker, including a root this
        // class has already bound.
        if (!"layout/activity_order_details_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailsPayBinding(bindingComponent, view);
    }

}
