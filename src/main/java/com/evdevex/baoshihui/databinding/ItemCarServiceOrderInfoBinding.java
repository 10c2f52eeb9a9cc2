/*
 * Binds a CarServiceOrderListBean.ListBean.InfoBean to the item_car_service_order_info layout by
 * copying three of its string fields into TextViews: remark into serviceName, appointment_str into
 * serviceTime and projectname into typeName. setItem, or setVariable with id 9, stores the item,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings swaps
 * the flags out under the lock and rewrites all three texts when either bit is set. view1 is only
 * located by id and exposed.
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
import com.evdevex.baoshihui.bean.CarServiceOrderListBean;

public class ItemCarServiceOrderInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view1, 4);
    }

    @NonNull
    public final TextView serviceName;
    @NonNull
    public final TextView serviceTime;
    @NonNull
    public final TextView typeName;
    @NonNull
    public final View view1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null; executeBindings then passes null to all three text views.
     */
    @Nullable
    private CarServiceOrderListBean.ListBean.InfoBean mItem;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation; -1 holds every bit until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemCarServiceOrderInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0, typeName at 1, serviceName at 2, serviceTime at 3 and view1 at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceName = (TextView) bindings[2];
        this.serviceName.setTag(null);
        this.serviceTime = (TextView) bindings[3];
        this.serviceTime.setTag(null);
        this.typeName = (TextView) bindings[1];
        this.typeName.setTag(null);
        this.view1 = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1, but both bits lead to the same work
            // through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the item; a value of another type throws ClassCastException in the cast, and
        // other ids return false without storing anything.
        switch (variableId) {
            case 9:
                setItem((CarServiceOrderListBean.ListBean.InfoBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Nullable
    public CarServiceOrderListBean.ListBean.InfoBean getItem() {
        return mItem;
    }

    public void setItem(@Nullable CarServiceOrderListBean.ListBean.InfoBean item) {
        // The field is written before the flag, so the scheduled rebind reads the new item.
        // Example: right after construction the flags are 0x2; setItem makes them 0x3, a nonzero
        // result under the 0x3 mask, so all three texts are rewritten.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that variable 9 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping and zeroing under one lock means a setItem that arrives mid-pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarServiceOrderListBean.ListBean.InfoBean item = mItem;
        java.lang.String itemRemark = null;
        java.lang.String itemAppointmentStr = null;
        java.lang.String itemProjectname = null;

        // A null item leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemRemark = item.remark;
                itemAppointmentStr = item.appointment_str;
                itemProjectname = item.projectname;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The field names do not line up: serviceName shows remark, and typeName, set last,
            // shows projectname. Null strings are passed through, so a null item blanks all three
            // texts.
            TextViewBindingAdapter.setText(this.serviceName, itemRemark);
            TextViewBindingAdapter.setText(this.serviceTime, itemAppointmentStr);
            TextViewBindingAdapter.setText(this.typeName, itemProjectname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemCarServiceOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the parent and attach flag; the cast expects the inflated layout
        // to map to this class.
        return (ItemCarServiceOrderInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_service_order_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarServiceOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the root-tag check in bind.
        return bind(inflater.inflate(R.layout.item_car_service_order_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarServiceOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag, another layout's tag, or a view whose tag an earlier bind already
        // cleared.
        if (!"layout/item_car_service_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCarServiceOrderInfoBinding(bindingComponent, view);
    }
}
