/*
 * Exposes the views of the service favourites page as typed public fields: the empty notice, a
 * refresh layout with its list, and a check-all bar with a delete text. The constructor maps the
 * inflated tree through mapBindings, with the root in slot 0 and ids in slots 1 to 6, casts each
 * slot to its type, then clears the root tag and stores the binding on the root. The inflate
 * overloads go through DataBindingUtil or through bind, which rejects a root without this layout's
 * tag. No values are bound, so the dirty flag only marks that an empty pass is owed.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_service, the service favourites page; the same views as fragment_commodity.
 */
public class FragmentServiceBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public final view fields, set once in the constructor and left for other code to fill and
     * wire.
     */
    @NonNull
    public final CheckBox cbCheckAll;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RelativeLayout rlCheckAll;
    @NonNull
    public final RecyclerView rvServiceList;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TextView tvDelete;
    /**
     * Starts at -1, so a pass counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast in the constructor. Slot 5, for example, is cast to
        // CheckBox, and a mismatch throws ClassCastException during construction.
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.rv_service_list, 3);
        sViewsWithIds.put(R.id.rl_check_all, 4);
        sViewsWithIds.put(R.id.cb_check_all, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    public FragmentServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six registered ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbCheckAll = (CheckBox) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is mapped.
        this.mboundView0.setTag(null);
        this.noData = (TextView) bindings[1];
        this.rlCheckAll = (RelativeLayout) bindings[4];
        this.rvServiceList = (RecyclerView) bindings[3];
        this.srlLayout = (SmartRefreshLayout) bindings[2];
        this.tvDelete = (TextView) bindings[6];
        // Stores the binding on the root under a keyed tag, then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag bit under the lock, then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has zeroed the flag.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * No observed fields, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag under one lock, so a request made after the clear stays
        // pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound; the pass only clears the flags.
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds the binding; attachToRoot controls attachment
     * to root.
     */
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentServiceBinding) DataBindingUtil.<FragmentServiceBinding>inflate(inflater, R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent, then checked by bind like any other view.
     */
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_service, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout fails here, and so does one this class already bound, whose
        // tag was cleared.
        if (!"layout/fragment_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceBinding(bindingComponent, view);
    }
}
