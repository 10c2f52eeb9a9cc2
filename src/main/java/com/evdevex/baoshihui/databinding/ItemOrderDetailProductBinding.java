/*
 * Holds the views of one item_order_detail_product row: a LinearLayout root with an ImageView,
 * four TextViews and a RecyclerView, exposed as public fields except the root. Callers get it
 * through inflate or bind, and both reach the constructor, which reads each view from the slot
 * array at the index set in the static block. No variables are declared, so the rebind cycle only
 * sets and clears one dirty bit, and the caller writes every view itself.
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
 * One goods row of an order detail (item_order_detail_product): picture, title, parameters, price,
 * quantity and the row's own buttons. The adapters fill the views; no variables.
 */
public class ItemOrderDetailProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView buttonOrderGoods;
    @NonNull
    public final ImageView imageview02;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView paramstr;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView sore;
    @NonNull
    public final TextView title;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these six ids take slots 1 through 6 and the constructor asks for
        // 7 slots; a new id needs the next free slot and a count one larger.
        sViewsWithIds.put(R.id.imageview02, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.paramstr, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.sore, 5);
        sViewsWithIds.put(R.id.button_order_goods, 6);
    }

    public ItemOrderDetailProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 7 slots, each holding the view whose id maps to it; for example, bindings[6] is
        // the button_order_goods RecyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonOrderGoods = (RecyclerView) bindings[6];
        this.imageview02 = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag makes a later bind on the same view throw rather than create a
        // second binding.
        this.mboundView0.setTag(null);
        this.paramstr = (TextView) bindings[3];
        this.price = (TextView) bindings[4];
        this.sore = (TextView) bindings[5];
        this.title = (TextView) bindings[2];
        // Stores the binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; no other method here sets a different bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included layouts there are no child bindings to check, so only this flag
            // decides the answer.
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
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing inside one lock keeps an invalidateAll from another thread from
            // slipping between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters; the root is added to it only when attachToRoot is
        // true.
        return (ItemOrderDetailProductBinding) DataBindingUtil.<ItemOrderDetailProductBinding>inflate(inflater, R.layout.item_order_detail_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_order_detail_product, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderDetailProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_order_detail_product that has not been bound yet carries
        // this tag; a null or different tag throws.
        if (!"layout/item_order_detail_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailProductBinding(bindingComponent, view);
    }

}
