/*
 * Binds the activity_main layout, which has no variables, and gives direct access to its
 * RadioGroup, FrameLayout and ImageView through public fields. mapBindings fills four slots: the
 * three views by id through sViewsWithIds, and the root at slot 0. The dirty flag follows a
 * one-bit cycle, set by invalidateAll and cleared by executeBindings. The static inflate overloads
 * fall back to the default component and reach the constructor either through
 * DataBindingUtil.inflate or through the tag check in bind.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.evdevex.baoshihui.R;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioGroup bottomRadioGroup;
    @NonNull
    public final FrameLayout fragmentAttachLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView messageNew;
    private long mDirtyFlags;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot indices here must agree with the static block: 1 is the radio group, 2 the
        // frame and 3 the image, with the root at slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomRadioGroup = (RadioGroup)bindings[1];
        this.fragmentAttachLayout = (FrameLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        // This clears the tag by which the root was found.
        this.mboundView0.setTag((Object)null);
        this.messageNew = (ImageView)bindings[3];
        this.setRootTag(root);
        // This leaves one pending pass, so hasPendingBindings is true until the first
        // executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so any id is accepted and its value dropped.
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so resetting the flag under the lock is the whole pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag. It is rejected with a
        // RuntimeException that names the tag found.
        if(!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always returns false.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_radio_group, 1);
        sViewsWithIds.put(R.id.fragment_attach_layout, 2);
        sViewsWithIds.put(R.id.message_new, 3);
    }
}
