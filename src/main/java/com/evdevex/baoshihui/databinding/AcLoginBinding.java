/*
 * Binds the ac_login layout: the root LinearLayout, two EditTexts tied both ways to the phone and
 * password strings, and three plain TextViews exposed as public fields. A setter stores its
 * string, sets one dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object lock and copies only the marked values into the EditTexts. On the first
 * full pass it also hangs a text watcher on each EditText, whose listener feeds the typed text
 * back through the same setter, so the field and the box stay in step. mDirtyFlags is the state
 * the setters and the binding pass share.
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
 * Binding for ac_login. phone and password are two-way bound to the two EditTexts, so the getters
 * return what was typed.
 */
public class AcLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    @Nullable
    private String mPhone;
    @Nullable
    private String mPassword;
    // Inverse of phone: the text typed into mboundView1 is pushed back through setPhone.
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's current text into a String, and setPhone then
            // stores it, sets bit 0x1 and schedules a pass, so getPhone reflects typing once this
            // fires.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            setPhone(callbackArg_0);
        }
    };
    // Inverse of password: the text typed into mboundView2 is pushed back through setPassword.
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed password goes through setPassword, which marks bit 0x2 and schedules a
            // pass, keeping getPassword in step with the box.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            setPassword(callbackArg_0);
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; bit 0x1
     * is phone, 0x2 password and 0x4 the full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 2 hold the two-way bound EditTexts (tags binding_1 to binding_2).
        sViewsWithIds.put(R.id.tv_forget_pwd, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
    }

    public AcLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree from root and fills 6 slots: 0 for the root, 1 and 2 for the tagged
        // EditTexts, 3 to 5 for the ids in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root held "layout/ac_login_0"; nulling it here means a later bind() on the same view
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvForgetPwd = (TextView) bindings[3];
        this.tvLogin = (TextView) bindings[4];
        this.tvRegister = (TextView) bindings[5];
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can return it;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone is enough because the masks 0x5 and 0x6 in
            // executeBindings both contain it, so both texts and both watchers are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one left by a setter whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged, 20 for phone and 18 for
        // password; a non-String value fails the cast with ClassCastException, and any other id
        // returns false.
        if (20 == variableId) {
            setPhone((String) variable);
        }
        else if (18 == variableId) {
            setPassword((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            // ORs in bit 0x1 so a pending password change is kept; for example, setPhone then
            // setPassword before the pass leaves 0x3, and one pass updates both boxes.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return this.mPhone;
    }

    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized (this) {
            // Sets bit 0x2 only; the phone bit stays as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return this.mPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor was given 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter running during the pass
            // sets fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released; a setter that runs between here and setText
        // only causes one more pass.
        String phone = mPhone;
        String password = mPassword;
        // Example: after setPhone alone the flags are 0x1, and 0x1 & 0x5 = 0x1 sets the phone box,
        // while 0x1 & 0x6 = 0 skips the password box and 0x1 & 0x4 = 0 skips the watchers.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, phone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, password);
        }
        // Watchers are attached only on a full invalidate, so typing never adds a second one.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates ac_login and builds this binding
        // for its root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcLoginBinding) DataBindingUtil.<AcLoginBinding>inflate(inflater, R.layout.ac_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.ac_login, null, false), bindingComponent);
    }

    @NonNull
    public static AcLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound (its tag is null after the
        // constructor), throws here; the message then ends in "on view:null" for the second case.
        if (!"layout/ac_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcLoginBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): password
        flag 2 (0x4L): null
    flag mapping end*/
}
