/*
 * Fills activity_my_booking_order_detail from two models and an included layout. Setting a model
 * stores it, sets that model's dirty bit and schedules a pass. On the next executeBindings the
 * bits choose which text views to rewrite, and the simple order also goes to the include's
 * setItem. The include is set up as a contained binding, and it follows this binding in
 * invalidateAll, hasPendingBindings and setLifecycleOwner. A pass always ends by running the
 * include's own pass.
 */
package com.evdevex.baoshihui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.evdevex.baoshihui.bean.BookingOrderDetail;
import com.evdevex.baoshihui.bean.BookingOrderSimple;

/**
 * Binds a service booking to activity_my_booking_order_detail. orderSimple fills the status, the
 * order number and the included order-info block; orderDetail adds the booking record and the
 * payment record. buttonRecyclerView is only exposed.
 */
public class ActivityMyBookingOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only button_recycler_view; every other slot comes from tags or from the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView buttonRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Filled from slot 6 by mapBindings and called below without a null check.
     */
    @Nullable
    private final IncludeBookingOrderOrderInfoBinding mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Source of the two record texts; a null value blanks them.
     */
    @Nullable
    private BookingOrderDetail mOrderDetail;
    /**
     * Source of the status and order number texts and of the include's item.
     */
    @Nullable
    private BookingOrderSimple mOrderSimple;
    /**
     * -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // The include sits under the tagged LinearLayout of slot 1 and takes slot 6;
        // button_recycler_view takes slot 7. Slots 2 to 5 are tagged text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"include_booking_order_order_info"}, new int[]{6}, new int[]{R.layout.include_booking_order_order_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_recycler_view, 7);
    }

    public ActivityMyBookingOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root, tagged views 1 to 5, the include at 6 and the recycler at 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonRecyclerView = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Each tagged view's tag is cleared once it is mapped.
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeBookingOrderOrderInfoBinding) bindings[6];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 meets both masks, 0x5 and 0x6, so the next pass rewrites every text view and the
            // include.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its own views are redrawn.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: setVariable(17, order) calls setOrderSimple and returns true, while
        // setVariable(5, x) returns false.
        boolean variableSet = true;
        // 16 is orderDetail and 17 orderSimple. Other ids return false.
        if (16 == variableId) {
            setOrderDetail((BookingOrderDetail) variable);
        }
        else if (17 == variableId) {
            setOrderSimple((BookingOrderSimple) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits: orderDetail 0x1, orderSimple 0x2, full rebind 0x4.
     */
    public void setOrderDetail(@Nullable BookingOrderDetail OrderDetail) {
        // Stored before the bit is set, so the scheduled pass reads the new value.
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that id 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public BookingOrderDetail getOrderDetail() {
        return mOrderDetail;
    }
    public void setOrderSimple(@Nullable BookingOrderSimple OrderSimple) {
        // A null order later clears the status and number and hands null to the include.
        this.mOrderSimple = OrderSimple;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that id 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public BookingOrderSimple getOrderSimple() {
        return mOrderSimple;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include runs on the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under one lock means a setter that runs during this pass
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view below sees the same model.
        BookingOrderDetail orderDetail = mOrderDetail;
        BookingOrderSimple orderSimple = mOrderSimple;
        // These stay null when their model is null, and the null blanks the text view.
        java.lang.String orderSimpleStatusName = null;
        java.lang.String orderSimpleOrderNo = null;
        java.lang.String orderDetailBookingInfoString = null;
        java.lang.String orderDetailPayRecordString = null;

        // 0x5 is orderDetail (0x1) or a full rebind. The two records are read only from a
        // non-null detail.
        if ((dirtyFlags & 0x5L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.bookingInfoString()
                    orderDetailBookingInfoString = orderDetail.bookingInfoString();
                    // read orderDetail.payRecordString()
                    orderDetailPayRecordString = orderDetail.payRecordString();
                }
        }
        // 0x6 is orderSimple (0x2) or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                if (orderSimple != null) {
                    // read orderSimple.status_name
                    orderSimpleStatusName = orderSimple.status_name;
                    // read orderSimple.order_no
                    orderSimpleOrderNo = orderSimple.order_no;
                }
        }
        // Example: after setOrderSimple alone the bits are 0x2. 0x2 & 0x6 is nonzero, so the
        // include, status and number update, while 0x2 & 0x5 is 0, so the two record texts keep
        // their old values.
        if ((dirtyFlags & 0x6L) != 0) {
            // The include receives the whole order.
            this.mboundView11.setItem(orderSimple);
            TextViewBindingAdapter.setText(this.mboundView2, orderSimpleStatusName);
            TextViewBindingAdapter.setText(this.mboundView3, orderSimpleOrderNo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, orderDetailBookingInfoString);
            TextViewBindingAdapter.setText(this.mboundView5, orderDetailPayRecordString);
        }
        // Lets the include apply, in this same pass, the item it was just given.
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static ActivityMyBookingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBookingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyBookingOrderDetailBinding) DataBindingUtil.<ActivityMyBookingOrderDetailBinding>inflate(inflater, R.layout.activity_my_booking_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyBookingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBookingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_my_booking_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyBookingOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBookingOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for any view that is not an untouched root of this layout, including one this
        // class already bound.
        if (!"layout/activity_my_booking_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBookingOrderDetailBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): orderSimple
        flag 2 (0x4L): null
    flag mapping end*/
}
