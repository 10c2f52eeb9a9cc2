/*
 * Wraps an inflated item_home_service tree and gives five views with ids to outside code, which
 * sets their content itself. The static table gives each id a fixed slot in the array that
 * mapBindings fills. The constructor casts each slot to its view type, so the table and the casts
 * must change together. Inflation either goes through DataBindingUtil or inflates a detached tree
 * and calls bind. A single dirty bit is raised on creation and cleared by an executeBindings pass
 * that writes nothing to the views.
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
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * Holds the item_home_service views: a card with a background picture, an icon, a title and a
 * half-transparent strip under the title. HomeAdapter fills them; the layout binds no variables.
 */
public class ItemHomeServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_bg_image, 2);
        sViewsWithIds.put(R.id.tv_alpha, 3);
        sViewsWithIds.put(R.id.iv_icon_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivBgImage;
    @NonNull
    public final ImageView ivIconImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAlpha;
    @NonNull
    public final TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemHomeServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root and the 5 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slots are read by number, not in declaration order: the icon is slot 4 and the alpha
        // strip slot 3, matching the puts above.
        this.cardView = (CardView) bindings[1];
        this.ivBgImage = (ImageView) bindings[2];
        this.ivIconImage = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the five views with ids are cast without touching
        // their tags.
        this.mboundView0.setTag(null);
        this.tvAlpha = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[5];
        // Attaches this binding to the root view once the layout marker on it is gone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one bit in use here; any nonzero value keeps hasPendingBindings true
                // until the next executeBindings pass.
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

    /**
     * Answers true for every id and keeps nothing; the value passed in is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeServiceBinding) DataBindingUtil.<ItemHomeServiceBinding>inflate(inflater, R.layout.item_home_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false yields the detached root, which bind then checks
        // and wraps.
        return bind(inflater.inflate(R.layout.item_home_service, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_home_service still carries this tag; the constructor clears it.
        if (!"layout/item_home_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeServiceBinding(bindingComponent, view);
    }
}
