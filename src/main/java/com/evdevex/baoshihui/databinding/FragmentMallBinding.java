/*
 * Exposes the eleven id-bearing views of an inflated fragment_mall tree as typed fields, including
 * a BannerViewPager, a SmartRefreshLayout and a RecyclerView. The static table fixes each id's
 * slot, mapBindings fills a twelve-entry array from the root, and the constructor casts each slot
 * into its field. Inflate overloads reach the constructor through DataBindingUtil or through bind,
 * which refuses a view without this layout's root tag. The single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which binds nothing.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment_mall views: the top bar, the banner, the three entries and the product list.
 * The layout binds no expressions.
 */
public class FragmentMallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created at declaration and filled by the static block below, which runs once when the class
     * loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11 follow the order the ids are put here, and the casts in the constructor
        // use the same numbers.
        sViewsWithIds.put(R.id.finish, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.shopping_card, 4);
        sViewsWithIds.put(R.id.cart_num, 5);
        sViewsWithIds.put(R.id.banner_view_pager, 6);
        sViewsWithIds.put(R.id.new_product, 7);
        sViewsWithIds.put(R.id.special_offer, 8);
        sViewsWithIds.put(R.id.product_type, 9);
        sViewsWithIds.put(R.id.srl_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final TextView cartNum;
    @NonNull
    public final ImageView finish;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView newProduct;
    @NonNull
    public final TextView productType;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView search;
    @NonNull
    public final FrameLayout shoppingCard;
    @NonNull
    public final TextView specialOffer;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final ImageView tvPhone;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Runs from the pass that invalidateAll schedules; nothing is bound, so it only takes and
     * resets the dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the mapping block below lists it with no expression.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only while bit 0 waits for the scheduled pass.
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and dropped, since there is no field to store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public FragmentMallBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 0 tells the base class there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        // Twelve slots: the root at 0 plus the eleven ids from the static table.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds);
        // A view at slot 6 that is not a BannerViewPager makes this cast throw.
        this.bannerViewPager = (BannerViewPager) bindings[6];
        this.cartNum = (TextView) bindings[5];
        this.finish = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag means this root no longer passes the check in bind.
        this.mboundView0.setTag(null);
        this.newProduct = (TextView) bindings[7];
        this.productType = (TextView) bindings[9];
        this.recyclerView = (RecyclerView) bindings[11];
        this.search = (TextView) bindings[2];
        this.shoppingCard = (FrameLayout) bindings[4];
        this.specialOffer = (TextView) bindings[8];
        this.srlLayout = (SmartRefreshLayout) bindings[10];
        // tv_phone is cast to ImageView, so the view with that id must be an ImageView in the
        // layout.
        this.tvPhone = (ImageView) bindings[3];
        setRootTag(_root);
        // Leaves bit 0 set and asks for a pass, so a binding fresh from here has pending bindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMallBinding)DataBindingUtil.<FragmentMallBinding>inflate(inflater, R.layout.fragment_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate: no parent, not attached, then the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_mall, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the unbound root of fragment_mall carries this exact tag.
        if (!"layout/fragment_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallBinding(bindingComponent, view);
    }
}
