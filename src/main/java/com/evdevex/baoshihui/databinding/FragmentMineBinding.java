/*
 * Holds typed references to the eight id-bearing views of an inflated fragment_mine tree, among
 * them the ll_person group with its image and text views, the phone FrameLayout and the
 * RecyclerView. The constructor fills a nine-slot array with mapBindings and the static id table
 * and casts each slot into its field. The inflate methods reach the constructor through
 * DataBindingUtil or through bind, which requires this layout's root tag. setVariable answers
 * false for every id, and the dirty bit set by invalidateAll is cleared by executeBindings without
 * any view changing.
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

/**
 * Binding for fragment_mine (the 我的 tab): the member header, the service phone button and the
 * menu list. No variables; MineFragment fills the views.
 */
public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flPhone;
    @NonNull
    public final ImageView headImageView;
    @NonNull
    public final ImageView ivLevelImage;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvMyList;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 in put order; each matches a cast in the constructor, so moving one means
        // moving both.
        sViewsWithIds.put(R.id.ll_person, 1);
        sViewsWithIds.put(R.id.head_image_view, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_level_image, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.tv_data, 6);
        sViewsWithIds.put(R.id.fl_phone, 7);
        sViewsWithIds.put(R.id.rv_my_list, 8);
    }

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus eight ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flPhone = (FrameLayout) bindings[7];
        // head_image_view must be an ImageView in the layout or this cast throws.
        this.headImageView = (ImageView) bindings[2];
        this.ivLevelImage = (ImageView) bindings[4];
        this.llPerson = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout tag here, so a second bind on it fails.
        this.mboundView0.setTag(null);
        this.rvMyList = (RecyclerView) bindings[8];
        this.tvData = (TextView) bindings[6];
        this.tvLevel = (TextView) bindings[5];
        this.tvName = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the one flag and means a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Held under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A caller checking the result therefore sees its value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // After this reset hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // Nothing is bound; the pass only clears the flags.
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine and returns its binding, which the cast turns
        // into this type.
        return (FragmentMineBinding) DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            // Thrown when view is not the untouched root of fragment_mine, such as a child or a
            // root already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
