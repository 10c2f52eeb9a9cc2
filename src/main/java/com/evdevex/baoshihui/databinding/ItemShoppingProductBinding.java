/*
 * Binds a product row layout that declares no variables. The binding only locates the row's views
 * and exposes them as fields, such as the head picture, title, param and price texts, and the jian
 * and jia layouts, for other code to fill and wire. All nine child views are found by id, so a
 * rebind only clears the dirty flag. Callers get an instance from the static inflate or bind
 * methods, which check the root tag before the constructor maps the views.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ItemShoppingProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 9 in the array that mapBindings fills, and the
        // constructor casts the views back out of the same slots. A slot number changed here must
        // also be changed there, or a cast will fail.
        sViewsWithIds.put(R.id.CheckBox01, 1);
        sViewsWithIds.put(R.id.imageview01, 2);
        sViewsWithIds.put(R.id.head_pic, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.param, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.jian, 7);
        sViewsWithIds.put(R.id.sore, 8);
        sViewsWithIds.put(R.id.jia, 9);
    }
    // views
    @NonNull
    public final ImageView CheckBox01;
    @NonNull
    public final ImageView headPic;
    @NonNull
    public final CardView imageview01;
    @NonNull
    public final LinearLayout jia;
    @NonNull
    public final LinearLayout jian;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView param;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView sore;
    @NonNull
    public final TextView title;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so taking and clearing the flags under the lock is the
        // whole pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings true until the
                // next pass clears it.
                mDirtyFlags = 0x1L;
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


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ItemShoppingProductBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Ten slots: the RelativeLayout root at index 0 plus the nine views mapped by id.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds);
        this.CheckBox01 = (ImageView) bindings[1];
        this.headPic = (ImageView) bindings[3];
        this.imageview01 = (CardView) bindings[2];
        this.jia = (LinearLayout) bindings[9];
        this.jian = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's binding tag is cleared. The children were found by id, so their tags are
        // left as they are.
        this.mboundView0.setTag(null);
        this.param = (TextView) bindings[5];
        this.price = (TextView) bindings[6];
        this.sore = (TextView) bindings[8];
        this.title = (TextView) bindings[4];
        setRootTag(_root);
        // Leaves the single dirty bit set, so a pass is pending right after construction.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no field can report a change and this
        // always answers false.
        return false;
    }


    @NonNull
    public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShoppingProductBinding)DataBindingUtil.<ItemShoppingProductBinding>inflate(inflater, R.layout.item_shopping_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, inflate returns the layout root itself, which
        // bind then checks and wraps.
        return bind(inflater.inflate(R.layout.item_shopping_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShoppingProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, for example one inflated from
        // another layout, with a RuntimeException that shows the tag found.
        if (!"layout/item_shopping_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShoppingProductBinding(bindingComponent, view);
    }
}
