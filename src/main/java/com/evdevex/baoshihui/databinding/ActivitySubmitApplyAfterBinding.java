/*
 * Holds direct references to the views of the activity_submit_apply_after layout, found once when
 * the binding is built so callers use fields instead of repeated lookups. The static inflate and
 * bind methods are the entry points. Each inflate variant ends in bind or in DataBindingUtil, and
 * bind checks the root's tag before it calls the constructor. The layout binds no variables, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears bit 0x1 and
 * writes nothing to any view.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.CustomToolbar;

public class ActivitySubmitApplyAfterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry gives a view id its slot in the array that mapBindings fills. Slot 0 is the
        // root, so numbering starts at 1, and the highest slot, 15, must stay one below the count
        // of 16 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctb_toolbar, 1);
        sViewsWithIds.put(R.id.line101, 2);
        sViewsWithIds.put(R.id.refund, 3);
        sViewsWithIds.put(R.id.return_goods, 4);
        sViewsWithIds.put(R.id.imageview01, 5);
        sViewsWithIds.put(R.id.imageview02, 6);
        sViewsWithIds.put(R.id.textview01, 7);
        sViewsWithIds.put(R.id.textview02, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.sore, 10);
        sViewsWithIds.put(R.id.apply_price_line, 11);
        sViewsWithIds.put(R.id.apply_price, 12);
        sViewsWithIds.put(R.id.remark, 13);
        sViewsWithIds.put(R.id.pic_recycler_view, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
    }

    // views
    @NonNull
    public final TextView applyPrice;
    @NonNull
    public final LinearLayout applyPriceLine;
    @NonNull
    public final CustomToolbar ctbToolbar;
    @NonNull
    public final CardView imageview01;
    @NonNull
    public final ImageView imageview02;
    @NonNull
    public final LinearLayout line101;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView picRecyclerView;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView refund;
    @NonNull
    public final EditText remark;
    @NonNull
    public final TextView returnGoods;
    @NonNull
    public final TextView sore;
    @NonNull
    public final TextView textview01;
    @NonNull
    public final TextView textview02;
    @NonNull
    public final TextView tvSave;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. The
     * constructor's call to invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubmitApplyAfterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and places each view at its slot from sViewsWithIds. The casts
        // below must match the view types in the layout at those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.applyPrice = (TextView) bindings[12];
        this.applyPriceLine = (LinearLayout) bindings[11];
        this.ctbToolbar = (CustomToolbar) bindings[1];
        this.imageview01 = (CardView) bindings[5];
        this.imageview02 = (ImageView) bindings[6];
        this.line101 = (LinearLayout) bindings[2];
        // The root's layout marker tag is cleared once the root is mapped, so setRootTag can store
        // this binding on it instead.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picRecyclerView = (RecyclerView) bindings[14];
        this.price = (TextView) bindings[9];
        this.refund = (TextView) bindings[3];
        this.remark = (EditText) bindings[13];
        this.returnGoods = (TextView) bindings[4];
        this.sore = (TextView) bindings[10];
        this.textview01 = (TextView) bindings[7];
        this.textview02 = (TextView) bindings[8];
        this.tvSave = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings reads and clears the same field under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The switch has no cases, so nothing is stored whatever id is passed.
        switch(variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a rebind requested during this
            // pass sets the bit again and is not lost. With no bound values, nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySubmitApplyAfterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ActivitySubmitApplyAfterBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitApplyAfterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_submit_apply_after, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySubmitApplyAfterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ActivitySubmitApplyAfterBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitApplyAfterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySubmitApplyAfterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_submit_apply_after, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitApplyAfterBinding bind(@NonNull android.view.View view) {
        return ActivitySubmitApplyAfterBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitApplyAfterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. Any other view, including one
        // with a null tag, throws rather than having its children mapped into the wrong fields.
        if (!"layout/activity_submit_apply_after_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmitApplyAfterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
