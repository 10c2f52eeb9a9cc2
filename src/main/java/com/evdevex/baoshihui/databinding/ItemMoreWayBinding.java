/*
 * Binds a service list item, in which a ServiceBean set through setItem supplies name, descr,
 * click and favnum strings for four TextViews. The image view is only exposed by id for callers to
 * fill. setItem raises a dirty bit and schedules a rebind; executeBindings later snapshots the
 * bits under the object lock, reads the bean's fields and pushes them into the views. The
 * constructor runs invalidateAll, so the first pass writes all four texts even before any item is
 * set, and they stay null until then.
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
import com.evdevex.baoshihui.home.bean.ServiceBean;

public class ItemMoreWayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCollectNumber;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPageView;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private ServiceBean mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; the initial -1 is replaced
     * by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id-only slot (5). Slots 1 to 4 are the TextViews that receive
        // bound text and slot 0 is the root, giving the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_image, 5);
    }

    public ItemMoreWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectNumber = (TextView) bindings[3];
        this.tvCollectNumber.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvPageView = (TextView) bindings[4];
        this.tvPageView.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-refresh bit. Because executeBindings tests the mask 0x3, this bit
            // alone makes it rewrite every text even when the item has not changed.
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
        // 9 is the only variable id accepted here; it is routed to setItem, and any other id
        // leaves the binding untouched and returns false.
        if (9 == variableId) {
            setItem((ServiceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ServiceBean Item) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads the
        // new bean, and a null bean is allowed.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 9 changed, then schedules the pass that
        // copies the bean into the views.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ServiceBean getItem() {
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
        ServiceBean item = mItem;
        java.lang.String itemFavnum = null;
        java.lang.String itemDescr = null;
        java.lang.String itemClick = null;
        java.lang.String itemName = null;

        // For example, after the constructor the flags are 0x2, and setItem ORs in 0x1 to give
        // 0x3. Since 0x3 & 0x3 is nonzero, the fields are read here and written below. With a null
        // item the four locals stay null and all four TextViews are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.favnum
                    itemFavnum = item.favnum;
                    // read item.descr
                    itemDescr = item.descr;
                    // read item.click
                    itemClick = item.click;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCollectNumber, itemFavnum);
            TextViewBindingAdapter.setText(this.tvContent, itemDescr);
            TextViewBindingAdapter.setText(this.tvPageView, itemClick);
            TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }

    @NonNull
    public static ItemMoreWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoreWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMoreWayBinding) DataBindingUtil.<ItemMoreWayBinding>inflate(inflater, R.layout.item_more_way, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMoreWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoreWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_more_way, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMoreWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoreWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_more_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoreWayBinding(bindingComponent, view);
    }

}
