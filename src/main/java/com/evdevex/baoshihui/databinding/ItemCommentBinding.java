/*
 * Attaches a comment data object to the item_comment row and copies three of its string fields
 * into TextViews on the next binding pass. The constructor maps the inflated tree into seven slots
 * and marks everything dirty. setItem stores the object and sets a bit in mDirtyFlags.
 * executeBindings then snapshots and clears those bits under the object's lock and writes the
 * texts when either bit is set. Instances come from the static inflate and bind methods, and every
 * path ends in the tag-checked bind(View, DataBindingComponent).
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.ProductDetailsBean;

/**
 * Binds a ProductDetailsBean.CommentlistBean to item_comment: uname, ctimestr and content fill
 * three TextViews. head, techRating and the picture list are filled by the adapter.
 */
public class ItemCommentBinding extends ViewDataBinding {
    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 6 of the array that mapBindings fills; slots 1 to 3 hold the
     * bound TextViews and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView head;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RatingBar techRating;
    /**
     * Read by executeBindings; while it is null, all three TextViews receive null text.
     */
    @Nullable
    private ProductDetailsBean.CommentlistBean mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. Starting at -1, with every
     * bit set, makes hasPendingBindings return true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.tech_rating, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 is the root LinearLayout, 1 to 3 are the bound TextViews, and 4 to
        // 6 are the views listed in sViewsWithIds. A slot holding another widget type makes its
        // cast below throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.head = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on each bound view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.techRating = (RatingBar) bindings[5];
        // Links this binding to the root view, then invalidateAll schedules the first pass so the
        // texts are written even if setItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes the
            // 0x3 test in executeBindings, so the item is still read.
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
        // Only id 9 is accepted and routed to setItem; any other id returns false and changes
        // nothing. An object of another type passed with id 9 throws ClassCastException.
        if (9 == variableId) {
            setItem((ProductDetailsBean.CommentlistBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ProductDetailsBean.CommentlistBean Item) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // item; null is accepted and blanks the texts.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9 before scheduling the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ProductDetailsBean.CommentlistBean getItem() {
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
            // Snapshot and clear happen under one lock, so a setItem that arrives while views are
            // being written sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailsBean.CommentlistBean item = mItem;
        java.lang.String itemUname = null;
        java.lang.String itemCtimestr = null;
        java.lang.String itemContent = null;

        // Example: after construction the flags are 0x2; setItem ORs in 0x1 to give 0x3; 0x3 & 0x3
        // is nonzero, so the three fields are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.uname
                    itemUname = item.uname;
                    // read item.ctimestr
                    itemCtimestr = item.ctimestr;
                    // read item.content
                    itemContent = item.content;
                }
        }
        // Same mask as the read above, so the texts are written exactly when the fields were read,
        // including null when item is null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemUname);
            TextViewBindingAdapter.setText(this.mboundView2, itemCtimestr);
            TextViewBindingAdapter.setText(this.mboundView3, itemContent);
        }
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_comment through DataBindingUtil with the given parent and attach
        // flag.
        return (ItemCommentBinding) DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent;
        // the tag check in bind still runs.
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_comment_0; any other tag, null included, throws
        // RuntimeException instead of mapping the wrong tree.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }

}
