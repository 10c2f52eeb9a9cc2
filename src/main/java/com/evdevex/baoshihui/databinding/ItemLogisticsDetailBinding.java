/*
 * Writes the context and time strings of one LogisticsBean.ExpressBean into the two TextViews of
 * an item_logistics_detail row. Both views are found only through the layout's binding tags, so
 * the id table stays empty and the views stay private. setItem, or setVariable with id 9, stores
 * the bean and raises bit 0x1, while invalidateAll sets bit 0x2. The rebind each one requests
 * later runs executeBindings, which snapshots and zeroes the flags under the lock and then, if
 * either bit was set, copies both strings into the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.LogisticsBean;

/**
 * Binds a LogisticsBean.ExpressBean to item_logistics_detail: context and time fill two TextViews.
 */
public class ItemLogisticsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private LogisticsBean.ExpressBean mItem;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Left empty because neither TextView needs a slot by id; both come from their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemLogisticsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 and 2 are the two tagged TextViews, hence size 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 alone; 0x2 lies inside the 0x3 mask, so both texts are
            // rewritten from the current item.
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
        // Id 9 is the only variable accepted; a non-null value of another type passed with that id
        // fails the cast with ClassCastException.
        if (9 == variableId) {
            setItem((LogisticsBean.ExpressBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogisticsBean.ExpressBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: a new binding holds 0x2, and setItem makes it 0x3. The first pass zeroes
            // it, and a later setItem brings it back to 0x1, which still passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of property 9 to this binding's listeners before the rebind is
        // requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public LogisticsBean.ExpressBean getItem() {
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
            mDirtyFlags = 0;
        }
        LogisticsBean.ExpressBean item = mItem;
        java.lang.String itemContext = null;
        java.lang.String itemTime = null;

        // A null item leaves both strings null, so the pass blanks both TextViews rather than
        // keeping the old text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.context
                    itemContext = item.context;
                    // read item.time
                    itemTime = item.time;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Context goes to slot 1 and time to slot 2; swapping the layout's tag order would
            // swap what each view shows.
            TextViewBindingAdapter.setText(this.mboundView1, itemContext);
            TextViewBindingAdapter.setText(this.mboundView2, itemTime);
        }
    }

    @NonNull
    public static ItemLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent if attachToRoot is true and
        // returns the binding it builds for the root.
        return (ItemLogisticsDetailBinding) DataBindingUtil.<ItemLogisticsDetailBinding>inflate(inflater, R.layout.item_logistics_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_logistics_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLogisticsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogisticsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or the root of another layout, ends in the exception below instead of a
        // binding.
        if (!"layout/item_logistics_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsDetailBinding(bindingComponent, view);
    }

}
