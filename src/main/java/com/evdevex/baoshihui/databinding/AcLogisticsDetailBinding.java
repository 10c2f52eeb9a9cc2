/*
 * Finds the six views of the ac_logistics_detail layout in one tree walk and exposes five of them
 * as public fields, leaving their content to the caller. No values are bound: the dirty-flag
 * methods only track whether the single refresh bit has been consumed, and setVariable accepts any
 * id without storing anything. Instances come from the static inflate and bind methods, and each
 * of them ends in the constructor after the root's tag has been checked.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * Holds the views of ac_logistics_detail: the goods picture, shipping status, carrier and waybill
 * number, and the tracking list. No variables.
 */
public class AcLogisticsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageview02;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvLogisticsDetail;
    @NonNull
    public final TextView tvOrderName;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderStatus;
    /**
     * -1L is overwritten with 0x1 by invalidateAll in the constructor; the one bit just marks that
     * a pass is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index the constructor reads back from the bindings array; for
        // example, tv_order_status lands in slot 2 and becomes tvOrderStatus.
        sViewsWithIds.put(R.id.imageview02, 1);
        sViewsWithIds.put(R.id.tv_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_name, 3);
        sViewsWithIds.put(R.id.tv_order_number, 4);
        sViewsWithIds.put(R.id.rv_logistics_detail, 5);
    }

    public AcLogisticsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 6 slots, with the root at 0 and the ids above at 1 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageview02 = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulls the root's layout tag, so calling bind on the same root again fails the tag check.
        this.mboundView0.setTag(null);
        this.rvLogisticsDetail = (RecyclerView) bindings[5];
        this.tvOrderName = (TextView) bindings[3];
        this.tvOrderNumber = (TextView) bindings[4];
        this.tvOrderStatus = (TextView) bindings[2];
        // Stores this binding on the root for DataBindingUtil.getBinding, then queues a pass that
        // has nothing to bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, since 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set even though nothing is stored, so a caller never sees a refusal
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under the lock; with no bound values, the only effect
            // is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; a different component can only be passed through the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcLogisticsDetailBinding) DataBindingUtil.<AcLogisticsDetailBinding>inflate(inflater, R.layout.ac_logistics_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params are applied, and then lets
        // bind check the result.
        return bind(inflater.inflate(R.layout.ac_logistics_detail, null, false), bindingComponent);
    }

    @NonNull
    public static AcLogisticsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLogisticsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the ac_logistics_detail root tag, including a root
        // already bound, whose tag the constructor set to null.
        if (!"layout/ac_logistics_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcLogisticsDetailBinding(bindingComponent, view);
    }

}
