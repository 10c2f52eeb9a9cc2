/*
 * Wraps an inflated ac_car_examine_service layout and exposes its WebView and the TextView below
 * it as fields, which the caller loads and wires itself. Every static inflate and bind overload
 * ends in the constructor. The constructor looks the views up once through the slot table and then
 * schedules a bind pass. That pass has nothing to write, so the single dirty flag only moves
 * between set and cleared.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * Holds the ac_car_examine_service views: the web page and the appointment button below it. No
 * variables.
 */
public class AcCarExamineServiceBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the constructor: 1 is cast to WebView and 2 to
        // TextView.
        sViewsWithIds.put(R.id.wv_car_examine, 1);
        sViewsWithIds.put(R.id.tv_appointment, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAppointment;
    @NonNull
    public final WebView wvCarExamine;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AcCarExamineServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: nothing in this layout is watched for changes, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0);
        // 3 slots: the root and the 2 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppointment = (TextView) bindings[2];
        this.wvCarExamine = (WebView) bindings[1];
        // Records this binding on the root view so DataBindingUtil can hand it back for that view
        // later.
        setRootTag(root);
        // Sets the one dirty bit and schedules the first bind pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the initial -1, so hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers take, so a flag set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id, yet stores nothing and schedules no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        // Swap-and-clear under the lock: a flag set after this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcCarExamineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcCarExamineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true.
        return (AcCarExamineServiceBinding) DataBindingUtil.<AcCarExamineServiceBinding>inflate(inflater, R.layout.ac_car_examine_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcCarExamineServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcCarExamineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // the root through bind.
        return bind(inflater.inflate(R.layout.ac_car_examine_service, null, false), bindingComponent);
    }
    @NonNull
    public static AcCarExamineServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcCarExamineServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of ac_car_examine_service still carries this tag; the constructor clears it.
        if (!"layout/ac_car_examine_service_0".equals(view.getTag())) {
            // A view with no tag prints as null in this message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcCarExamineServiceBinding(bindingComponent, view);
    }
}
