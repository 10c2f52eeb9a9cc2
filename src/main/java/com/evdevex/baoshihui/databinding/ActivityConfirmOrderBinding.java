/*
 * Exposes the views of the activity_confirm_order layout as typed fields: containers, a
 * RecyclerView, several TextViews and the submit view. The constructor fills all sixteen view
 * fields from one mapBindings pass, using the static id table to place each view in its slot, and
 * then asks for a first rebind. The layout has no bound variables, so the rebind cycle only sets
 * and clears mDirtyFlags. inflate and bind are the ways to obtain an instance, and bind accepts
 * only a root whose tag marks this layout.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ActivityConfirmOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout customCoolbar;
    /**
     * 1 after invalidateAll and 0 after executeBindings; any nonzero value counts as pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativiewlayout01;
    @NonNull
    public final LinearLayout rlAddress;
    @NonNull
    public final RelativeLayout rlInvoiceWay;
    @NonNull
    public final RelativeLayout rlNullAddress;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView textview;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAllPrice;
    @NonNull
    public final TextView tvInvoice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSpNumber;
    @NonNull
    public final TextView tvSubtotal;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_coolbar, 1);
        sViewsWithIds.put(R.id.rl_address, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.rl_null_address, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.rl_invoice_way, 8);
        sViewsWithIds.put(R.id.tv_invoice, 9);
        sViewsWithIds.put(R.id.tv_sp_number, 10);
        sViewsWithIds.put(R.id.tv_subtotal, 11);
        sViewsWithIds.put(R.id.relativiewlayout01, 12);
        sViewsWithIds.put(R.id.textview, 13);
        sViewsWithIds.put(R.id.tv_all_price, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }

    public ActivityConfirmOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Sixteen slots, matching the root plus the fifteen ids above; adding an id to the table
        // means raising this count as well.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.customCoolbar = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After this tag is cleared, bind on the same root no longer matches and throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.relativiewlayout01 = (RelativeLayout) bindings[12];
        // Each cast must match the element type in the layout, e.g. rlAddress is a LinearLayout
        // while rlNullAddress is a RelativeLayout.
        this.rlAddress = (LinearLayout) bindings[2];
        this.rlInvoiceWay = (RelativeLayout) bindings[8];
        this.rlNullAddress = (RelativeLayout) bindings[6];
        this.submit = (TextView) bindings[15];
        this.textview = (TextView) bindings[13];
        this.tvAddress = (TextView) bindings[5];
        this.tvAllPrice = (TextView) bindings[14];
        this.tvInvoice = (TextView) bindings[9];
        this.tvName = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[4];
        this.tvSpNumber = (TextView) bindings[10];
        this.tvSubtotal = (TextView) bindings[11];
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and keeps nothing, as the class holds no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Clears the flag under the lock so hasPendingBindings returns false; no view is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_confirm_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, fails the check and raises RuntimeException carrying that
        // tag.
        if ("layout/activity_confirm_order_0".equals(view.getTag())) {
            return new ActivityConfirmOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
