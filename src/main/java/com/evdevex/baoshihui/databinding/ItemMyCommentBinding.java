/*
 * Binds a comment list item, in which a MyCommentListBean.ListBean set through setItem supplies
 * nickname, content, paramstr and a title joined with descr for four TextViews. The avatar, rating
 * bar, time, image RecyclerView, product card and its image are only found by id and left to
 * callers. setItem and invalidateAll raise dirty bits and request a rebind. executeBindings then
 * snapshots and clears those bits under the lock, reads the bean and writes the texts.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.MyCommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMyCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    @NonNull
    public final CardView gard;
    @NonNull
    public final CircleImageView head;
    @NonNull
    public final ImageView mallPath;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView name;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout shangping;
    @NonNull
    public final TextView specifications;
    @NonNull
    public final RatingBar techRating;
    @NonNull
    public final TextView time;
    @Nullable
    private MyCommentListBean.ListBean mItem;
    /**
     * Bit 0x1 is raised by setItem and bit 0x2 by invalidateAll; executeBindings acts when either
     * one is set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids 5 to 11 map views that no data is written to. Slots 1 to 4 are the bound TextViews
        // and slot 0 is the root, which is why 12 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.tech_rating, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.shangping, 9);
        sViewsWithIds.put(R.id.gard, 10);
        sViewsWithIds.put(R.id.mall_path, 11);
    }

    public ItemMyCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[2];
        // Only the root and the views that receive bound text (slots 1 to 4) have their tag
        // cleared; id-only views such as gard and head keep whatever tag they had.
        this.content.setTag(null);
        this.gard = (CardView) bindings[10];
        this.head = (CircleImageView) bindings[5];
        this.mallPath = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.shangping = (RelativeLayout) bindings[9];
        this.specifications = (TextView) bindings[3];
        this.specifications.setTag(null);
        this.techRating = (RatingBar) bindings[6];
        this.time = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 9 is accepted, and its value must be a MyCommentListBean.ListBean, or
        // the cast throws ClassCastException.
        if (9 == variableId) {
            setItem((MyCommentListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyCommentListBean.ListBean Item) {
        // Stored before the flag is raised, so the next pass reads this bean; a null item is
        // allowed.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public MyCommentListBean.ListBean getItem() {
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
        java.lang.String mboundView4JavaLangObjectNullItemTitle = null;
        MyCommentListBean.ListBean item = mItem;
        java.lang.String itemDescr = null;
        java.lang.String itemContent = null;
        java.lang.String itemNickname = null;
        java.lang.String itemParamstr = null;
        java.lang.String itemTitle = null;
        java.lang.String javaLangStringItemTitleItemDescr = null;

        // For example, flags of 0x1 after setItem give 0x1 & 0x3 = 1, so the bean is read. Flags
        // of 0 after a finished pass skip both blocks, and the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // For the joined text, a title "Cleaner" and a descr "500ml" give "Cleaner\n500ml"
                // for mboundView4. Java string concatenation turns a null title or descr, or a
                // null item, into the text null, for example "null\nnull".
                if (item != null) {
                    // read item.descr
                    itemDescr = item.descr;
                    // read item.content
                    itemContent = item.content;
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.paramstr
                    itemParamstr = item.paramstr;
                    // read item.title
                    itemTitle = item.title;
                }


                // read (item.title) + ("\n")
                mboundView4JavaLangObjectNullItemTitle = (itemTitle) + ("\n");


                // read (item.title) + ("\n") + (item.descr)
                javaLangStringItemTitleItemDescr = (mboundView4JavaLangObjectNullItemTitle) + (itemDescr);
        }
        // This uses the same 0x3 mask as the read block, so reads and writes happen together;
        // time, techRating and head are never written here.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.content, itemContent);
            // mboundView4 is private, so its joined text can be changed only through the bean
            // passed to setItem.
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemTitleItemDescr);
            TextViewBindingAdapter.setText(this.name, itemNickname);
            TextViewBindingAdapter.setText(this.specifications, itemParamstr);
        }
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyCommentBinding) DataBindingUtil.<ItemMyCommentBinding>inflate(inflater, R.layout.item_my_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind
        // before constructing the binding.
        return bind(inflater.inflate(R.layout.item_my_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, throwing a RuntimeException
        // whose message includes the tag that was found.
        if (!"layout/item_my_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyCommentBinding(bindingComponent, view);
    }

}
