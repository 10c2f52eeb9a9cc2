/*
 * Holds typed references to the add-invoice screen's views (its text fields, labels, layouts and
 * save button), looked up once from the activity_add_invoice layout. Four String variables can be
 * set through the setters or through setVariable. Those setters only store the value: they set no
 * dirty flag, send no notification and request no rebind, and no view reads the strings. The
 * static inflate and bind factories build the instance. The constructor maps the views and calls
 * invalidateAll, whose pass only clears the flags.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;

public class ActivityAddInvoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 17. Slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.ll_layout, 1);
        sViewsWithIds.put(R.id.ordinary_invoice, 2);
        sViewsWithIds.put(R.id.increment_invoice, 3);
        sViewsWithIds.put(R.id.unwanted_invoice, 4);
        sViewsWithIds.put(R.id.line101, 5);
        sViewsWithIds.put(R.id.personal, 6);
        sViewsWithIds.put(R.id.enterprise, 7);
        sViewsWithIds.put(R.id.invoice, 8);
        sViewsWithIds.put(R.id.identifier, 9);
        sViewsWithIds.put(R.id.line102, 10);
        sViewsWithIds.put(R.id.company, 11);
        sViewsWithIds.put(R.id.identifier2, 12);
        sViewsWithIds.put(R.id.companyaddress, 13);
        sViewsWithIds.put(R.id.bank, 14);
        sViewsWithIds.put(R.id.account, 15);
        sViewsWithIds.put(R.id.tel, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
    }

    @NonNull
    public final EditText account;
    @NonNull
    public final EditText bank;
    @NonNull
    public final EditText company;
    @NonNull
    public final EditText companyaddress;
    @NonNull
    public final TextView enterprise;
    @NonNull
    public final EditText identifier;
    @NonNull
    public final EditText identifier2;
    @NonNull
    public final TextView incrementInvoice;
    @NonNull
    public final EditText invoice;
    @NonNull
    public final LinearLayout line101;
    @NonNull
    public final LinearLayout line102;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private String mAddress;
    @Nullable
    private String mName;
    @Nullable
    private String mPhone;
    @Nullable
    private String mRegion;
    @NonNull
    public final TextView ordinaryInvoice;
    @NonNull
    public final TextView personal;
    @NonNull
    public final EditText tel;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView unwantedInvoice;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x10. Here a nonzero
     * value only makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds an 18-slot array with the root at index 0 and ids 1 to 17 from sViewsWithIds. A
        // widget of a different type at any of these ids makes the matching cast below throw
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.account = ((EditText) bindings[15]);
        this.bank = ((EditText) bindings[14]);
        this.company = ((EditText) bindings[11]);
        this.companyaddress = ((EditText) bindings[13]);
        this.enterprise = ((TextView) bindings[7]);
        this.identifier = ((EditText) bindings[9]);
        this.identifier2 = ((EditText) bindings[12]);
        this.incrementInvoice = ((TextView) bindings[3]);
        this.invoice = ((EditText) bindings[8]);
        this.line101 = ((LinearLayout) bindings[5]);
        this.line102 = ((LinearLayout) bindings[10]);
        this.llLayout = ((LinearLayout) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Only the root's tag is cleared. setRootTag below then attaches this binding to it.
        this.mboundView0.setTag(null);
        this.ordinaryInvoice = ((TextView) bindings[2]);
        this.personal = ((TextView) bindings[6]);
        this.tel = ((EditText) bindings[16]);
        this.tvSave = ((TextView) bindings[17]);
        this.unwantedInvoice = ((TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x10 and requests a rebind. The pass this triggers only resets the flags to 0,
            // so no view changes.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Uses the same id mapping as the address screen: 20 is phone, 21 region, 1 address and 10
        // name. A non-String value throws ClassCastException, and an unknown id returns false.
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
        // Stores the value only. No flag is set and no property change is sent, so observers and
        // views are not told, and only getPhone returns it.
        this.mPhone = Phone;
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public void setRegion(@Nullable String Region) {
        // Like setPhone, this only stores the region string for getRegion.
        this.mRegion = Region;
    }

    @Nullable
    public String getRegion() {
        return mRegion;
    }

    public void setAddress(@Nullable String Address) {
        // Stores the address for getAddress, with no rebind.
        this.mAddress = Address;
    }

    @Nullable
    public String getAddress() {
        return mAddress;
    }

    public void setName(@Nullable String Name) {
        // Stores the name for getName, with no rebind.
        this.mName = Name;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The only effect is zeroing the flags under the lock, which makes hasPendingBindings
        // return false afterward. No view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 local field count,
        // so any change reports false.
        return false;
    }

    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns this binding
        // type for it.
        return (ActivityAddInvoiceBinding) DataBindingUtil.<ActivityAddInvoiceBinding>inflate(inflater, R.layout.activity_add_invoice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_add_invoice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's marker tag, including a null tag, with a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_add_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddInvoiceBinding(bindingComponent, view);
    }
}
