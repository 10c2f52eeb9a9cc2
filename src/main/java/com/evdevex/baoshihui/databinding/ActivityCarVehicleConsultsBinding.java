/*
 * Connects the activity_car_vehicle_consults layout to two values, a Vehicle and a content string,
 * and keeps an EditText in step with the content in both directions. Each setter stores its value,
 * sets its bit in mDirtyFlags and asks for a rebind; executeBindings later reads and clears the
 * flags under the lock and pushes only the changed values into the views. Text typed into the
 * EditText reaches setContent through an InverseBindingListener that executeBindings attaches on
 * the first full pass. Views with no expressions are exposed as public fields, and instances come
 * from inflate or bind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.Vehicle;

public class ActivityCarVehicleConsultsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout car;
    private String mContent;
    /**
     * Bit 1 is content, bit 2 is vehicle, and bit 4 requests a full pass that also attaches the
     * text listener.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    /**
     * Reads the EditText on each text change and copies the text into mContent through setContent.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged;
    private Vehicle mVehicle;
    @NonNull
    public final TextView selectType;
    @NonNull
    public final TextView submit;
    @NonNull
    public final ImageView vehicleIcon;
    @NonNull
    public final TextView vehicleName;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car, 4);
        sViewsWithIds.put(R.id.vehicle_icon, 5);
        sViewsWithIds.put(R.id.select_type, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    public ActivityCarVehicleConsultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textViewTextString = TextViewBindingAdapter.getTextString(ActivityCarVehicleConsultsBinding.this.mboundView3);
                String oldContent = ActivityCarVehicleConsultsBinding.this.mContent;
                if (ActivityCarVehicleConsultsBinding.this != null) {
                    // setContent marks bit 1 and schedules a rebind, which writes the same text
                    // back into the EditText.
                    ActivityCarVehicleConsultsBinding.this.setContent(textViewTextString);
                }
            }
        };
        this.mDirtyFlags = -1;
        // Eight slots: the root at 0, the bound views at 1 to 3, and the four ids listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.car = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing these tags removes the layout markers from the captured views; because the
        // root's tag is cleared, a second bind on it fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.selectType = (TextView) bindings[6];
        this.submit = (TextView) bindings[7];
        this.vehicleIcon = (ImageView) bindings[5];
        this.vehicleName = (TextView) bindings[1];
        this.vehicleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet executeBindings treats both values as dirty because its masks
            // 5 and 6 each include bit 4.
            this.mDirtyFlags = 4;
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

    // 5 and 25 are the generated variable ids for "content" and "vehicle"
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 5:
                setContent((String) variable);
                break;
            case 25:
                setVehicle((Vehicle) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Null is allowed and clears the EditText on the next pass; notifyPropertyChanged tells any
     * callbacks registered on this binding.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    /**
     * A null vehicle still marks bit 2, so the next pass sets both vehicle text views to null.
     */
    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public Vehicle getVehicle() {
        return this.mVehicle;
    }

    protected void executeBindings() {
        String vehicleCar;
        String vehicleCarid;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String content = this.mContent;
        Vehicle vehicle = this.mVehicle;
        // Each mask combines a value's own bit with bit 4. After setVehicle alone the flags are 2,
        // so 5&2 is 0 and the EditText is left alone, while 6&2 is 2 and both vehicle views
        // update. After invalidateAll the flags are 4, and every branch runs.
        long contentDirty = 5 & dirtyFlags;
        long vehicleDirty = 6 & dirtyFlags;
        // Both strings stay null when the vehicle is null, so the views are emptied rather than
        // left showing old values.
        if (vehicleDirty != 0 && vehicle != null) {
            vehicleCar = vehicle.car;
            vehicleCarid = vehicle.carid;
        } else {
            vehicleCar = null;
            vehicleCarid = null;
        }
        if (vehicleDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vehicleCarid);
            TextViewBindingAdapter.setText(this.vehicleName, vehicleCar);
        }
        if (contentDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, content);
        }
        // Only bit 4 attaches the listener, so it is installed on the first pass and on later
        // invalidateAll calls, not on every content change.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView3androidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityCarVehicleConsultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarVehicleConsultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarVehicleConsultsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_vehicle_consults, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarVehicleConsultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarVehicleConsultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_car_vehicle_consults, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarVehicleConsultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarVehicleConsultsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_car_vehicle_consults, or a root already bound, fails
        // here with RuntimeException.
        if ("layout/activity_car_vehicle_consults_0".equals(view.getTag())) {
            return new ActivityCarVehicleConsultsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
