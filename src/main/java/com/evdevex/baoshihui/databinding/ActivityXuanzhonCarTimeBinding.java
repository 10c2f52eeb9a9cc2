/*
 * Gives callers typed access to the six id-bearing views of an inflated activity_xuanzhon_car_time
 * tree. The static id-to-slot table drives mapBindings in the constructor, which fills a
 * seven-entry array that the constructor then casts index by index into the final fields. Every
 * inflate overload ends either in DataBindingUtil with the layout id or in bind, which checks the
 * root tag first. One dirty bit is set by invalidateAll and cleared by executeBindings, which
 * changes no view.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

/**
 * Holds the activity_xuanzhon_car_time views: one tab per work day, the time slot list, the rule
 * text, the phone button, the chosen-time text and the next-step button. No variables.
 */
public class ActivityXuanzhonCarTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below keeps the slot the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        // Changing a slot here without changing the matching cast in the constructor hands a field
        // the wrong view and fails with ClassCastException.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tishi_messege, 3);
        sViewsWithIds.put(R.id.fl_phone, 4);
        sViewsWithIds.put(R.id.textview_num, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    // views
    @NonNull
    public final FrameLayout flPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button submit;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textviewNum;
    @NonNull
    public final TextView tishiMessege;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityXuanzhonCarTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can answer
        // false every time.
        super(bindingComponent, root, 0);
        // 7 slots: the root and the 6 views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flPhone = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag here is what makes a later bind on this same root fail the check
        // in bind.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.submit = (Button) bindings[6];
        this.tabLayout = (TabLayout) bindings[1];
        this.textviewNum = (TextView) bindings[5];
        this.tishiMessege = (TextView) bindings[3];
        // Records this binding on the root so DataBindingUtil can hand it back for that view
        // later.
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in this layout and stands for a full rebind.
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
     * Returns true for any id, so callers are told the value was taken though it is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock invalidateAll takes, so a concurrent invalidate either
            // lands before this read or survives it.
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component; with attachToRoot true and a non-null root, the new view is
     * added to root.
     */
    @NonNull
    public static ActivityXuanzhonCarTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXuanzhonCarTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityXuanzhonCarTimeBinding) DataBindingUtil.<ActivityXuanzhonCarTimeBinding>inflate(inflater, R.layout.activity_xuanzhon_car_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityXuanzhonCarTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no parent layout params are applied, then hands the root to
     * bind for the tag check.
     */
    @NonNull
    public static ActivityXuanzhonCarTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_xuanzhon_car_time, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityXuanzhonCarTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXuanzhonCarTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_xuanzhon_car_time still carries this tag; the constructor clears it.
        if (!"layout/activity_xuanzhon_car_time_0".equals(view.getTag())) {
            // Reached for a child view, a view from another layout, or a root already bound once.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityXuanzhonCarTimeBinding(bindingComponent, view);
    }
}
