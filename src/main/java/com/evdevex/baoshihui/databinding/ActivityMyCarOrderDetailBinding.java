/*
 * Binds the car-service order detail screen. Two text views show the status name and order id of a
 * CarServiceOrderDetailBean, and the four lists are exposed as fields for adapters set elsewhere.
 * setOrderDetail, or setVariable with id 16, stores the bean and raises bit 0x1; invalidateAll
 * raises bit 0x2. Either bit makes the next executeBindings pass copy both strings into the views.
 * The setters and the rebind pass share the flag word under this object's lock, and every inflate
 * and bind method ends in the constructor.
 */
package com.evdevex.baoshihui.databinding;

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
import com.evdevex.baoshihui.bean.CarServiceOrderDetailBean;

/**
 * Binds the car-service order detail: the order's status name and number come from orderDetail;
 * the four lists (service items, booking records, payments, action buttons) are filled by their
 * adapters.
 */
public class ActivityMyCarOrderDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so no child bindings are made.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the tagged text views; the lists are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_recycler_view, 3);
        sViewsWithIds.put(R.id.yuyue_recycler_view, 4);
        sViewsWithIds.put(R.id.pay_recycler_view, 5);
        sViewsWithIds.put(R.id.button_recycler_view, 6);
    }
    // views
    @NonNull
    public final RecyclerView buttonRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Private because only executeBindings writes it; it shows orderDetail.status_name.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows orderDetail.orderid.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView payRecyclerView;
    @NonNull
    public final RecyclerView serviceRecyclerView;
    @NonNull
    public final RecyclerView yuyueRecyclerView;
    // variables
    @Nullable
    private CarServiceOrderDetailBean mOrderDetail;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The -1 start flags are replaced by invalidateAll's 0x2. Until an order detail is set, the
     * first pass therefore writes null into both text views.
     */
    public ActivityMyCarOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root, the two tagged text views and the four lists.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonRecyclerView = (RecyclerView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the slots are read, the root and both text views lose their tags; a later bind() on
        // the root then fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.payRecyclerView = (RecyclerView) bindings[5];
        this.serviceRecyclerView = (RecyclerView) bindings[3];
        this.yuyueRecyclerView = (RecyclerView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so a flag written here cannot be lost to the rebind pass copying and clearing the
        // word at the same time.
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and bit 0x1 a new orderDetail.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 16 is the one this binding maps to orderDetail; any other id is ignored and reported
        // with false.
        boolean variableSet = true;
        switch (variableId) {
            // A value that is not a CarServiceOrderDetailBean fails the cast with a
            // ClassCastException.
            case 16:
                setOrderDetail((CarServiceOrderDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable CarServiceOrderDetailBean OrderDetail) {
        // Null is accepted and blanks both texts on the next pass.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons stay set until the pass
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that variable 16 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public CarServiceOrderDetailBean getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a setOrderDetail that arrives during the pass sets
        // its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both texts come from the same bean even if it is replaced
        // mid-pass.
        CarServiceOrderDetailBean orderDetail = mOrderDetail;
        java.lang.String orderDetailStatusName = null;
        java.lang.String orderDetailOrderid = null;

        // Mask 0x3 covers both bits. After setOrderDetail the flags are 0x1, after invalidateAll
        // they are 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so the strings are read in
        // either case.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null orderDetail clears both texts.
            if (orderDetail != null) {
                orderDetailStatusName = orderDetail.status_name;
                orderDetailOrderid = orderDetail.orderid;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // what is shown, so repeat passes with the same bean do not reset it.
            TextViewBindingAdapter.setText(this.mboundView1, orderDetailStatusName);
            TextViewBindingAdapter.setText(this.mboundView2, orderDetailOrderid);
        }
    }

    @NonNull
    public static ActivityMyCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds the
        // binding through the generated mapper.
        return (ActivityMyCarOrderDetailBinding) DataBindingUtil.<ActivityMyCarOrderDetailBinding>inflate(inflater, R.layout.activity_my_car_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not applied, and the view is
        // returned detached.
        return bind(inflater.inflate(R.layout.activity_my_car_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyCarOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCarOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_car_order_detail_0".equals(view.getTag())) {
            // Reached when the view is not this layout's root or was already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCarOrderDetailBinding(bindingComponent, view);
    }
}
