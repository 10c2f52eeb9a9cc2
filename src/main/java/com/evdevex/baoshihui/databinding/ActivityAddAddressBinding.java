/*
 * Binds the add-address screen to four strings (name, phone, region and address) in both
 * directions. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property id
 * and requests a rebind. executeBindings then takes and clears those bits and writes only the
 * changed strings into their views. When the user edits a field, its InverseBindingListener reads
 * the text back and calls the matching setter, which re-enters the same dirty-flag path. The
 * static inflate and bind factories build the instance from the activity_add_address layout, and
 * the constructor's invalidateAll forces a first full pass that also installs the text watchers.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ActivityAddAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 4 of the bindings array hold the root and the four views that receive bound
        // text, so the views that are only looked up by id start at slot 5.
        sViewsWithIds.put(R.id.custom_coolbar, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.cb_check, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }

    @NonNull
    public final CheckBox cbCheck;
    @NonNull
    public final FrameLayout customCoolbar;
    @NonNull
    public final LinearLayout line1;
    @NonNull
    public final LinearLayout llLayout;
    /**
     * Runs when the name EditText's text changes: it reads the current text as a String and passes
     * it to setName, so typing updates mName and marks flag 0x8 for the next pass.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // name
            String mboundView1openTextStringValue = TextViewBindingAdapter.getTextString(mboundView1);
            // current name
            String oldName = mName;
            // model
            ActivityAddAddressBinding model = ActivityAddAddressBinding.this;
            // model != null
            boolean modelNotNull = (model) != (null);
            if (modelNotNull) {
                model.setName(((String) (mboundView1openTextStringValue)));
            }
        }
    };
    /**
     * Same write-back as the name listener, but for the phone EditText into setPhone, which marks
     * flag 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phone
            String mboundView2openTextStringValue = TextViewBindingAdapter.getTextString(mboundView2);
            // current phone
            String oldPhone = mPhone;
            // model
            ActivityAddAddressBinding model = ActivityAddAddressBinding.this;
            // model != null
            boolean modelNotNull = (model) != (null);
            if (modelNotNull) {
                model.setPhone(((String) (mboundView2openTextStringValue)));
            }
        }
    };
    /**
     * Write-back for the address EditText into setAddress, which marks flag 0x4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // address
            String mboundView4openTextStringValue = TextViewBindingAdapter.getTextString(mboundView4);
            // current address
            String oldAddress = mAddress;
            // model
            ActivityAddAddressBinding model = ActivityAddAddressBinding.this;
            // model != null
            boolean modelNotNull = (model) != (null);
            if (modelNotNull) {
                model.setAddress(((String) (mboundView4openTextStringValue)));
            }
        }
    };
    @Nullable
    private String mAddress;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private String mName;
    @NonNull
    private final EditText mboundView1;
    @Nullable
    private String mPhone;
    @NonNull
    private final EditText mboundView2;
    @Nullable
    private String mRegion;
    @NonNull
    private final EditText mboundView4;
    /**
     * Write-back for the region TextView into setRegion, which marks flag 0x2, so a region text
     * set elsewhere in code also reaches mRegion.
     */
    private InverseBindingListener tvSelectCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // region
            String tvSelectCityopenTextStringValue = TextViewBindingAdapter.getTextString(tvSelectCity);
            // current region
            String oldRegion = mRegion;
            // model
            ActivityAddAddressBinding model = ActivityAddAddressBinding.this;
            // model != null
            boolean modelNotNull = (model) != (null);
            if (modelNotNull) {
                model.setRegion(((String) (tvSelectCityopenTextStringValue)));
            }
        }
    };
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSelectCity;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10, and
     * the setters OR in bits 0x1 to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-slot array: indices 0 to 4 are the root, name, phone, region view and
        // address, and indices 5 to 9 come from sViewsWithIds. Each cast below throws
        // ClassCastException if the layout puts a different widget type at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbCheck = ((CheckBox) bindings[8]);
        this.customCoolbar = ((FrameLayout) bindings[5]);
        this.line1 = ((LinearLayout) bindings[7]);
        this.llLayout = ((LinearLayout) bindings[6]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Tags on the bound views are cleared once the views are mapped, and setRootTag afterwards
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((EditText) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((EditText) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView4 = ((EditText) bindings[4]);
        this.mboundView4.setTag(null);
        this.tvSave = ((TextView) bindings[9]);
        this.tvSelectCity = ((TextView) bindings[3]);
        this.tvSelectCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 0x10 alone is enough: every mask tested in
            // executeBindings includes 0x10, so this marks all four texts and the watchers.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter call or invalidateAll until the next executeBindings clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes an id to its setter: 20 is phone, 21 region, 1 address and 10 name. The cast
        // means a non-String value throws ClassCastException, while an unknown id changes nothing
        // and returns false.
        if (20 == variableId) {
            setPhone((String) variable);
        } else if (21 == variableId) {
            setRegion((String) variable);
        } else if (1 == variableId) {
            setAddress((String) variable);
        } else if (10 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhone(@Nullable String Phone) {
        // The order is store, mark bit 0x1, notify id 20 and request a rebind, so the value is in
        // place before any listener or pass reads it.
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public void setRegion(@Nullable String Region) {
        this.mRegion = Region;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getRegion() {
        return mRegion;
    }

    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public String getAddress() {
        return mAddress;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        java.lang.String region = mRegion;
        java.lang.String address = mAddress;
        java.lang.String name = mName;

        // Example: after only setName, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, so the name is
        // written, while the 0x11, 0x14 and 0x12 tests give 0 and leave the other views untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // The watchers are attached only on a full pass (0x10), so the ordinary setter-driven
        // passes do not register them again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSelectCity, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvSelectCityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, address);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectCity, region);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 local field count, so
        // there is nothing to react to here.
        return false;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddAddressBinding)DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, com.evdevex.baoshihui.R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then validates and wraps
        // the root through bind.
        return bind(inflater.inflate(com.evdevex.baoshihui.R.layout.activity_add_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, including one with a null
        // tag, throws a RuntimeException naming the tag it found.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): region
        flag 2 (0x4L): address
        flag 3 (0x8L): name
        flag 4 (0x10L): null
    flag mapping end*/
}
