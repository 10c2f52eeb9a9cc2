/*
 * Holds typed references to the views of the add-vehicle layout and keeps three string properties
 * (car number, VIN, engine number) in two-way sync with their edit fields. A setter stores its
 * value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and pushes only the changed strings into the views. Typing in a field
 * fires its InverseBindingListener, which reads the text back and calls the same setter, so the
 * stored value follows the screen. The bind and inflate paths end in the constructor, whose
 * invalidateAll sets bit 0x8 so the first pass fills every field and attaches the text watchers.
 */
package com.evdevex.baoshihui.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.widget.SingleLineTitleContentStart2EndLayout;

public class ActivityAddVehicleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final EditText carNumberEdit;
    @NonNull
    public final TextView carPrefix;
    @NonNull
    public final EditText cheJiaNumber;
    @NonNull
    public final EditText engineNumber;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView submit;
    @NonNull
    public final SingleLineTitleContentStart2EndLayout vehicleBrand;
    /**
     * Runs when the car number field's text changes. It reads the current text and passes it to
     * setCarNumber, so getCarNumber returns what the user typed. That setter also sets bit 0x1, so
     * the next pass writes the same text back to this field.
     */
    private InverseBindingListener carNumberEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inpTestString = TextViewBindingAdapter.getTextString(carNumberEdit);
            String carNumber = mCarNumber;
            if (ActivityAddVehicleBinding.this != null) {
                ActivityAddVehicleBinding.this.setCarNumber(inpTestString);
            }
        }
    };
    /**
     * Same as the car number listener, but for the frame (VIN) field: the text goes through setVin
     * and bit 0x2.
     */
    private InverseBindingListener cheJiaNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inpTestString = TextViewBindingAdapter.getTextString(cheJiaNumber);
            String carNumber = mVin;
            if (ActivityAddVehicleBinding.this != null) {
                ActivityAddVehicleBinding.this.setVin(inpTestString);
            }
        }
    };
    /**
     * Same pattern for the engine number field, through setEngineNumber and bit 0x4.
     */
    private InverseBindingListener engineNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inpTestString = TextViewBindingAdapter.getTextString(engineNumber);
            String carNumber = mEngineNumber;
            if (ActivityAddVehicleBinding.this != null) {
                ActivityAddVehicleBinding.this.setEngineNumber(inpTestString);
            }
        }
    };
    // values
    @Nullable
    private String mCarNumber;
    /**
     * Bit set of pending work: 0x1 car number, 0x2 VIN, 0x4 engine number, 0x8 full refresh
     * including the watchers. It starts at -1 (all bits), but the constructor's invalidateAll
     * replaces that with 0x8. Setters, hasPendingBindings and executeBindings touch it only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mEngineNumber;
    @Nullable
    private String mVin;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_brand, 4);
        sViewsWithIds.put(R.id.car_prefix, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    public ActivityAddVehicleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and returns seven slots. Tagged views land at their tag index, and
        // views that only have an id land at the index from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.carNumberEdit = (EditText) bindings[1];
        this.carNumberEdit.setTag(null);
        this.carPrefix = (TextView) bindings[5];
        this.cheJiaNumber = (EditText) bindings[3];
        this.cheJiaNumber.setTag(null);
        this.engineNumber = (EditText) bindings[2];
        this.engineNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit = (TextView) bindings[6];
        this.vehicleBrand = (SingleLineTitleContentStart2EndLayout) bindings[4];
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8. Every text test in executeBindings also includes 0x8 in its mask
            // (0x9, 0xa, 0xc), so this one bit refreshes all three fields and reinstalls the
            // watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set. For example, after setVin it stays true until the next
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids are the same ones the setters pass to notifyPropertyChanged: 2 is the car
        // number, 26 the VIN and 7 the engine number. Any other id returns false, which tells the
        // caller the variable is not bound here. A value that is not a String throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 2:
                setCarNumber((String) variable);
                return true;
            case 26:
                setVin((String) variable);
                return true;
            case 7:
                setEngineNumber((String) variable);
                return true;
        }
        return false;
    }

    public void setCarNumber(@Nullable String CarNumber) {
        // The value is stored outside the lock, and only the flag update is synchronized.
        // notifyPropertyChanged(2) informs registered property listeners, and requestRebind
        // schedules the pass that writes the value into carNumberEdit.
        this.mCarNumber = CarNumber;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public String getCarNumber() {
        return mCarNumber;
    }

    public void setVin(@Nullable String Vin) {
        this.mVin = Vin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public String getVin() {
        return mVin;
    }

    public void setEngineNumber(@Nullable String EngineNumber) {
        this.mEngineNumber = EngineNumber;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public String getEngineNumber() {
        return mEngineNumber;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock. A setter call made during the pass then
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carNumber = mCarNumber;
        java.lang.String vin = mVin;
        java.lang.String engineNumber = mEngineNumber;

        // 0x9 is the car number bit 0x1 plus the full-refresh bit 0x8. For example, dirtyFlags 0x2
        // from setVin skips this block, and only the VIN block (0xa) runs.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.carNumberEdit, carNumber);
        }
        // The watchers are installed only on a full refresh (bit 0x8), not on every property
        // change.
        if ((dirtyFlags & 0x8L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.carNumberEdit, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , carNumberEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cheJiaNumber, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , cheJiaNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.engineNumber, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , engineNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.cheJiaNumber, vin);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.engineNumber, engineNumber);
        }
    }

    @NonNull
    public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument overload lets DataBindingUtil
        // inflate R.layout.activity_add_vehicle and build the binding for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddVehicleBinding)DataBindingUtil.<ActivityAddVehicleBinding>inflate(inflater, R.layout.activity_add_vehicle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_add_vehicle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted. Any other view,
        // including one with no tag, throws RuntimeException with the tag it found.
        if (!"layout/activity_add_vehicle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddVehicleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): carNumber
        flag 1 (0x2L): vin
        flag 2 (0x4L): engineNumber
        flag 3 (0x8L): null
    flag mapping end*/
}
