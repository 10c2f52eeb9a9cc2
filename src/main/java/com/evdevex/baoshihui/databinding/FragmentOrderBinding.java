/*
 * Gives fragment code typed access to the order tab's radio group and its four buttons. The
 * constructor runs mapBindings over the inflated tree, which puts the root in slot 0 and each
 * registered id in slot 1 to 5, then casts those slots into final fields. Every inflate and bind
 * overload reaches the constructor, and bind does so only after checking the root's layout tag.
 * Nothing is bound: the dirty flag only records that a pass is owed, and setVariable refuses every
 * id.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evdevex.baoshihui.R;

/**
 * Binding for fragment_order (the 订单 tab). The four buttons are the children of order_radio_group
 * in page order 0 to 3; the pages go into R.id.frame.
 */
public class FragmentOrderBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public final fields, set once in the constructor. Each one's slot must match its put call in
     * the static block.
     */
    @NonNull
    public final RadioButton cartConsultation;
    @NonNull
    public final RadioButton cartOrder;
    @NonNull
    public final RadioButton mallOrder;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioGroup orderRadioGroup;
    @NonNull
    public final RadioButton yuyueOrder;
    /**
     * Starts non-zero, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slots must be distinct and below the size passed to mapBindings. For example,
        // cart_consultation takes 5, the highest slot, so a size of 6 covers 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_radio_group, 1);
        sViewsWithIds.put(R.id.mall_order, 2);
        sViewsWithIds.put(R.id.yuyue_order, 3);
        sViewsWithIds.put(R.id.cart_order, 4);
        sViewsWithIds.put(R.id.cart_consultation, 5);
    }

    public FragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids. A slot holding the wrong view type makes the
        // casts below throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cartConsultation = (RadioButton) bindings[5];
        this.cartOrder = (RadioButton) bindings[4];
        this.mallOrder = (RadioButton) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a layout tag here, and it is cleared once mapped.
        this.mboundView0.setTag(null);
        this.orderRadioGroup = (RadioGroup) bindings[1];
        this.yuyueOrder = (RadioButton) bindings[3];
        // Records this binding on the root under a keyed tag, then schedules the first, empty
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flag with 0x1 under the lock and asks for a rebind; the pass that follows
     * only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is refused.
        return false;
    }

    /**
     * No local fields are observed, so every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flag in one locked step, so a request made during the pass is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound; the pass only clears the flags.
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and creates the binding; attachToRoot decides whether
     * the view joins root.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderBinding) DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is inflated without a parent and then passes through bind, so the tag check applies
     * here too.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout fails here; fragment_service, for example, carries
        // "layout/fragment_service_0".
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }
}
