/*
 * Holds the views of one item_order_details_product block: a LinearLayout root with a RecyclerView
 * of goods and four TextViews for the logistics name and price, the remark and the pay price. The
 * inflate overloads and bind all reach the constructor, which reads each view from its slot,
 * clears the root tag and schedules a first pass. The layout declares no variables, so that pass
 * and every later one only clear the dirty bit, and the adapter sets the texts and the list
 * contents.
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
 * One shop of an unpaid order detail (item_order_details_product): its goods, delivery, freight,
 * remark and amount. The adapter fills the views; no variables.
 */
public class ItemOrderDetailsProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView logisticsName;
    @NonNull
    public final TextView logisticsPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final TextView remark;
    @NonNull
    public final RecyclerView rvOrderGoods;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the five ids fill slots 1 to 5 and the constructor requests 6
        // slots; adding an id means taking slot 6 and raising that count.
        sViewsWithIds.put(R.id.rv_order_goods, 1);
        sViewsWithIds.put(R.id.logistics_name, 2);
        sViewsWithIds.put(R.id.logistics_price, 3);
        sViewsWithIds.put(R.id.remark, 4);
        sViewsWithIds.put(R.id.pay_price, 5);
    }

    public ItemOrderDetailsProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // bindings[1] comes back as the rv_order_goods RecyclerView and bindings[5] as pay_price,
        // matching the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.logisticsName = (TextView) bindings[2];
        this.logisticsPrice = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Without its layout tag the root fails the check in bind, so one view can't be bound
        // twice.
        this.mboundView0.setTag(null);
        this.payPrice = (TextView) bindings[5];
        this.remark = (TextView) bindings[4];
        this.rvOrderGoods = (RecyclerView) bindings[1];
        // setRootTag lets DataBindingUtil return this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist to check, so this flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a concurrent invalidateAll
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root takes layout parameters from the parent and joins it only when attachToRoot is
        // true.
        return (ItemOrderDetailsProductBinding) DataBindingUtil.<ItemOrderDetailsProductBinding>inflate(inflater, R.layout.item_order_details_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_order_details_product, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderDetailsProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailsProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, means the view isn't an unbound
        // item_order_details_product root, and the call throws.
        if (!"layout/item_order_details_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailsProductBinding(bindingComponent, view);
    }

}
