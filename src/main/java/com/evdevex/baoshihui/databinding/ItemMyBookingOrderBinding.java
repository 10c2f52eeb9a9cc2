/*
 * Binds a booking order list item, in which the BookingOrderSimple from setItem fills a type
 * image, a type name and a status name. The same object is also handed to an included order-info
 * layout that has its own binding. The child binding is registered as contained, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so
 * parent and child refresh together in one pass. The button RecyclerView is only looked up by id
 * for callers to set up.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.BookingOrderSimple;

public class ItemMyBookingOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView buttonRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeBookingOrderOrderInfoBinding mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ImageView typePic;
    @Nullable
    private BookingOrderSimple mItem;
    private long mDirtyFlags = -1L;

    static {
        // There are six slots: 0 is the root, 1 to 3 are the bound views, 4 is the include and 5
        // is the RecyclerView. setIncludes declares that the include_booking_order_order_info
        // layout sits under slot 0 and lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_booking_order_order_info"}, new int[]{4}, new int[]{R.layout.include_booking_order_order_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_recycler_view, 5);
    }

    public ItemMyBookingOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonRecyclerView = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeBookingOrderOrderInfoBinding) bindings[4];
        // Links the child to this binding, so a rebind the child requests is passed up here
        // instead of being scheduled on its own.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.typePic = (ImageView) bindings[1];
        this.typePic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh of the row redo the included order info,
        // not just this layout's three views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout alone also counts, because the child's pass runs
        // inside this binding's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((BookingOrderSimple) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BookingOrderSimple Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public BookingOrderSimple getItem() {
        return mItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle owner as the row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        BookingOrderSimple item = mItem;
        java.lang.String itemTypeName = null;
        java.lang.String itemStatusName = null;
        java.lang.String itemTypePic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three locals stay null, and the writes below still run with
                // those nulls.
                if (item != null) {
                    // read item.type_name
                    itemTypeName = item.type_name;
                    // read item.status_name
                    itemStatusName = item.status_name;
                    // read item.type_pic
                    itemTypePic = item.type_pic;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The child receives the whole bean rather than single fields and reads what it needs
            // itself. This runs under the same 0x3 mask, so the 0x2 left by the constructor is
            // enough to trigger it.
            this.mboundView01.setItem(item);
            TextViewBindingAdapter.setText(this.mboundView2, itemTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, itemStatusName);
            // The type image goes through the project's own ImageViewBindingAdapter.loadImage with
            // the type_pic string, not through a standard adapter.
            com.evdevex.baoshihui.databindingadapter.ImageViewBindingAdapter.loadImage(this.typePic, itemTypePic);
        }
        // Runs the child's pending bindings now, after setItem above, so the included order info
        // shows the new item in this same pass.
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ItemMyBookingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyBookingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyBookingOrderBinding) DataBindingUtil.<ItemMyBookingOrderBinding>inflate(inflater, R.layout.item_my_booking_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyBookingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyBookingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_booking_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyBookingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyBookingOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/item_my_booking_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyBookingOrderBinding(bindingComponent, view);
    }

}
