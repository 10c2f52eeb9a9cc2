/*
 * Connects one payment object from a car-service order detail to a LinearLayout row of four text
 * views, and refreshes them whenever the item is set or the binding is invalidated. The static
 * inflate and bind methods produce an instance. The constructor maps the tagged views, clears
 * their tags and calls invalidateAll, so the first pass runs even with no item. setItem and
 * invalidateAll set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, then copies the item's four strings into the
 * views.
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
 * Binds one payment of a car-service order as two label and value rows: payprice with pay_price,
 * and paytime with pay_time.
 */
public class ItemCarServiceOrderPayInfoBinding extends ViewDataBinding {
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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private CarServiceOrderDetailBean.OrderPay mItem;
    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ItemCarServiceOrderPayInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 5 covers the root and the four tagged text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast depends on the layout: a view of another class in one of these slots throws
        // ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only served mapBindings; clearing them leaves each view's plain tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view under a keyed tag, which is how
        // DataBindingUtil.getBinding finds it later.
        setRootTag(root);
        // Queues a first pass so the views are written, or cleared to null, even if setItem is
        // never called.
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
            // True from construction until a pass has run, and again after each setItem or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 9 is ignored and reported as not handled; a value of the wrong class
        // for id 9 throws at the cast.
        switch (variableId) {
            case 9:
                setItem((CarServiceOrderDetailBean.OrderPay) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Nullable
    public CarServiceOrderDetailBean.OrderPay getItem() {
        return mItem;
    }

    public void setItem(@Nullable CarServiceOrderDetailBean.OrderPay item) {
        // Setting the same item again still marks it dirty and rebinds; no equality check is made.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the views are redrawn, since requestRebind only
        // schedules the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setItem that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both blocks below use the same item even if setItem runs
        // meanwhile.
        CarServiceOrderDetailBean.OrderPay item = mItem;
        java.lang.String itemPayprice = null;
        java.lang.String itemPayPrice = null;
        java.lang.String itemPaytime = null;
        java.lang.String itemPayTime = null;

        // Example: the constructor leaves 0x2, and setItem adds 0x1 to give 0x3; either bit passes
        // this test, so the first pass after construction already writes the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // payprice and paytime are the labels, pay_price and pay_time their values. A null
            // item clears all four.
            if (item != null) {
                itemPayprice = item.payprice;
                itemPayPrice = item.pay_price;
                itemPaytime = item.paytime;
                itemPayTime = item.pay_time;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same strings costs little.
            TextViewBindingAdapter.setText(this.mboundView1, itemPayprice);
            TextViewBindingAdapter.setText(this.mboundView2, itemPayPrice);
            TextViewBindingAdapter.setText(this.mboundView3, itemPaytime);
            TextViewBindingAdapter.setText(this.mboundView4, itemPayTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemCarServiceOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.setDefaultComponent, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root.
        return (ItemCarServiceOrderPayInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_service_order_pay_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarServiceOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root.
        return bind(inflater.inflate(R.layout.item_car_service_order_pay_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarServiceOrderPayInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderPayInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a fresh root of item_car_service_order_pay_info passes; a root already bound has a
        // null tag, because the constructor cleared it, and fails.
        if (!"layout/item_car_service_order_pay_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCarServiceOrderPayInfoBinding(bindingComponent, view);
    }
}
