/*
 * Connects the activity_vehicle_consults layout to two variables, a String content and a Vehicle,
 * and to an included item_select_vehicle binding. Setters record which variable changed as a bit
 * in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under the
 * lock, passes the vehicle to the included binding, writes content into the EditText and, on a
 * full pass, attaches a text watcher. That watcher runs the other way: each edit in the EditText
 * calls setContent, so content follows what the user typed. The included binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.evdevex.baoshihui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.Vehicle;

public class ActivityVehicleConsultsBinding extends ViewDataBinding {
    /**
     * Describes the include: item_select_vehicle sits inside view slot 1 and its binding fills
     * slot 3.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ItemSelectVehicleBinding itemSelectVehicle;
    @NonNull
    public final TextView selectType;
    @NonNull
    public final TextView submit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final EditText mboundView2;
    @Nullable
    private String mContent;
    @Nullable
    private Vehicle mVehicle;
    /**
     * Bits: 1 the included binding reported a change, 2 content, 4 vehicle, 8 a full rebind; -1
     * marks every bit dirty until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Attached to the EditText in executeBindings; it reads the current text and hands it to
     * setContent, which sets bit 2 and schedules another rebind.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            String holderContent = mContent;
            if (ActivityVehicleConsultsBinding.this != null) {
                ActivityVehicleConsultsBinding.this.setContent(callbackArg_0);
            }

        }
    };

    public ActivityVehicleConsultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of locally observed fields; field 0 is the included binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 6 slots: 0 to 2 are the root, the FrameLayout holding the include and the EditText; 3 is
        // the include; 4 and 5 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemSelectVehicle = (ItemSelectVehicleBinding) bindings[3];
        // Registers the include as a child binding so its changes are reported back to this one.
        this.setContainedBinding(this.itemSelectVehicle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.selectType = (TextView) bindings[4];
        this.submit = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityVehicleConsultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleConsultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVehicleConsultsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vehicle_consults, root, attachToRoot, bindingComponent);
    }

    public static ActivityVehicleConsultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleConsultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_vehicle_consults, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityVehicleConsultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleConsultsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly; any other tag, including null, throws.
        if ("layout/activity_vehicle_consults_0".equals(view.getTag())) {
            return new ActivityVehicleConsultsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 8 is set; both masks in executeBindings contain it, so every branch runs on
            // a full pass.
            this.mDirtyFlags = 8L;
        }

        // The include is invalidated too, or a full rebind here would leave its views stale.
        this.itemSelectVehicle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts as pending here, because executeBindings runs it as
        // well.
        if (this.itemSelectVehicle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 routes to setContent and id 25 to setVehicle, the same ids later passed to
        // notifyPropertyChanged; a value of the wrong type fails the cast with ClassCastException.
        switch(variableId) {
            case 5:
                this.setContent((String)variable);
                return variableSet;
            case 25:
                this.setVehicle((Vehicle)variable);
                return variableSet;
            default:
                return false;
        }
    }

    /**
     * Bit 2 makes the next executeBindings rewrite the EditText; observers of this binding are
     * then notified with id 5.
     */
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    /**
     * Bit 4 makes the next executeBindings pass the vehicle to the include; observers are notified
     * with id 25.
     */
    public void setVehicle(@Nullable Vehicle vehicle) {
        this.mVehicle = vehicle;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public Vehicle getVehicle() {
        return this.mVehicle;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemSelectVehicle.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; no other field is observed.
        switch(localFieldId) {
            case 0:
                return this.onChangeItemSelectVehicle((ItemSelectVehicleBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemSelectVehicle(ItemSelectVehicleBinding ItemSelectVehicle, int fieldId) {
        // Field id 0 from the include sets bit 1 and returns true so a rebind is requested; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String content = this.mContent;
        Vehicle vehicle = this.mVehicle;
        // Mask 12 is bits 4 and 8, mask 10 is bits 2 and 8. With flags 2 (only content set), 2 &
        // 12 is 0 so setItem is skipped, while 2 & 10 is 2 so the text is written; with flags 8
        // both run.
        long dirtyFlagsOrVehicleNull = dirtyFlags & 12L;
        long dirtyFlagsOrVehicleNullOrContentNull = dirtyFlags & 10L;
        if (dirtyFlagsOrVehicleNull != 0L) {
            this.itemSelectVehicle.setItem(vehicle);
        }

        if (dirtyFlagsOrVehicleNullOrContentNull != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }

        // The watcher is attached only on a full pass, that is the first bind or one after
        // invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView2androidTextAttrChanged);
        }

        // Runs the include's pending bindings after setItem, so it binds the vehicle just handed
        // over.
        executeBindingsOn(this.itemSelectVehicle);
    }

    static {
        // 6 matches the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"item_select_vehicle"}, new int[]{3}, new int[]{R.layout.item_select_vehicle});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 must match the casts in the constructor.
        sViewsWithIds.put(R.id.select_type, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
}
