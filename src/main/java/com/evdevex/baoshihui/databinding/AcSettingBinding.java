/*
 * Wraps an inflated ac_setting layout and exposes its six views with ids as typed fields for
 * calling code. The static id table tells mapBindings which array slot each view goes into, and
 * the constructor reads those slots back into the fields. The layout declares no variables, so the
 * dirty-flag cycle binds nothing. In that cycle invalidateAll sets a bit and executeBindings
 * clears it, which keeps hasPendingBindings accurate. The two-argument inflate hands the new view
 * to bind, which checks the root tag before constructing.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * Binding for ac_setting: the setting rows, the version text and the log-out button.
 */
public class AcSettingBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlAmendPaw;
    @NonNull
    public final RelativeLayout rlAmendPhone;
    @NonNull
    public final RelativeLayout rlClearCache;
    @NonNull
    public final RelativeLayout rlPersonalData;
    @NonNull
    public final TextView tvExitAccount;
    @NonNull
    public final TextView tvVersionNumber;
    /**
     * Starts at -1 so every bit reads dirty before the constructor's invalidateAll narrows it to
     * the one bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must match the indexes the constructor casts from, or a view lands in a
        // field of the wrong type.
        sViewsWithIds.put(R.id.rl_personal_data, 1);
        sViewsWithIds.put(R.id.rl_amend_phone, 2);
        sViewsWithIds.put(R.id.rl_amend_paw, 3);
        sViewsWithIds.put(R.id.rl_clear_cache, 4);
        sViewsWithIds.put(R.id.tv_version_number, 5);
        sViewsWithIds.put(R.id.tv_exit_account, 6);
    }

    public AcSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus six ids. The count must exceed the largest slot in the table, or
        // the array index would overflow.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped, so a second bind on this same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.rlAmendPaw = (RelativeLayout) bindings[3];
        this.rlAmendPhone = (RelativeLayout) bindings[2];
        this.rlClearCache = (RelativeLayout) bindings[4];
        this.rlPersonalData = (RelativeLayout) bindings[1];
        this.tvExitAccount = (TextView) bindings[6];
        this.tvVersionNumber = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, which binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag set on another thread is seen.
        synchronized (this) {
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
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound; the pass only clears the flags.
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcSettingBinding) DataBindingUtil.<AcSettingBinding>inflate(inflater, R.layout.ac_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.ac_setting, null, false), bindingComponent);
    }

    @NonNull
    public static AcSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a root that was already bound and cleared, throws
        // instead of binding.
        if (!"layout/ac_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcSettingBinding(bindingComponent, view);
    }
}
