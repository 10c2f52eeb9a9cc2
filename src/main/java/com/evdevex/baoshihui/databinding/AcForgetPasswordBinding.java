/*
 * Keeps four nullable strings (phone, code, password and its confirmation) in step with four
 * EditTexts, in both directions. A setter stores its value, sets its own dirty bit, notifies
 * observers and schedules a rebind. executeBindings then copies only the flagged strings into
 * their fields. In the other direction, text watchers installed on the first full pass call the
 * same setters as the user types. The verify-code and login TextViews are only exposed, not bound.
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

/**
 * Binding for ac_forget_password. phone, code, password and password2 (the confirmation) are two-way
 * bound to their EditTexts.
 */
public class AcForgetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView getVerifyCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLogin;
    /**
     * Backing value for etPhone; null until it is set or typed.
     */
    @Nullable
    private String mPhone;
    @Nullable
    private String mCode;
    @Nullable
    private String mPassword;
    @Nullable
    private String mPassword2;
    // Inverse of phone: the text typed into etPhone is pushed back through setPhone.
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Reads etPhone's current text and stores it through setPhone, which sets bit 0x1 and
        // schedules a rebind.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            setPhone(callbackArg_0);
        }
    };
    // Inverse of code: the text typed into etCode is pushed back through setCode.
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Stores etCode's current text through setCode, which sets bit 0x2.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            setCode(callbackArg_0);
        }
    };
    // Inverse of password: the text typed into etPassword is pushed back through setPassword.
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Stores etPassword's current text through setPassword, which sets bit 0x4.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            setPassword(callbackArg_0);
        }
    };
    // Inverse of password2: the text typed into etConfirmPassword is pushed back through setPassword2.
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Stores etConfirmPassword's current text through setPassword2, which sets bit 0x8.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            setPassword2(callbackArg_0);
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the two-way bound EditTexts (tags binding_1 to binding_4).
        sViewsWithIds.put(R.id.get_verify_code, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
    }

    public AcForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots in all: the root, the four tagged EditTexts and the two views with ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[2];
        // Clears the binding_2 tag now that the view is held in slot 2; the other EditTexts are
        // handled the same way.
        this.etCode.setTag(null);
        this.etConfirmPassword = (EditText) bindings[4];
        this.etConfirmPassword.setTag(null);
        this.etPassword = (EditText) bindings[3];
        this.etPassword.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.getVerifyCode = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a later bind() on this same view throw.
        this.mboundView0.setTag(null);
        this.tvLogin = (TextView) bindings[6];
        setRootTag(root);
        // Flags a full pass (0x10), so the first executeBindings writes all four texts and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidate bit and the only bit that installs the text watchers.
            mDirtyFlags = 0x10L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged. A value that
        // isn't a String makes the cast throw ClassCastException. An unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (20 == variableId) {
            setPhone((String) variable);
        }
        else if (3 == variableId) {
            setCode((String) variable);
        }
        else if (18 == variableId) {
            setPassword((String) variable);
        }
        else if (19 == variableId) {
            setPassword2((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: setPhone("abc") leaves mDirtyFlags at 0x1. On the next pass, 0x1 & 0x11 is nonzero,
     * so etPhone is written; 0x1 & 0x12 is 0, so etCode is left alone, and 0x1 & 0x10 is 0, so no
     * watchers are added.
     */
    public void setPhone(@Nullable String Phone) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 20, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(20);
        // Defers the view update to the next bind pass.
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return this.mPhone;
    }

    /**
     * Same pattern as setPhone, with bit 0x2 and property id 3.
     */
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public String getCode() {
        return this.mCode;
    }

    /**
     * Same pattern as setPhone, with bit 0x4 and property id 18.
     */
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return this.mPassword;
    }

    /**
     * Same pattern as setPhone, with bit 0x8 and property id 19; the value feeds
     * etConfirmPassword.
     */
    public void setPassword2(@Nullable String Password2) {
        this.mPassword2 = Password2;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public String getPassword2() {
        return this.mPassword2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap and clear under the lock, so a setter that runs during this pass leaves a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are taken, so a value set in between is written now
        // and again on the next pass.
        String phone = mPhone;
        String code = mCode;
        String password = mPassword;
        String password2 = mPassword2;
        // Each test pairs the field's own bit with 0x10, so a full invalidate writes all four
        // texts, null ones included.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, phone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, code);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, password);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, password2);
        }
        // Watchers are attached only on a full invalidate, so typing never adds a second one.
        if ((dirtyFlags & 0x10L) != 0) {
            // Passing null for the three callbacks leaves only the inverse listener, which runs on
            // each text change and calls the matching setter.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etConfirmPasswordandroidTextAttrChanged);
        }
    }

    @NonNull
    public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcForgetPasswordBinding) DataBindingUtil.<AcForgetPasswordBinding>inflate(inflater, R.layout.ac_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked through bind.
        return bind(inflater.inflate(R.layout.ac_forget_password, null, false), bindingComponent);
    }

    @NonNull
    public static AcForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout still carries this tag.
        if (!"layout/ac_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcForgetPasswordBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): code
        flag 2 (0x4L): password
        flag 3 (0x8L): password2
        flag 4 (0x10L): null
    flag mapping end*/
}
