/*
 * Exposes the six views of one address row as public final fields and leaves filling and wiring
 * them to other code; no expressions are bound. The constructor runs mapBindings over seven slots,
 * with the root at 0 and the ids at 1 to 6, casts each slot, clears the root's layout tag, stores
 * the binding on the root and schedules a first pass. The inflate overloads go through
 * DataBindingUtil or through bind, which checks the layout tag first. The dirty flag only records
 * whether an empty pass is still owed.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * Holds the item_address_manage views: contact, phone, address, the default box and the edit and
 * delete buttons.
 */
public class ItemAddressManageBinding extends ViewDataBinding {
    /**
     * Null because the row includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created in the declaration and filled by the static block, which runs after this initializer
     * in textual order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot here must match the cast in the constructor; slot 4, for example, is cast to
        // CheckBox.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.cb_address, 4);
        sViewsWithIds.put(R.id.fl_modification, 5);
        sViewsWithIds.put(R.id.fl_delete, 6);
    }
    // views
    @NonNull
    public final CheckBox cbAddress;
    @NonNull
    public final FrameLayout flDelete;
    @NonNull
    public final FrameLayout flModification;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Clears the flags under the lock; nothing is written to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaces the flags with 0x1 and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until the pending pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ItemAddressManageBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 0 is the count of observed local fields; none exist here.
        super(_bindingComponent, _root, 0);
        // Seven slots: the root and the six registered ids.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds);
        this.cbAddress = (CheckBox) bindings[4];
        this.flDelete = (FrameLayout) bindings[6];
        this.flModification = (FrameLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping and is cleared.
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvName = (TextView) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        // Stores the binding on the root, then schedules the first pass, which only clears the
        // flag.
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * With no observed fields, every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; attachToRoot decides whether
        // the row joins root.
        return (ItemAddressManageBinding)DataBindingUtil.<ItemAddressManageBinding>inflate(inflater, R.layout.item_address_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind's tag check applies to the new view.
        return bind(inflater.inflate(R.layout.item_address_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddressManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound and stripped of its tag, fails this
        // test.
        if (!"layout/item_address_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressManageBinding(bindingComponent, view);
    }
}
