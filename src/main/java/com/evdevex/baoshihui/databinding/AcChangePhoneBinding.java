/*
 * Holds the views of the ac_change_phone layout and keeps four nullable strings (old phone, old
 * code, new phone, new code) in two-way sync with its views. tvNewPhone and both code fields are
 * EditTexts; tvOldPhone is a plain TextView. Setters record a value, set its bit in mDirtyFlags
 * and request a rebind. executeBindings then swaps the flags to zero under the lock and writes
 * only the changed strings. A separate setup bit, 0x10, set by invalidateAll, attaches the four
 * text watchers that route view edits back through the setters. The static inflate and bind
 * methods create instances and require the root view to carry this layout's tag.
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

public class AcChangePhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CustomToolbar ctbToolbar;
    @NonNull
    public final EditText etNewCode;
    @NonNull
    public final EditText etOldCode;
    @NonNull
    public final LinearLayout llLayout;
    @Nullable
    private String mNewcode;
    @Nullable
    private String mNewphone;
    @Nullable
    private String mOldcode;
    @Nullable
    private String mOldphone;
    /**
     * Bits: 0x1 new code, 0x2 old phone, 0x4 old code, 0x8 new phone, 0x10 watcher setup. The
     * initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvConfirmAmend;
    @NonNull
    public final TextView tvNewCode;
    @NonNull
    public final EditText tvNewPhone;
    @NonNull
    public final TextView tvOldCode;
    @NonNull
    public final TextView tvOldPhone;

    static {
        sViewsWithIds.put(R.id.ctb_toolbar, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
        sViewsWithIds.put(R.id.tv_old_code, 7);
        sViewsWithIds.put(R.id.tv_new_code, 8);
        sViewsWithIds.put(R.id.tv_confirm_amend, 9);
    }

    /**
     * Runs on each text change of etNewCode. It pushes the current text into setNewcode, which
     * marks bit 0x1 and notifies property 11.
     */
    private android.databinding.InverseBindingListener etNewCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newcode = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewCode);
            String oldNewcode = mNewcode;
            boolean viewJavaLangObjectNotNull = false;

            viewJavaLangObjectNotNull = (AcChangePhoneBinding.this) != null;
            if (viewJavaLangObjectNotNull) {
                AcChangePhoneBinding.this.setNewcode(newcode);
            }
        }
    };

    /**
     * Same round trip for etOldCode: the text goes to setOldcode, which marks bit 0x4 and notifies
     * property 13.
     */
    private android.databinding.InverseBindingListener etOldCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldcode = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOldCode);
            String oldOldcode = mOldcode;
            boolean viewJavaLangObjectNotNull = false;

            viewJavaLangObjectNotNull = (AcChangePhoneBinding.this) != null;
            if (viewJavaLangObjectNotNull) {
                AcChangePhoneBinding.this.setOldcode(oldcode);
            }
        }
    };

    /**
     * Same round trip for tvNewPhone, which is an EditText despite its prefix: the text goes to
     * setNewphone, which marks bit 0x8 and notifies property 12.
     */
    private android.databinding.InverseBindingListener tvNewPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newphone = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvNewPhone);
            String oldNewphone = mNewphone;
            boolean viewJavaLangObjectNotNull = false;

            viewJavaLangObjectNotNull = (AcChangePhoneBinding.this) != null;
            if (viewJavaLangObjectNotNull) {
                AcChangePhoneBinding.this.setNewphone(newphone);
            }
        }
    };

    /**
     * Same round trip for tvOldPhone, a plain TextView. Text written to it by executeBindings is
     * read back into mOldphone through setOldphone.
     */
    private android.databinding.InverseBindingListener tvOldPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldphone = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvOldPhone);
            String oldOldphone = mOldphone;
            boolean viewJavaLangObjectNotNull = false;

            viewJavaLangObjectNotNull = (AcChangePhoneBinding.this) != null;
            if (viewJavaLangObjectNotNull) {
                AcChangePhoneBinding.this.setOldphone(oldphone);
            }
        }
    };

    public AcChangePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots from the view tree: 0 root, 1 tvOldPhone, 2 etOldCode, 3 tvNewPhone, 4
        // etNewCode, and 5 to 9 from sViewsWithIds. Each cast below assumes that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ctbToolbar = (CustomToolbar) bindings[5];
        this.etNewCode = (EditText) bindings[4];
        // Clears the tag mapBindings used to place this view; only views with bindings had one to
        // clear.
        this.etNewCode.setTag(null);
        this.etOldCode = (EditText) bindings[2];
        this.etOldCode.setTag(null);
        this.llLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmAmend = (TextView) bindings[9];
        this.tvNewCode = (TextView) bindings[8];
        this.tvNewPhone = (EditText) bindings[3];
        this.tvNewPhone.setTag(null);
        this.tvOldCode = (TextView) bindings[7];
        this.tvOldPhone = (TextView) bindings[1];
        this.tvOldPhone.setTag(null);
        // Attaches this binding to the root, then invalidateAll queues a first pass that writes
        // all four strings and adds every watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x10 is part of every mask in executeBindings,
            // so this one bit refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means at least one value or the watcher setup still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setNewcode((String) variable);
        } else if (14 == variableId) {
            setOldphone((String) variable);
        } else if (13 == variableId) {
            setOldcode((String) variable);
        } else if (12 == variableId) {
            setNewphone((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: setNewcode("1234") ORs in 0x1. On the next pass, 0x1 & 0x11 is non-zero, so only
     * etNewCode receives "1234".
     */
    public void setNewcode(@Nullable String Newcode) {
        this.mNewcode = Newcode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 11 is the one setVariable maps to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getNewcode() {
        return mNewcode;
    }

    public void setOldphone(@Nullable String Oldphone) {
        this.mOldphone = Oldphone;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 14 is the one setVariable maps to setOldphone.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getOldphone() {
        return mOldphone;
    }

    public void setOldcode(@Nullable String Oldcode) {
        this.mOldcode = Oldcode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 13 is the one setVariable maps to setOldcode.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public String getOldcode() {
        return mOldcode;
    }

    public void setNewphone(@Nullable String Newphone) {
        this.mNewphone = Newphone;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 12 is the one setVariable maps to setNewphone.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public String getNewphone() {
        return mNewphone;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the setters' lock. A change arriving mid-pass leaves
        // its bit set for another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so a value set just now may appear in this pass
        // and again in the next.
        java.lang.String newcode = mNewcode;
        java.lang.String oldphone = mOldphone;
        java.lang.String oldcode = mOldcode;
        java.lang.String newphone = mNewphone;
        // Mask 0x11 combines the new-code bit with the setup bit, so both a setNewcode call and
        // invalidateAll rewrite etNewCode.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewCode, newcode);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Setters never raise 0x10, so these watchers are added only after invalidateAll and
            // not on each value update.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNewCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etOldCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNewPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvNewPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOldPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvOldPhoneandroidTextAttrChanged);
        }
        // Mask 0x14 combines the old-code bit 0x4 with the setup bit.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOldCode, oldcode);
        }
        // Mask 0x18 combines the new-phone bit 0x8 with the setup bit.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPhone, newphone);
        }
        // Mask 0x12 combines the old-phone bit 0x2 with the setup bit.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPhone, oldphone);
        }
    }

    @NonNull
    public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, which makes this cast hold
        // for ac_change_phone.
        return (AcChangePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.ac_change_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind verify the root tag before constructing.
        return bind(inflater.inflate(R.layout.ac_change_phone, null, false), bindingComponent);
    }

    @NonNull
    public static AcChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcChangePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/ac_change_phone_0" is accepted. Any other or missing tag
        // throws a RuntimeException quoting the tag.
        if (!"layout/ac_change_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcChangePhoneBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): newcode
        flag 1 (0x2L): oldphone
        flag 2 (0x4L): oldcode
        flag 3 (0x8L): newphone
        flag 4 (0x10L): null
    flag mapping end*/
}
