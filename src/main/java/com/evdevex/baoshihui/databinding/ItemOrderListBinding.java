/*
 * Holds the views of one item_order_list card: a LinearLayout root with three TextViews and two
 * RecyclerViews, one for goods and one for buttons. The inflate overloads and bind all lead to the
 * constructor, which reads each view from the slot given by the static block, clears the root tag
 * and schedules a first pass. The layout declares no variables, so passes only clear the dirty bit
 * and the adapters write the texts and fill both lists.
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
 * One order card of item_order_list: number, status, goods list, total and button row. The adapters
 * fill every view; no variables.
 */
public class ItemOrderListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView buttonOrderGoods;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView orderBh;
    @NonNull
    public final TextView orderPrice;
    @NonNull
    public final TextView orderType;
    @NonNull
    public final RecyclerView rvOrderGoods;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0, so these five ids use slots 1 to 5 and the constructor requests 6; a
        // new id needs slot 6 and a larger count.
        sViewsWithIds.put(R.id.order_bh, 1);
        sViewsWithIds.put(R.id.order_type, 2);
        sViewsWithIds.put(R.id.rv_order_goods, 3);
        sViewsWithIds.put(R.id.order_price, 4);
        sViewsWithIds.put(R.id.button_order_goods, 5);
    }

    public ItemOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, bindings[3] is rv_order_goods and bindings[5] is button_order_goods, in the
        // order set above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonOrderGoods = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With its layout tag cleared, the root fails the check in bind, so it can't be bound a
        // second time.
        this.mboundView0.setTag(null);
        this.orderBh = (TextView) bindings[1];
        this.orderPrice = (TextView) bindings[4];
        this.orderType = (TextView) bindings[2];
        this.rvOrderGoods = (RecyclerView) bindings[3];
        // Stores the binding on the root for DataBindingUtil to return later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist, so only this flag decides whether work is pending.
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
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under one lock keeps a concurrent invalidateAll for the next
            // pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root takes layout parameters from the parent and is added to it only when
        // attachToRoot is true.
        return (ItemOrderListBinding) DataBindingUtil.<ItemOrderListBinding>inflate(inflater, R.layout.item_order_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws; only an unbound item_order_list root passes.
        if (!"layout/item_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderListBinding(bindingComponent, view);
    }

}
