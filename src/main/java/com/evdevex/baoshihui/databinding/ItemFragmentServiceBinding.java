/*
 * Maps one item_fragment_service row into typed views: a check image in its own LinearLayout, a
 * service picture, and project, type and time texts, all filled by callers. The binding carries no
 * data. invalidateAll sets one dirty bit, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Every inflate and bind path checks the root's layout tag before the
 * constructor maps the views.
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
 * Binding for item_fragment_service, one favourite service row with its edit-mode check image.
 */
public class ItemFragmentServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final ImageView ivServicePicture;
    @NonNull
    public final LinearLayout llCheckbox;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvServiceProject;
    @NonNull
    public final TextView tvServiceType;
    @NonNull
    public final TextView tvTime;
    /**
     * Begins with every bit set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order: ll_checkbox 1, check_box 2, picture 3, project 4, type 5, time 6; the casts
        // in the constructor read these indexes.
        sViewsWithIds.put(R.id.ll_checkbox, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.iv_service_picture, 3);
        sViewsWithIds.put(R.id.tv_service_project, 4);
        sViewsWithIds.put(R.id.tv_service_type, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    public ItemFragmentServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkBox = (ImageView) bindings[2];
        this.ivServicePicture = (ImageView) bindings[3];
        this.llCheckbox = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, the only bound view.
        this.mboundView0.setTag(null);
        this.tvServiceProject = (TextView) bindings[4];
        this.tvServiceType = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[6];
        // Links the binding to the root, then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists for this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is made under the lock so it sees writes from invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the super call, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound; the pass only clears the flags.
    }

    @NonNull
    public static ItemFragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_fragment_service with the caller's parent and attach flag.
        return (ItemFragmentServiceBinding) DataBindingUtil.<ItemFragmentServiceBinding>inflate(inflater, R.layout.item_fragment_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to the tag check in bind.
        return bind(inflater.inflate(R.layout.item_fragment_service, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFragmentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFragmentServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry layout/item_fragment_service_0; any other or null tag throws
        // RuntimeException.
        if (!"layout/item_fragment_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentServiceBinding(bindingComponent, view);
    }
}
