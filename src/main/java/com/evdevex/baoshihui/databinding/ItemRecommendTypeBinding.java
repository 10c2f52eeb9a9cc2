/*
 * Keeps the picture, name and description views of a recommended-category cell as public fields so
 * other code can fill them. No variable is declared, so the dirty-flag cycle only marks one
 * pending pass and clears it. Each inflate overload either inflates through DataBindingUtil or
 * inflates detached and calls bind. bind checks the root's tag before running the constructor,
 * which maps the views, clears the root tag, links the root to the binding and calls
 * invalidateAll.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

/**
 * Holds the item_recommend_type views: a category picture, its name and description.
 * RecommendTypeAdapter fills them; the layout binds no variables.
 */
public class ItemRecommendTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_descr, 3);
    }
    // views
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDescr;
    @NonNull
    public final TextView tvName;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRecommendTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root and the 3 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast must match that slot's view type in item_recommend_type, or a
        // ClassCastException is thrown.
        this.ivImage = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag is what makes a second bind on this view fail.
        this.mboundView0.setTag(null);
        this.tvDescr = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        // Ties the root view to this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // Called after all fields are set, so a pass is due as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole bit and only means a pass is due.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock pairs with the ones in invalidateAll and hasPendingBindings, so this swap
            // and their reads never interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return (ItemRecommendTypeBinding) DataBindingUtil.<ItemRecommendTypeBinding>inflate(inflater, R.layout.item_recommend_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until it is
        // added to a container.
        return bind(inflater.inflate(R.layout.item_recommend_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecommendTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_recommend_type still carries this tag; the constructor clears it.
        if (!"layout/item_recommend_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendTypeBinding(bindingComponent, view);
    }
}
