/*
 * Maps the item_confrim_order_product tree into typed fields so a caller can fill by hand a goods
 * list, a shipping row, a note EditText, and quantity and subtotal texts. It binds no data: the
 * constructor marks the one dirty bit, executeBindings clears it, and setVariable ignores its
 * input. The inflate overloads inflate the layout and reach the same tag check as bind, which
 * alone builds the instance.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * Holds the item_confrim_order_product views: one store's goods, shipping row, note and subtotal.
 */
public class ItemConfrimOrderProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 6 of the array that mapBindings returns. The
        // constructor's casts read back these same indexes, so changing one side needs the
        // matching change on the other.
        sViewsWithIds.put(R.id.rv_order_goods, 1);
        sViewsWithIds.put(R.id.rl_peisong_way, 2);
        sViewsWithIds.put(R.id.tv_expressage, 3);
        sViewsWithIds.put(R.id.et_leave_word, 4);
        sViewsWithIds.put(R.id.tv_sp_number, 5);
        sViewsWithIds.put(R.id.tv_subtotal, 6);
    }
    // views
    @NonNull
    public final EditText etLeaveWord;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlPeisongWay;
    @NonNull
    public final RecyclerView rvOrderGoods;
    @NonNull
    public final TextView tvExpressage;
    @NonNull
    public final TextView tvSpNumber;
    @NonNull
    public final TextView tvSubtotal;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock but is not used afterwards, because
            // no view here depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, per the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from field initialisation until the first pass, since both -1 and 0x1 are
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ItemConfrimOrderProductBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Seven slots: 0 is the root, 1 the RecyclerView, 2 the RelativeLayout, 3 a TextView, 4
        // the EditText, and 5 and 6 TextViews; the casts below must follow that order.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds);
        this.etLeaveWord = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is a bound view here, so only its layout tag is cleared.
        this.mboundView0.setTag(null);
        this.rlPeisongWay = (RelativeLayout) bindings[2];
        this.rvOrderGoods = (RecyclerView) bindings[1];
        this.tvExpressage = (TextView) bindings[3];
        this.tvSpNumber = (TextView) bindings[5];
        this.tvSubtotal = (TextView) bindings[6];
        // Links the binding to the root, then schedules the first pass.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered in the super call, so this always reports no change.
        return false;
    }

    @NonNull
    public static ItemConfrimOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfrimOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_confrim_order_product with the caller's parent and attach flag.
        return (ItemConfrimOrderProductBinding)DataBindingUtil.<ItemConfrimOrderProductBinding>inflate(inflater, R.layout.item_confrim_order_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConfrimOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfrimOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_confrim_order_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConfrimOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfrimOrderProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry layout/item_confrim_order_product_0; any other tag, null included,
        // throws RuntimeException before any cast runs.
        if (!"layout/item_confrim_order_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfrimOrderProductBinding(bindingComponent, view);
    }
}
