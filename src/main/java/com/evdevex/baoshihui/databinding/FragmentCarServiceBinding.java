/*
 * Gives typed access to the views of the fragment_car_service layout: a RecyclerView, a
 * RelativeLayout, a count TextView and a submit Button. Each static inflate or bind factory ends
 * in the constructor. The constructor has mapBindings fill a slot array using the sViewsWithIds
 * table, then casts each slot to its field. The dirty-flag methods only record whether a rebind is
 * pending.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class FragmentCarServiceBinding extends ViewDataBinding  {

    /**
     * Root view of the layout, always at slot 0 of the bindings array.
     */
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativelaout01;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView textviewNum;
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first clears it;
     * the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, e.g. R.id.submit to 4, so
        // bindings[4] becomes the submit field; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.relativelaout01, 2);
        sViewsWithIds.put(R.id.textview_num, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    public FragmentCarServiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the array length and must exceed the highest slot (4); a new id added at slot 5
        // without raising it would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, after mapBindings has read it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.relativelaout01 = (RelativeLayout) bindings[2];
        this.submit = (Button) bindings[4];
        this.textviewNum = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step means an invalidateAll after this point
            // sets the flag again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static FragmentCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the optional parent and adds the view to it only when
        // attachToRoot is true.
        return (FragmentCarServiceBinding)DataBindingUtil.<FragmentCarServiceBinding>inflate(inflater, R.layout.fragment_car_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.fragment_car_service, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCarServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarServiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The constant's equals handles a null tag; a null tag or a view from another layout
        // throws, e.g. "view tag isn't correct on view:null".
        if (!"layout/fragment_car_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarServiceBinding(bindingComponent, view);
    }
}
