/*
 * Turns one ICustomizeOrderBean into the contents of a six-view row. setItem and invalidateAll
 * mark bits in mDirtyFlags and ask for a rebind. executeBindings later reads the item's icon,
 * title, status, image and text and writes them into the five child views. The item reference and
 * the dirty bits are the only state, and the bits are read and cleared under the object's lock so
 * a change made during a pass is kept for the next one. Every static inflate and bind method ends
 * in the constructor, which maps the views, clears their tags and forces a first full bind.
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
import com.evdevex.baoshihui.adapter.CustomizeListAdapter;
import com.evdevex.baoshihui.databindingadapter.ImageViewBindingAdapter;

/**
 * Binds a CustomizeListAdapter.ICustomizeOrderBean to item_personal_customize: the type icon, the
 * title and the status on the first line, then the request's picture and its text.
 */
public class ItemPersonalCustomizeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private CustomizeListAdapter.ICustomizeOrderBean mItem;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass, so only bits 0x1 and 0x2 are ever in play.
     */
    private long mDirtyFlags = -1L;

    static {
        // All five bound views are reached by their binding_N tags; no view is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPersonalCustomizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 6 slots: slot 0 is the root and 1 to 5 are the tagged children. Each cast below
        // must match that view's type in the layout or it throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once mapped, which frees it for other code. For the root this also
        // makes a later bind on the same view fail its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Comes last, once every view field is assigned, so the first pass writes all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2 alone satisfies the 0x3 mask in
            // executeBindings and a pending 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it now, so several changes made before it runs
        // fold into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the item id.
        if (9 == variableId) {
            setItem((CustomizeListAdapter.ICustomizeOrderBean) variable);
        }
        else {
            // Other ids are ignored and reported as not set, which tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CustomizeListAdapter.ICustomizeOrderBean Item) {
        // Stored before the bit is set, so the pass that the bit triggers reads this item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public CustomizeListAdapter.ICustomizeOrderBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is held as a plain reference and is not observed, so changes inside the same
        // bean show only after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a setItem after it sets a fresh bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all five views come from one object even if setItem runs meanwhile.
        CustomizeListAdapter.ICustomizeOrderBean item = mItem;
        java.lang.String itemItemIcon = null;
        java.lang.String itemItemTitle = null;
        java.lang.String itemStatusStr = null;
        java.lang.String itemItemImage = null;
        java.lang.String itemTextContent = null;

        // 0x3 is item (0x1) or a full rebind (0x2). A null item clears the texts and images.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setItem(bean) dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the five
            // views are rewritten from bean. After invalidateAll it is 0x2 and the same happens.
            // At 0 no view is touched.
            if (item != null) {
                itemItemIcon = item.itemIcon();
                itemItemTitle = item.itemTitle();
                itemStatusStr = item.statusStr();
                itemItemImage = item.itemImage();
                itemTextContent = item.textContent();
            }
            // The icon and the picture go through the app's ImageViewBindingAdapter; the three
            // texts go through the library's TextViewBindingAdapter.
            ImageViewBindingAdapter.loadImage(this.mboundView1, itemItemIcon);
            TextViewBindingAdapter.setText(this.mboundView2, itemItemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemStatusStr);
            ImageViewBindingAdapter.loadImage(this.mboundView4, itemItemImage);
            TextViewBindingAdapter.setText(this.mboundView5, itemTextContent);
        }
    }

    @NonNull
    public static ItemPersonalCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil and attaches to root only when attachToRoot is true.
        return (ItemPersonalCustomizeBinding) DataBindingUtil.<ItemPersonalCustomizeBinding>inflate(inflater, R.layout.item_personal_customize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonalCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes take effect only once it is
        // added to one. The result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_personal_customize, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonalCustomizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalCustomizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an item_personal_customize root that has not yet been bound still carries this tag,
        // so binding the same root twice throws.
        if (!"layout/item_personal_customize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalCustomizeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
