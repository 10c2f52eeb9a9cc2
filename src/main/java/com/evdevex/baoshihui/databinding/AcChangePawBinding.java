/*
 * Holds the views of the ac_change_paw layout and keeps four nullable strings (code, confirm
 * password, new password, phone) in two-way sync with three EditTexts and one TextView. Each
 * setter stores its value, sets that value's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes only the strings
 * whose bits are set into their views. Text watchers are attached only on a pass where bit 0x10 is
 * set, which invalidateAll sets, and each watcher's listener reads the view's text back through
 * the matching setter. Instances come from the static inflate and bind methods, which check the
 * root view's layout tag.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import com.evdevex.library.widget.CustomToolbar;

public class AcChangePawBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CustomToolbar ctbToolbar;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etConfirmPwd;
    @NonNull
    public final EditText etNewPwd;
    @Nullable
    private String mCode;
    @Nullable
    private String mConfrimpwd;
    /**
     * Bits: 0x1 confirm password, 0x2 phone, 0x4 code, 0x8 password, 0x10 watcher setup. The field
     * starts as -1 (all bits set), but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mPassword;
    @Nullable
    private String mPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvConfirmAmend;
    @NonNull
    public final TextView tvPhone;

    static {
        sViewsWithIds.put(R.id.ctb_toolbar, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_confirm_amend, 7);
    }

    /**
     * Runs when etCode's text changes. It reads the current text and passes it to setCode, so the
     * field, dirty bit 0x4 and property listeners follow what the user typed.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            String oldCode = mCode;
            boolean viewJavaLangObjectNotNull = false;

            viewJavaLangObjectNotNull = (AcChangePawBinding.this) != null;
            if (viewJavaLangObjectNotNull) {
                AcChangePawBinding.this.setCode(code);
            }
        }
    };

    /**
     * Same round trip for etConfirmPwd: the text goes to setConfrimpwd, which marks bit 0x1 and
     * notifies property 4.
     */
    private android.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confrimpwd = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            String oldConfrimpwd = mConfrimpwd;
            boolean viewJavaLangObjectNotNull = false;

            viewJavaLangObjectNotNull = (AcChangePawBinding.this) != null;
            if (viewJavaLangObjectNotNull) {
                AcChangePawBinding.this.setConfrimpwd(confrimpwd);
            }
        }
    };

    /**
     * Same round trip for etNewPwd: the text goes to setPassword, which marks bit 0x8 and notifies
     * property 18.
     */
    private android.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            String oldPassword = mPassword;
            boolean viewJavaLangObjectNotNull = false;

            viewJavaLangObjectNotNull = (AcChangePawBinding.this) != null;
            if (viewJavaLangObjectNotNull) {
                AcChangePawBinding.this.setPassword(password);
            }
        }
    };

    /**
     * Same round trip for tvPhone, a plain TextView. Text set on it, including by executeBindings,
     * is read back into mPhone through setPhone.
     */
    private android.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            String oldPhone = mPhone;
            boolean viewJavaLangObjectNotNull = false;

            viewJavaLangObjectNotNull = (AcChangePawBinding.this) != null;
            if (viewJavaLangObjectNotNull) {
                AcChangePawBinding.this.setPhone(phone);
            }
        }
    };

    public AcChangePawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree into an array of 8 slots. The casts below depend on the slot
        // order: 0 root, 1 tvPhone, 2 etCode, 3 etNewPwd, 4 etConfirmPwd, then 5 to 7 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ctbToolbar = (CustomToolbar) bindings[5];
        this.etCode = (EditText) bindings[2];
        // The tag only served mapBindings in locating this view, so it is cleared once the view is
        // captured.
        this.etCode.setTag(null);
        this.etConfirmPwd = (EditText) bindings[4];
        this.etConfirmPwd.setTag(null);
        this.etNewPwd = (EditText) bindings[3];
        this.etNewPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode = (TextView) bindings[6];
        this.tvConfirmAmend = (TextView) bindings[7];
        this.tvPhone = (TextView) bindings[1];
        this.tvPhone.setTag(null);
        // Stores this binding on the root view. invalidateAll then schedules the first pass, which
        // writes every string and attaches all four watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it in. Bit 0x10 alone triggers every branch of
            // executeBindings, because each setText mask below includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setConfrimpwd((String) variable);
        } else if (20 == variableId) {
            setPhone((String) variable);
        } else if (3 == variableId) {
            setCode((String) variable);
        } else if (18 == variableId) {
            setPassword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: setConfrimpwd("abc") stores "abc" and ORs in 0x1. On the next executeBindings, 0x1
     * & 0x11 is non-zero, so "abc" is written to etConfirmPwd, while the other three views are
     * left untouched.
     */
    public void setConfrimpwd(@Nullable String Confrimpwd) {
        this.mConfrimpwd = Confrimpwd;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id setVariable routes to this setter, so listeners watching id
        // 4 see each change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public String getConfrimpwd() {
        return mConfrimpwd;
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 20 is the one setVariable maps to setPhone.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 3 is the one setVariable maps to setCode.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public String getCode() {
        return mCode;
    }

    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 18 is the one setVariable maps to setPassword.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit and gets its own later pass instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value changed in between may be
        // written now and again on the next pass.
        java.lang.String confrimpwd = mConfrimpwd;
        java.lang.String phone = mPhone;
        java.lang.String code = mCode;
        java.lang.String password = mPassword;
        // Mask 0x14 is the code bit 0x4 plus the setup bit 0x10. For example, dirtyFlags 0x10 or
        // 0x4 both write code into etCode.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, code);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Setters never set bit 0x10, so the watchers are attached only after invalidateAll
            // and are not re-added on ordinary value updates.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etConfirmPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNewPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvPhoneandroidTextAttrChanged);
        }
        // Mask 0x11 is the confirm-password bit 0x1 plus the setup bit.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, confrimpwd);
        }
        // Mask 0x18 is the password bit 0x8 plus the setup bit.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, password);
        }
        // Mask 0x12 is the phone bit 0x2 plus the setup bit.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
    }

    @NonNull
    public static AcChangePawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangePawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds for
        // ac_change_paw.
        return (AcChangePawBinding) DataBindingUtil.inflate(inflater, R.layout.ac_change_paw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcChangePawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangePawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches. bind then checks the root tag and builds the
        // binding.
        return bind(inflater.inflate(R.layout.ac_change_paw, null, false), bindingComponent);
    }

    @NonNull
    public static AcChangePawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangePawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/ac_change_paw_0". Any other tag, or none, throws a
        // RuntimeException that includes the tag found.
        if (!"layout/ac_change_paw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcChangePawBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): confrimpwd
        flag 1 (0x2L): phone
        flag 2 (0x4L): code
        flag 3 (0x8L): password
        flag 4 (0x10L): null
    flag mapping end*/
}
