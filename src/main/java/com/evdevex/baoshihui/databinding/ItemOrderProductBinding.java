/*
 * Binds a ConfirmOrderBean.OrderListBean.GoodsBean held in mItem to item_order_product: each pass
 * copies its title and paramstr into two private TextViews. setItem, or setVariable with id 9,
 * stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes both bits under the lock and writes the two texts when either is set.
 * imageview02, price and sore are public and are not written here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.ConfirmOrderBean;

/**
 * Binds a ConfirmOrderBean.OrderListBean.GoodsBean to item_order_product: title and paramstr fill
 * two TextViews. The picture, price and quantity are filled by the adapter.
 */
public class ItemOrderProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageview02;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView sore;
    @Nullable
    private ConfirmOrderBean.OrderListBean.GoodsBean mItem;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 go to the two bound TextViews, which mapBindings finds by their own tags
        // rather than by id, so the id-only views start at slot 3.
        sViewsWithIds.put(R.id.imageview02, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.sore, 5);
    }

    public ItemOrderProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 6 slots, indices 0 to 5: the root, the two bound TextViews, then imageview02,
        // price and sore.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageview02 = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The bound TextViews also lose their tags once mapped, just like the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price = (TextView) bindings[4];
        this.sore = (TextView) bindings[5];
        setRootTag(root);
        // After this call the flags are 0x2, so the first pass writes both texts from whatever
        // mItem holds at that time, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the item changed; the pass mask
            // 0x3 covers both.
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
        // Only variable id 9 is handled; for any other id nothing is stored and false is returned.
        // A value of the wrong type makes the cast throw.
        if (9 == variableId) {
            setItem((ConfirmOrderBean.OrderListBean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ConfirmOrderBean.OrderListBean.GoodsBean Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both causes are served by one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding under the same id 9 that setVariable
        // accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ConfirmOrderBean.OrderListBean.GoodsBean getItem() {
        return mItem;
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
            // Flags set after this reset, for example by a setItem during the pass, start the next
            // pass.
            mDirtyFlags = 0;
        }
        ConfirmOrderBean.OrderListBean.GoodsBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemParamstr = null;

        // With flags 0x1, 0x2 or 0x3 the masked value is nonzero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null and the two TextViews are given null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.paramstr
                    itemParamstr = item.paramstr;
                }
        }
        // The same mask gates the writes, so the views are touched only when the item changed or
        // all was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemParamstr);
        }
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderProductBinding) DataBindingUtil.<ItemOrderProductBinding>inflate(inflater, R.layout.item_order_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_product, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws, so a root already bound or inflated from another
        // layout is refused.
        if (!"layout/item_order_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderProductBinding(bindingComponent, view);
    }

}
