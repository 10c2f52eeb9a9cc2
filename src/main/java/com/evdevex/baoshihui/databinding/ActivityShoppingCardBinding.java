/*
 * Gives typed access to twelve views of activity_shopping_card: the root, the cart list, the edit,
 * delete and submit texts, two check boxes, the price, the empty-state texts and two
 * RelativeLayout bars. Every factory reaches the constructor, which takes the array from
 * mapBindings with twelve slots (root plus eleven ids), casts each slot to its field, clears the
 * root's marker tag and requests a first pass. The dirty flag goes from -1 to 0x1 at construction
 * and back to 0 once executeBindings runs, with no view written along the way.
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

/**
 * Holds the activity_shopping_card views: the cart list, the checkout bar (relativelaout02) and the
 * edit bar (relativelaout01). The layout binds no expressions.
 */
public class ActivityShoppingCardBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Initialised inline, before the static block runs, so the puts below have a map to fill.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are numbered 1 to 11, and each number is the index the constructor casts. For
        // example, CheckBox01 is 5 and is read back as bindings[5].
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.no_data, 3);
        sViewsWithIds.put(R.id.relativelaout02, 4);
        sViewsWithIds.put(R.id.CheckBox01, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.submit, 7);
        // relativelaout01 takes slot 8 and relativelaout02 takes slot 4, so the numbers in their
        // names do not follow slot order.
        sViewsWithIds.put(R.id.relativelaout01, 8);
        sViewsWithIds.put(R.id.CheckBox02, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }
    // views
    @NonNull
    public final CheckBox CheckBox01;
    @NonNull
    public final CheckBox CheckBox02;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView edit;
    @NonNull
    public final TextView empty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noData;
    @NonNull
    public final TextView price;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativelaout01;
    @NonNull
    public final RelativeLayout relativelaout02;
    @NonNull
    public final TextView submit;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock used by invalidateAll, so a flag set after the
        // swap is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit, and assigning it replaces the -1 start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings swaps the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any id even though nothing is stored, because no variable exists to reject.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ActivityShoppingCardBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        // 12 slots: the root at 0 plus indices 1 to 11. Anything smaller would put bindings[11]
        // out of range.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds);
        // The check boxes sit in slots 5 and 9, inside the two bars at slots 4 and 8.
        this.CheckBox01 = (CheckBox) bindings[5];
        this.CheckBox02 = (CheckBox) bindings[9];
        this.delete = (TextView) bindings[10];
        this.edit = (TextView) bindings[1];
        this.empty = (TextView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag makes a later bind on this root throw.
        this.mboundView0.setTag(null);
        this.noData = (TextView) bindings[3];
        this.price = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[2];
        this.relativelaout01 = (RelativeLayout) bindings[8];
        this.relativelaout02 = (RelativeLayout) bindings[4];
        this.submit = (TextView) bindings[7];
        // Links the root to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(_root);
        // Marks the binding pending until the first pass runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @NonNull
    public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step. The view joins root only when
        // attachToRoot is true.
        return (ActivityShoppingCardBinding)DataBindingUtil.<ActivityShoppingCardBinding>inflate(inflater, R.layout.activity_shopping_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked through bind.
        return bind(inflater.inflate(R.layout.activity_shopping_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShoppingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShoppingCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact marker tag is rejected, including a root this class has
        // already bound.
        if (!"layout/activity_shopping_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShoppingCardBinding(bindingComponent, view);
    }
}
