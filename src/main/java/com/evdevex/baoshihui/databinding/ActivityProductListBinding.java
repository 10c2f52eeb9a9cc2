/*
 * Binds the product list layout to typed view fields and attaches one click listener to eight
 * clickable views. The constructor resolves every view from the inflated tree by slot number. It
 * then marks the binding dirty, so the first rebind pass runs even if no listener is ever given.
 * Callers pass a listener through setOnClick or setVariable; this sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the instance lock and pushes the
 * listener, or null, onto the eight views. The static inflate and bind methods are the entry
 * points; bind checks the root's layout tag before constructing.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.widget.StoreFilterLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityProductListBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9–25 of the bindings array. Slots 0–8 are not listed here: slot 0 is
     * the root and slots 1–8 are the eight views that receive the click listener.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cart, 9);
        sViewsWithIds.put(R.id.cart_num, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.drawer_layout, 12);
        sViewsWithIds.put(R.id.search_price01, 13);
        sViewsWithIds.put(R.id.imageview01, 14);
        sViewsWithIds.put(R.id.no_data, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.linear_layout01, 18);
        sViewsWithIds.put(R.id.filter_type_layout, 19);
        sViewsWithIds.put(R.id.store_filter_title, 20);
        sViewsWithIds.put(R.id.filter_type_layout2, 21);
        sViewsWithIds.put(R.id.filter_recycler_view, 22);
        sViewsWithIds.put(R.id.min_money, 23);
        sViewsWithIds.put(R.id.max_money, 24);
        sViewsWithIds.put(R.id.linear_layout, 25);
    }
    // views
    @NonNull
    public final FrameLayout cart;
    @NonNull
    public final TextView cartNum;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final StoreFilterLayout filterTypeLayout;
    @NonNull
    public final StoreFilterLayout filterTypeLayout2;
    @NonNull
    public final ImageView imageview01;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout01;
    @NonNull
    public final EditText maxMoney;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText minMoney;
    @NonNull
    public final TextView noData;
    @NonNull
    public final LinearLayout productSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView search;
    @NonNull
    public final TextView searchDefault;
    @NonNull
    public final TextView searchDistance;
    @NonNull
    public final TextView searchGood;
    @NonNull
    public final LinearLayout searchPrice;
    @NonNull
    public final TextView searchPrice01;
    @NonNull
    public final ImageView shoppingCard;
    @NonNull
    public final TextView storeFilterTitle;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReset;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Wrapper reused across rebinds. It is created the first time a non-null listener is bound and
     * kept after that.
     */
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    /**
     * The 0 passed to super means no observable fields are tracked. mapBindings walks root and
     * fills 26 slots, indices 0–25. Each cast below must match the view type the layout puts in
     * that slot, or a ClassCastException is thrown.
     */
    public ActivityProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.cart = (FrameLayout) bindings[9];
        this.cartNum = (TextView) bindings[10];
        this.drawerLayout = (DrawerLayout) bindings[12];
        this.filterRecyclerView = (RecyclerView) bindings[22];
        this.filterTypeLayout = (StoreFilterLayout) bindings[19];
        this.filterTypeLayout2 = (StoreFilterLayout) bindings[21];
        this.imageview01 = (ImageView) bindings[14];
        this.linearLayout = (LinearLayout) bindings[25];
        this.linearLayout01 = (LinearLayout) bindings[18];
        this.maxMoney = (EditText) bindings[24];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared only on the root and the eight listener views; views resolved through
        // sViewsWithIds keep theirs. Because the root's tag is cleared, calling bind again on the
        // same root fails the tag check.
        this.mboundView0.setTag(null);
        this.minMoney = (EditText) bindings[23];
        this.noData = (TextView) bindings[15];
        this.productSearch = (LinearLayout) bindings[6];
        this.productSearch.setTag(null);
        this.recyclerView = (RecyclerView) bindings[17];
        this.refreshLayout = (SmartRefreshLayout) bindings[16];
        this.search = (TextView) bindings[11];
        this.searchDefault = (TextView) bindings[2];
        this.searchDefault.setTag(null);
        this.searchDistance = (TextView) bindings[4];
        this.searchDistance.setTag(null);
        this.searchGood = (TextView) bindings[5];
        this.searchGood.setTag(null);
        this.searchPrice = (LinearLayout) bindings[3];
        this.searchPrice.setTag(null);
        this.searchPrice01 = (TextView) bindings[13];
        this.shoppingCard = (ImageView) bindings[1];
        this.shoppingCard.setTag(null);
        this.storeFilterTitle = (TextView) bindings[20];
        this.tvConfirm = (TextView) bindings[8];
        this.tvConfirm.setTag(null);
        this.tvReset = (TextView) bindings[7];
        this.tvReset.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then schedules the first
        // executeBindings, which sets the views' listeners to null if setOnClick has not been
        // called yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1 (0x2), which executeBindings treats like bit 0 through its 0x3 mask, so a
     * full rebind reapplies the current mOnClick to all eight views. Plain assignment drops other
     * pending bits, and nothing is lost because the mask covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setOnClick or invalidateAll call until the
     * next executeBindings.
     */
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
     * Only variable id 15 is recognized, and it is forwarded to setOnClick. Any other id returns
     * false and changes nothing. A value for id 15 that is not a View.OnClickListener fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setOnClick(l) on a clean binding leaves mDirtyFlags at 0x1. The next
     * executeBindings sees 0x1 & 0x3 != 0 and puts the wrapper around l on all eight views.
     * Observers of id 15 are notified before the rebind is requested.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits inside one synchronized block. A setOnClick that arrives
     * after the copy sets a fresh bit and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickJavaLangObjectNullOnClickListener = null;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = mOnClick;


        // When mOnClick is null the wrapper is neither created nor updated, so the local stays
        // null and every view's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (onClickOnClickAndroidViewViewOnClickListener != null) {
                        // read onClick::onClick == null ? null : onClick::(view) -> {onClick.onClick(view)}
                        if ((mOnClickOnClickAndroidViewViewOnClickListener == null)) {
                            mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                    // For a non-null listener setValue returns the wrapper itself, so all views
                    // share one reused object that forwards to the listener it last received.
                    onClickJavaLangObjectNullOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClickOnClickAndroidViewViewOnClickListener);
                }
        }
        // Shares the 0x3 mask with the block above. Any dirty bit rewrites the listener on all
        // eight views, even when the listener is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.productSearch.setOnClickListener(onClickJavaLangObjectNullOnClickListener);
            this.searchDefault.setOnClickListener(onClickJavaLangObjectNullOnClickListener);
            this.searchDistance.setOnClickListener(onClickJavaLangObjectNullOnClickListener);
            this.searchGood.setOnClickListener(onClickJavaLangObjectNullOnClickListener);
            this.searchPrice.setOnClickListener(onClickJavaLangObjectNullOnClickListener);
            this.shoppingCard.setOnClickListener(onClickJavaLangObjectNullOnClickListener);
            this.tvConfirm.setOnClickListener(onClickJavaLangObjectNullOnClickListener);
            this.tvReset.setOnClickListener(onClickJavaLangObjectNullOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
        flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null listener lets the caller clear the views' listeners instead of
         * attaching a wrapper that holds null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to value. value is non-null whenever this wrapper is attached,
         * because setValue returns this only for a non-null listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

    /**
     * Same as the four-argument form, using the default DataBindingComponent.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.activity_product_list under root, attaching it only when
     * attachToRoot is true, and returns the binding for the new root.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityProductListBinding>inflate(inflater, R.layout.activity_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so no parent layout params are applied. The
     * result then goes through the tag check in bind.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException with the found tag when the view's tag is not the
     * activity_product_list marker, for example a view from another layout.
     */
    @NonNull
    public static ActivityProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductListBinding(bindingComponent, view);}
}
