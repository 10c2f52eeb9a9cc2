/*
 * Binds the return details layout to typed fields. These cover a frame, a CardView, an ImageView,
 * a RecyclerView, a RelativeLayout, and several TextViews. No variables or expressions are bound,
 * so the binding only looks up views by id into slots 1–15, with the root in slot 0. The static
 * inflate methods build it from R.layout.activity_return_details, and bind checks the root's
 * layout tag before constructing. The dirty flag only records whether the first, empty
 * executeBindings pass has run.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ActivityReturnDetailsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.custom_coolbar, 1);
        sViewsWithIds.put(R.id.imageview01, 2);
        sViewsWithIds.put(R.id.iv_shop_picture, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.paramstr, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.sore, 7);
        sViewsWithIds.put(R.id.apply_price_line, 8);
        sViewsWithIds.put(R.id.textview, 9);
        sViewsWithIds.put(R.id.logisticsPrice, 10);
        sViewsWithIds.put(R.id.tv_sp_number, 11);
        sViewsWithIds.put(R.id.tv_subtotal, 12);
        sViewsWithIds.put(R.id.order_info_recycler_view, 13);
        sViewsWithIds.put(R.id.relativiewlayout01, 14);
        sViewsWithIds.put(R.id.textview01, 15);
    }
    // views
    @NonNull
    public final RelativeLayout applyPriceLine;
    @NonNull
    public final FrameLayout customCoolbar;
    @NonNull
    public final CardView imageview01;
    @NonNull
    public final ImageView ivShopPicture;
    @NonNull
    public final TextView logisticsPrice;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView orderInfoRecyclerView;
    @NonNull
    public final TextView paramstr;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout relativiewlayout01;
    @NonNull
    public final TextView sore;
    @NonNull
    public final TextView textview;
    @NonNull
    public final TextView textview01;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSpNumber;
    @NonNull
    public final TextView tvSubtotal;

    /**
     * mapBindings fills 16 slots, indices 0–15. Only the root, slot 0, has its tag cleared, which
     * makes a later bind on the same root fail the tag check. setRootTag then links the root to
     * this binding.
     */
    public ActivityReturnDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.applyPriceLine = (RelativeLayout) bindings[8];
        this.customCoolbar = (FrameLayout) bindings[1];
        this.imageview01 = (CardView) bindings[2];
        this.ivShopPicture = (ImageView) bindings[3];
        this.logisticsPrice = (TextView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderInfoRecyclerView = (RecyclerView) bindings[13];
        this.paramstr = (TextView) bindings[5];
        this.price = (TextView) bindings[6];
        this.relativiewlayout01 = (RelativeLayout) bindings[14];
        this.sore = (TextView) bindings[7];
        this.textview = (TextView) bindings[9];
        this.textview01 = (TextView) bindings[15];
        this.title = (TextView) bindings[4];
        this.tvSpNumber = (TextView) bindings[11];
        this.tvSubtotal = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit, so hasPendingBindings turns true until the scheduled rebind runs.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * No variables exist. The value is ignored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views receive values. Clearing the bits under the lock is the whole effect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/

    @NonNull
    public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReturnDetailsBinding>inflate(inflater, R.layout.activity_return_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_return_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReturnDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_return_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnDetailsBinding(bindingComponent, view);}
}
