/*
 * Holds typed references to the views of the activity_car_service_submit layout, so callers reach
 * the toolbar, text fields and button without lookups. The constructor gathers every view in one
 * mapBindings pass, places each one with the static id table, and then requests a first rebind. No
 * variables are bound, so the rebind cycle only sets and clears mDirtyFlags. Instances come from
 * the inflate overloads or from bind, which first checks the root view's tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.CustomToolbar;

public class ActivityCarServiceSubmitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView carName;
    @NonNull
    public final CustomToolbar ctbToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phone;
    @NonNull
    public final RelativeLayout relativelaout01;
    @NonNull
    public final TextView serviceName;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView time;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctb_toolbar, 1);
        sViewsWithIds.put(R.id.service_name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.relativelaout01, 6);
        sViewsWithIds.put(R.id.car_name, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    public ActivityCarServiceSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots, the root plus the eight ids above; each cast below must match the element
        // type in the layout or the constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.carName = (TextView) bindings[7];
        this.ctbToolbar = (CustomToolbar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on this same root fails the tag check and
        // throws.
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[4];
        this.phone = (EditText) bindings[5];
        this.relativelaout01 = (RelativeLayout) bindings[6];
        this.serviceName = (TextView) bindings[2];
        this.submit = (Button) bindings[8];
        this.time = (TextView) bindings[3];
        setRootTag(root);
        // Forces the first pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and returns true for any id, since the class keeps no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only clears the pending flag under the lock; there are no expressions whose views need
     * updating.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCarServiceSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarServiceSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarServiceSubmitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_service_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarServiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarServiceSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and gets no parent layout params; bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.activity_car_service_submit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarServiceSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarServiceSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_car_service_submit carries this tag; any other view,
        // or one whose tag was already cleared, ends in RuntimeException.
        if ("layout/activity_car_service_submit_0".equals(view.getTag())) {
            return new ActivityCarServiceSubmitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
