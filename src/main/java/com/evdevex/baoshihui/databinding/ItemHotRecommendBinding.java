/*
 * Pushes the name, descr, click and favnum strings of one ServiceBean into four TextViews of an
 * item_hot_recommend row; the image view is only handed out. setItem, or setVariable with id 9,
 * stores the bean, raises dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead,
 * and the constructor calls it once, so the first pass runs even with no item. executeBindings
 * takes and zeroes the flags under the lock, then reads the four fields and writes them if either
 * bit was set.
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

/**
 * Binds a ServiceBean to item_hot_recommend. name, descr, click and favnum go to four TextViews;
 * ivImage is only exposed, the adapters load the picture into it.
 */
public class ItemHotRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImage;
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
    @Nullable
    private ServiceBean mItem;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 are the tagged text views, iv_image takes slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 5);
    }

    public ItemHotRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size counts the root plus the five views, so it must grow if the layout gains
        // another bound or id'd view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the four bound TextViews have their tags cleared once their slots are
        // filled; ivImage, found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending item bit is dropped, but the 0x3 mask in
            // executeBindings still rewrites every text from mItem.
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
        // 9 is the item id.
        if (9 == variableId) {
            setItem((ServiceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ServiceBean Item) {
        // The bean is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new item.
        this.mItem = Item;
        synchronized (this) {
            // OR keeps an earlier 0x2 from invalidateAll, so a fresh binding that gets an item
            // holds 0x3 until its first pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 9 changed; the TextViews change only
        // later, in executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ServiceBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to the bean's fields after setItem show only when a later
        // setItem or invalidateAll raises a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so all four texts in this pass come from the same
        // bean.
        ServiceBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemDescr = null;
        java.lang.String itemClick = null;
        java.lang.String itemFavnum = null;

        // 0x3 is item (0x1) or a full rebind (0x2). A null item clears the four texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.descr
                    itemDescr = item.descr;
                    // read item.click
                    itemClick = item.click;
                    // read item.favnum
                    itemFavnum = item.favnum;
                }
        }
        // A pass that finds the flags already zero writes nothing and leaves the current texts as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter only sets text that differs from what the view already shows, so
            // rewriting an unchanged string costs little.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemDescr);
            TextViewBindingAdapter.setText(this.mboundView3, itemClick);
            TextViewBindingAdapter.setText(this.mboundView4, itemFavnum);
        }
    }

    @NonNull
    public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHotRecommendBinding) DataBindingUtil.<ItemHotRecommendBinding>inflate(inflater, R.layout.item_hot_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_hot_recommend, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHotRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, means the view is not an untouched item_hot_recommend
        // root, and binding stops with an exception.
        if (!"layout/item_hot_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotRecommendBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
