/*
 * Gives typed access to the views of the fragment_main_car layout. These are several
 * RelativeLayout rows, each with a TextView, the car name and card TextViews, a FrameLayout, and a
 * bottom RelativeLayout with a count TextView and a submit Button. The static factories inflate
 * the layout through DataBindingUtil, or inflate it with no parent and hand it to bind. bind
 * rejects a root whose tag is not this layout's. The constructor lets mapBindings fill a 17-slot
 * array from the sViewsWithIds table, then casts each slot to its field. The dirty-flag methods
 * only track whether a rebind is pending.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class FragmentMainCarBinding extends ViewDataBinding  {

    @NonNull
    public final TextView car;
    @NonNull
    public final RelativeLayout carBaoyang;
    @NonNull
    public final TextView carCard;
    @NonNull
    public final RelativeLayout carChewuService;
    @NonNull
    public final RelativeLayout carHaocheService;
    @NonNull
    public final RelativeLayout carMeirong;
    @NonNull
    public final TextView carName;
    @NonNull
    public final RelativeLayout carXuanzhe;
    @NonNull
    public final FrameLayout frame;
    /**
     * Root LinearLayout, always slot 0.
     */
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout relativelaout01;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView textviewBaoyang;
    @NonNull
    public final TextView textviewChewu;
    @NonNull
    public final TextView textviewHaoche;
    @NonNull
    public final TextView textviewMeirong;
    @NonNull
    public final TextView textviewNum;
    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 16 in put order, e.g. car_meirong 9 and
        // textview_meirong 10; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car, 1);
        sViewsWithIds.put(R.id.car_xuanzhe, 2);
        sViewsWithIds.put(R.id.car_name, 3);
        sViewsWithIds.put(R.id.car_card, 4);
        sViewsWithIds.put(R.id.car_haoche_service, 5);
        sViewsWithIds.put(R.id.textview_haoche, 6);
        sViewsWithIds.put(R.id.car_baoyang, 7);
        sViewsWithIds.put(R.id.textview_baoyang, 8);
        sViewsWithIds.put(R.id.car_meirong, 9);
        sViewsWithIds.put(R.id.textview_meirong, 10);
        sViewsWithIds.put(R.id.car_chewu_service, 11);
        sViewsWithIds.put(R.id.textview_chewu, 12);
        sViewsWithIds.put(R.id.frame, 13);
        sViewsWithIds.put(R.id.relativelaout01, 14);
        sViewsWithIds.put(R.id.textview_num, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }

    public FragmentMainCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the array length, one past the highest slot (16); a new id at 17 would need this
        // raised or the mapping would overrun.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Assignment order follows the field names, not the slot numbers; each line still reads
        // its own index, e.g. carMeirong from 9.
        this.car = (TextView) bindings[1];
        this.carBaoyang = (RelativeLayout) bindings[7];
        this.carCard = (TextView) bindings[4];
        this.carChewuService = (RelativeLayout) bindings[11];
        this.carHaocheService = (RelativeLayout) bindings[5];
        this.carMeirong = (RelativeLayout) bindings[9];
        this.carName = (TextView) bindings[3];
        this.carXuanzhe = (RelativeLayout) bindings[2];
        // A type mismatch between the layout and a cast here throws ClassCastException during
        // construction.
        this.frame = (FrameLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has matched it.
        this.mboundView0.setTag(null);
        this.relativelaout01 = (RelativeLayout) bindings[14];
        this.submit = (Button) bindings[16];
        this.textviewBaoyang = (TextView) bindings[8];
        this.textviewChewu = (TextView) bindings[12];
        this.textviewHaoche = (TextView) bindings[6];
        this.textviewMeirong = (TextView) bindings[10];
        this.textviewNum = (TextView) bindings[15];
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind.
        invalidateAll();
    }
    public void invalidateAll() {
        // Synchronised with hasPendingBindings and executeBindings so flag updates are not torn or
        // lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 are nonzero, so the result is true until executeBindings stores 0.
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
            // The copy and reset happen together under the lock, so a later invalidateAll marks
            // the binding dirty again for the next pass.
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
    public static FragmentMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding by the layout id and attaches the view to root only
        // when attachToRoot is true.
        return (FragmentMainCarBinding)DataBindingUtil.<FragmentMainCarBinding>inflate(inflater, R.layout.fragment_main_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root gets no parent-derived
        // layout parameters before bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_main_car, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainCarBinding bind(@NonNull View view) {
        // Same tag check as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainCarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/fragment_main_car_0" passes; a null tag or another layout's
        // tag throws RuntimeException naming the tag found.
        if (!"layout/fragment_main_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainCarBinding(bindingComponent, view);
    }
}
