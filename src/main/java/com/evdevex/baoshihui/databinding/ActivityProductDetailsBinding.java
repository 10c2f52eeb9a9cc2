/*
 * Wires the views of the activity_product_details layout to typed fields and routes clicks on
 * seven of them to one listener held in the onClick variable. setOnClick stores the listener, sets
 * dirty bit 0x1, notifies observers of property 15 and requests a rebind. executeBindings then
 * reads and clears the flags. If bit 0x1 or the invalidate bit 0x2 is set, it wraps the listener
 * in a reused OnClickListenerImpl and installs it on each of the seven views. Those views sit in
 * slots 1 to 7, and the static table places the other named views in slots 8 to 23.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.BannerViewPager;

public class ActivityProductDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slots 1 to 7 are not listed here; the constructor reads the seven clickable views from them.
     * Every slot must stay below the count of 24 given to mapBindings.
     */
    static
    {
        sViewsWithIds.put(R.id.banner_view_pager, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.money, 10);
        sViewsWithIds.put(R.id.tv_stock, 11);
        sViewsWithIds.put(R.id.member_recycler_view, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.comment_num, 14);
        sViewsWithIds.put(R.id.comment, 15);
        sViewsWithIds.put(R.id.textview02, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.wv_invite_friends, 18);
        sViewsWithIds.put(R.id.relativelayout01, 19);
        sViewsWithIds.put(R.id.topbar, 20);
        sViewsWithIds.put(R.id.cart, 21);
        sViewsWithIds.put(R.id.cart_num, 22);
        sViewsWithIds.put(R.id.more, 23);
    }
    // views
    @NonNull
    public final TextView addToCart;
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final android.widget.FrameLayout cart;
    @NonNull
    public final TextView cartNum;
    @NonNull
    public final CheckBox collection;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView commentNum;
    @NonNull
    public final ImageView finish;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView memberRecyclerView;
    @NonNull
    public final TextView money;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView purchase;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relativelayout01;
    @NonNull
    public final ImageView share;
    @NonNull
    public final ImageView shoppingCard;
    @NonNull
    public final TextView textview02;
    @NonNull
    public final android.widget.RelativeLayout topbar;
    @NonNull
    public final TextView tvAllComment;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.webkit.WebView wvInviteFriends;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    // listeners
    private OnClickListenerImpl onClickListenerImpl;

    // status bit map fields
    private long mDirtyFlags = -1L;
    public ActivityProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All 24 slots are filled before the casts below. If a slot holds a different view class
        // than its cast expects, construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.addToCart = (TextView) bindings[4];
        // The seven views in slots 1 to 7, and the root, have their tags cleared. The views in
        // slots 8 to 23 keep theirs.
        this.addToCart.setTag(null);
        this.bannerViewPager = (BannerViewPager) bindings[8];
        this.cart = (android.widget.FrameLayout) bindings[21];
        this.cartNum = (TextView) bindings[22];
        this.collection = (CheckBox) bindings[3];
        this.collection.setTag(null);
        this.comment = (TextView) bindings[15];
        this.commentNum = (TextView) bindings[14];
        this.finish = (ImageView) bindings[6];
        this.finish.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberRecyclerView = (RecyclerView) bindings[12];
        this.money = (TextView) bindings[10];
        this.more = (ImageView) bindings[23];
        this.name = (TextView) bindings[9];
        this.purchase = (TextView) bindings[5];
        this.purchase.setTag(null);
        this.recyclerView = (RecyclerView) bindings[17];
        this.relativelayout01 = (android.widget.RelativeLayout) bindings[19];
        this.share = (ImageView) bindings[1];
        this.share.setTag(null);
        this.shoppingCard = (ImageView) bindings[7];
        this.shoppingCard.setTag(null);
        this.textview02 = (TextView) bindings[16];
        this.topbar = (android.widget.RelativeLayout) bindings[20];
        this.tvAllComment = (TextView) bindings[2];
        this.tvAllComment.setTag(null);
        this.tvStock = (TextView) bindings[11];
        this.view1 = (android.view.View) bindings[13];
        this.wvInviteFriends = (android.webkit.WebView) bindings[18];
        setRootTag(root);
        // Starts with flag 0x2 set, so the first executeBindings installs the current listener on
        // all seven views, or null if setOnClick hasn't been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation and bit 0x1 marks onClick, per the flag mapping
                // below. Writing 2 replaces any pending onClick bit, but the 0x3 mask in
                // executeBindings catches either bit.
                mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the onClick variable id
        if (15 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Setting bit 0x1 under the lock and then requesting a rebind is what carries the new
            // listener to the views. Assigning mOnClick alone would leave the previous wrapper in
            // place.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 15, the onClick variable, changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so one listener is used for all seven views even if setOnClick
        // runs meanwhile.
        View.OnClickListener onClickMethod = mOnClick;
        OnClickListenerImpl onClickValue1 = null;
        // The wrapper is created on first use and reused across passes, and setValue hands back
        // the wrapper itself for a non-null listener.
        if (((dirtyFlags & 0x3L) != 0) && (onClickMethod != null)) {
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
            }
            onClickValue1 = onClickListenerImpl.setValue(onClickMethod);
        }

        // For example, after setOnClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so each
        // view gets the wrapper around l. After setOnClick(null) the same branch runs with
        // onClickValue1 still null, which removes the listeners from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addToCart.setOnClickListener(onClickValue1);
            this.collection.setOnClickListener(onClickValue1);
            this.finish.setOnClickListener(onClickValue1);
            this.purchase.setOnClickListener(onClickValue1);
            this.share.setOnClickListener(onClickValue1);
            this.shoppingCard.setOnClickListener(onClickValue1);
            this.tvAllComment.setOnClickListener(onClickValue1);
        }
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductDetailsBinding)DataBindingUtil.<ActivityProductDetailsBinding>inflate(inflater, R.layout.activity_product_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A detached view is inflated and sent through bind, so the tag check still guards the
        // casts.
        return bind(inflater.inflate(R.layout.activity_product_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_product_details passes; a null or foreign tag
        // throws.
        if (!"layout/activity_product_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * One instance is shared by all seven views, so changing value redirects every one of them
         * at once.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener keeps this wrapper off the views, so onClick only
            // runs while value is set.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the same view, to the stored listener.
            this.value.onClick(arg0);
        }
    }
}
