/*
 * Turns one refund list entry into text on a row view and keeps the row in step when the entry is
 * replaced. The factories inflate a view or accept one. The constructor maps nine views, five
 * through binding tags and four by id, then calls invalidateAll. Afterwards setItem and
 * invalidateAll raise bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * the bits and, when either bit is set, copies four strings into the tagged text views.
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
import com.evdevex.baoshihui.bean.MyRefundBean;

/**
 * Binds a MyRefundBean.ListBean to item_changing_refunding: title, paramstr, after_type_tit and
 * after_status_tit fill four TextViews. Picture, price, quantity and the delete button are handled by
 * the adapter.
 */
public class ItemChangingRefundingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView ivShopPicture;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView sore;
    @Nullable
    private MyRefundBean.ListBean mItem;
    /**
     * The -1 start is overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These ids take slots 5 to 8, after the root at 0 and the four tagged text views at 1 to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_picture, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.sore, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }

    public ItemChangingRefundingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 9 is one past the highest slot, 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.delete = (TextView) bindings[8];
        this.ivShopPicture = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the tagged views are cleared here; the id-mapped views are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price = (TextView) bindings[6];
        this.sore = (TextView) bindings[7];
        // Registers this binding on the root, then forces a first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, kept apart from the item bit 0x1 that setItem sets.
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
        // Only id 9 is accepted, and its value must be a ListBean or null.
        if (9 == variableId) {
            setItem((MyRefundBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyRefundBean.ListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps an already pending 0x2, giving 0x3 when setItem follows construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public MyRefundBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field of the entry is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means no setItem between the read and the
        // clear can be lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so all four reads use one entry.
        MyRefundBean.ListBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemParamstr = null;
        java.lang.String itemAfterTypeTit = null;
        java.lang.String itemAfterStatusTit = null;

        // With a null item every string stays null, and the four views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.paramstr
                    itemParamstr = item.paramstr;
                    // read item.after_type_tit
                    itemAfterTypeTit = item.after_type_tit;
                    // read item.after_status_tit
                    itemAfterStatusTit = item.after_status_tit;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These are the tagged text views; the id-mapped price and sore views are never
            // written by this class.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemParamstr);
            TextViewBindingAdapter.setText(this.mboundView3, itemAfterTypeTit);
            TextViewBindingAdapter.setText(this.mboundView4, itemAfterStatusTit);
        }
    }

    @NonNull
    public static ItemChangingRefundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangingRefundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which adds the row to root when attachToRoot is true.
        return (ItemChangingRefundingBinding) DataBindingUtil.<ItemChangingRefundingBinding>inflate(inflater, R.layout.item_changing_refunding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChangingRefundingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangingRefundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_changing_refunding, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChangingRefundingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangingRefundingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag test keeps views from other layouts, and rows already bound once, from being
        // wrapped.
        if (!"layout/item_changing_refunding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChangingRefundingBinding(bindingComponent, view);
    }

}
