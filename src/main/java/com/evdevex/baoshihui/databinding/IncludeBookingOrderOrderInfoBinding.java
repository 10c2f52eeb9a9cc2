/*
 * Shows three strings from a BookingOrderSimple in the three text views of
 * include_booking_order_order_info. setItem stores the order, raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes and clears the
 * flags under the lock, and if either bit is set it reads the three strings from the item and
 * writes all three views. The views are found by their layout tags rather than by ids, because the
 * id table is null.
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
import com.evdevex.baoshihui.bean.BookingOrderSimple;

/**
 * Binds the order-info block of a service booking: the labelled type name, service name and
 * service time of a BookingOrderSimple. It is included by item_my_booking_order and
 * activity_my_booking_order_detail, which hand it their order.
 */
public class IncludeBookingOrderOrderInfoBinding extends ViewDataBinding {
    /**
     * Null because the layout has no nested binding layouts of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is registered by id. mapBindings finds the root and the three text
     * views by their binding tags, which the constructor then clears.
     */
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
    /**
     * May be null, in which case executeBindings passes null text to all three views.
     */
    @Nullable
    private BookingOrderSimple mItem;
    private long mDirtyFlags = -1L;

    public IncludeBookingOrderOrderInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root and three tagged text views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than OR-ing it in. Because 0x2 lies inside the
            // 0x3 mask, the next pass still rewrites all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the item's, so callers can tell the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the item id.
        if (9 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the item.
            setItem((BookingOrderSimple) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the bit is raised and the rebind is requested, so the pass
     * that sees 0x1 reads this item. Passing the same item again still marks it dirty and rebinds.
     */
    public void setItem(@Nullable BookingOrderSimple Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 9 that the item changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public BookingOrderSimple getItem() {
        return mItem;
    }

    /**
     * Zero local fields are observed. The views redraw only through setItem or invalidateAll, not
     * when data inside the current item changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setItem arriving after the clear
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingOrderSimple item = mItem;
        java.lang.String itemTypeNameString = null;
        java.lang.String itemServiceNameString = null;
        java.lang.String itemAppointmentStrString = null;

        // 0x3 is item (0x1) or a full rebind (0x2). A null item leaves the three texts empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.typeNameString()
                    itemTypeNameString = item.typeNameString();
                    // read item.serviceNameString()
                    itemServiceNameString = item.serviceNameString();
                    // read item.appointmentStrString()
                    itemAppointmentStrString = item.appointmentStrString();
                }
        }
        // Repeats the mask test used for the reads. After setItem, the flags are 0x1 and 0x1 & 0x3
        // is 1, so all three views are written even if only one string changed. With the flags at
        // 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTypeNameString);
            TextViewBindingAdapter.setText(this.mboundView2, itemServiceNameString);
            TextViewBindingAdapter.setText(this.mboundView3, itemAppointmentStrString);
        }
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static IncludeBookingOrderOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and creates this binding, attaching to root when
     * attachToRoot is true.
     */
    @NonNull
    public static IncludeBookingOrderOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeBookingOrderOrderInfoBinding) DataBindingUtil.<IncludeBookingOrderOrderInfoBinding>inflate(inflater, R.layout.include_booking_order_order_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeBookingOrderOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and passes the result through bind's tag check.
     */
    @NonNull
    public static IncludeBookingOrderOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_booking_order_order_info, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeBookingOrderOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeBookingOrderOrderInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout and not yet bound carries this exact tag.
        if (!"layout/include_booking_order_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeBookingOrderOrderInfoBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
