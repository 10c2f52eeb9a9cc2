/*
 * Binds a CarServiceOrderListBean.ListBean to the item_car_service_order layout: type_name goes to
 * one private TextView, status_name to the other, and type_pic to typePic through
 * ImageViewBindingAdapter.loadImage. setItem, or setVariable with id 9, stores the item, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings swaps
 * the flags out under the lock and rewrites all three views when either bit is set. The two
 * RecyclerViews are only located by id and exposed; nothing is bound to them here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.CarServiceOrderListBean;
import com.evdevex.baoshihui.databindingadapter.ImageViewBindingAdapter;

public class ItemCarServiceOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.service_recycler_view, 4);
        sViewsWithIds.put(R.id.button_recycler_view, 5);
    }

    @NonNull
    public final RecyclerView buttonRecyclerView;
    @NonNull
    public final LinearLayout line1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView serviceRecyclerView;
    @NonNull
    public final ImageView typePic;
    /**
     * May be null; executeBindings then passes null to all three views.
     */
    @Nullable
    private CarServiceOrderListBean.ListBean mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; -1 holds every bit
     * until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemCarServiceOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root, typePic, the two TextViews at 2 and 3, then the RecyclerViews at 4 and
        // 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonRecyclerView = (RecyclerView) bindings[5];
        this.line1 = (LinearLayout) bindings[0];
        this.line1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceRecyclerView = (RecyclerView) bindings[4];
        this.typePic = (ImageView) bindings[1];
        this.typePic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1, but executeBindings treats both
            // bits alike through the 0x3 mask.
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
                setItem((CarServiceOrderListBean.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Nullable
    public CarServiceOrderListBean.ListBean getItem() {
        return mItem;
    }

    public void setItem(@Nullable CarServiceOrderListBean.ListBean item) {
        // The field is written before the flag, so the scheduled rebind reads the new item.
        // Example: just after construction the flags are 0x2; setItem makes them 0x3, and the next
        // executeBindings sees a nonzero 0x3 mask and rewrites all views.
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
            // Swapping and zeroing under one lock means a setItem that arrives during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarServiceOrderListBean.ListBean item = mItem;
        java.lang.String itemTypeName = null;
        java.lang.String itemTypePic = null;
        java.lang.String itemStatusName = null;

        // A null item leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTypeName = item.type_name;
                itemTypePic = item.type_pic;
                itemStatusName = item.status_name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null strings are passed on as well, so a null item blanks both text views instead of
            // leaving the previous row's text.
            TextViewBindingAdapter.setText(this.mboundView2, itemTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, itemStatusName);
            ImageViewBindingAdapter.loadImage(this.typePic, itemTypePic);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // mItem is a plain object that is not observed, so edits to its fields after setItem show
        // only after another setItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemCarServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the parent and attach flag; the cast expects the inflated layout
        // to map to this class.
        return (ItemCarServiceOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_service_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the root-tag check in bind.
        return bind(inflater.inflate(R.layout.item_car_service_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarServiceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarServiceOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag, another layout's tag, or a view whose tag an earlier bind already
        // cleared.
        if (!"layout/item_car_service_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCarServiceOrderBinding(bindingComponent, view);
    }
}
