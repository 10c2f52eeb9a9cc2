/*
 * Two-way binds a name and a phone number to two EditText views, and shows a service name and a
 * vehicle's carid in two SingleLineTitleContentStart2EndLayout rows of the
 * activity_traffic_service_subscribe_online layout. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then copies and clears the bits and updates only the
 * views whose bits are set. Text typed into the EditTexts flows back through the inverse listeners
 * into setName and setPhone, which restarts the same cycle. Bit 0x10 stands for a full refresh and
 * is the only trigger for installing the text watchers.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.widget.SingleLineTitleContentStart2EndLayout;

public class ActivityTrafficServiceSubscribeOnlineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views with no bound expression are listed here, at slots 5 to 8. The bound views at
        // slots 1 to 4 are found by mapBindings through their own tags, and slot 0 is the root,
        // which gives the 9 entries asked for in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_date, 5);
        sViewsWithIds.put(R.id.yuyue_time, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private String mName;
    @Nullable
    private String mPhone;
    @Nullable
    private ServiceDetailBean mServiceDetail;
    @Nullable
    private Vehicle mVehicle;
    @NonNull
    private final SingleLineTitleContentStart2EndLayout mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    public final TextView submit;
    @NonNull
    public final SingleLineTitleContentStart2EndLayout subscribeDate;
    @NonNull
    public final TextView time;
    // writes the edited name text back into mName
    private InverseBindingListener mNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's current text into a String, and setName then
            // marks bit 0x8 so the next pass writes it back. TextViewBindingAdapter.setText leaves
            // unchanged text alone, which stops the round trip from repeating.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            String name = mName;
            com.evdevex.baoshihui.databinding.ActivityTrafficServiceSubscribeOnlineBinding.this.setName((java.lang.String) callbackArg_0);
        }
    };
    @NonNull
    public final SingleLineTitleContentStart2EndLayout verticalNumber;
    @NonNull
    public final RelativeLayout yuyueTime;
    // writes the edited phone text back into mPhone
    private InverseBindingListener mPhoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as for the name, but it reads mboundView3 and marks bit 0x1 through
            // setPhone.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            String phone = mPhone;
            com.evdevex.baoshihui.databinding.ActivityTrafficServiceSubscribeOnlineBinding.this.setPhone((java.lang.String) callbackArg_0);
        }
    };

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 stand for phone, serviceDetail, vehicle and name, and 0x10 stands
     * for a full refresh. Starting at -1L leaves every bit set until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrafficServiceSubscribeOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags of the root and of the bound views at slots 1 to 4 drops the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SingleLineTitleContentStart2EndLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.submit = (TextView) bindings[8];
        this.subscribeDate = (SingleLineTitleContentStart2EndLayout) bindings[5];
        this.time = (TextView) bindings[7];
        this.verticalNumber = (SingleLineTitleContentStart2EndLayout) bindings[4];
        this.verticalNumber.setTag(null);
        this.yuyueTime = (RelativeLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but every mask tested in executeBindings
                // includes 0x10, so each view is updated and both text watchers are attached.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the same variable ids that each setter passes to notifyPropertyChanged.
        // An id not listed returns false, and a non-null value of the wrong type fails the cast
        // with a ClassCastException.
        if (20 == variableId) {
            setPhone((String) variable);
        }
        else if (23 == variableId) {
            setServiceDetail((ServiceDetailBean) variable);
        }
        else if (25 == variableId) {
            setVehicle((Vehicle) variable);
        }
        else if (10 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        // The bit is set under the lock shared with executeBindings, so a change made during a
        // pass survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear of the change first, then requestRebind schedules
        // executeBindings to apply bit 0x1.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public String getPhone() {
        return mPhone;
    }
    public void setServiceDetail(@Nullable ServiceDetailBean ServiceDetail) {
        // A null ServiceDetailBean is allowed, and the next pass then writes null content to
        // mboundView1.
        this.mServiceDetail = ServiceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ServiceDetailBean getServiceDetail() {
        return mServiceDetail;
    }
    public void setVehicle(@Nullable Vehicle Vehicle) {
        // A null Vehicle likewise leads to null content in verticalNumber.
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public Vehicle getVehicle() {
        return mVehicle;
    }
    public void setName(@Nullable String Name) {
        // Also reached from mNameAttrChanged when the text of mboundView2 is edited.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is nothing to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setter called during this pass sets its bit
            // again rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the view updates below use only these locals.
        java.lang.String phone = mPhone;
        java.lang.String mVehicleCarid = null;
        com.evdevex.baoshihui.home.bean.ServiceDetailBean serviceDetail = mServiceDetail;
        com.evdevex.baoshihui.bean.Vehicle vehicle = mVehicle;
        java.lang.String name = mName;
        java.lang.String mServiceDetailName = null;
        java.lang.String mVehicleCarid1 = null;

        // 0x12 is serviceDetail plus the full-refresh bit. For example, after setServiceDetail
        // alone the flags are 0x2, so 0x2 & 0x12 is nonzero, and only this read and the matching
        // update of mboundView1 run.
        if ((dirtyFlags & 0x12L) != 0) {
                if (serviceDetail != null) {
                    // read serviceDetail.name
                    mServiceDetailName = serviceDetail.name;
                }
        }
        // 0x14 covers vehicle or a full refresh. A null vehicle leaves mVehicleCarid null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (vehicle != null) {
                    // read vehicle.carid
                    mVehicleCarid1 = vehicle.carid;
                }
            mVehicleCarid = mVehicleCarid1;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setSingleLineContent(mServiceDetailName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 covers name or a full refresh, so setName alone (flags 0x8) updates only
            // mboundView2.
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // The watchers are attached only on a full refresh, which the constructor's invalidateAll
        // provides. The single-field setters never set 0x10, so they do not attach the watchers
        // again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPhoneAttrChanged);
        }
        // 0x11 covers phone or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, phone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.verticalNumber.setSingleLineContent(mVehicleCarid);
        }
    }
    @NonNull
    public static ActivityTrafficServiceSubscribeOnlineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ActivityTrafficServiceSubscribeOnlineBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrafficServiceSubscribeOnlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_traffic_service_subscribe_online, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrafficServiceSubscribeOnlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ActivityTrafficServiceSubscribeOnlineBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrafficServiceSubscribeOnlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTrafficServiceSubscribeOnlineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_traffic_service_subscribe_online, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrafficServiceSubscribeOnlineBinding bind(@NonNull android.view.View view) {
        return ActivityTrafficServiceSubscribeOnlineBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrafficServiceSubscribeOnlineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, including one with a null tag, throws instead
        // of being bound.
        if (!"layout/activity_traffic_service_subscribe_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrafficServiceSubscribeOnlineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): serviceDetail
        flag 2 (0x4L): vehicle
        flag 3 (0x8L): name
        flag 4 (0x10L): null
    flag mapping end*/
}
