/*
 * Two-way binding for the ac_register layout: four string variables (phone, code, password,
 * username) are kept in sync with four EditTexts, and the rest of the views are exposed as plain
 * fields. A setter stores the value, sets its dirty bit, notifies observers and asks for a rebind;
 * executeBindings then copies only the dirty values into their EditTexts. In the other direction,
 * each EditText has a text watcher whose listener reads the typed text back into the matching
 * setter. The watchers are attached only on a full rebind (bit 0x10), which the constructor
 * triggers through invalidateAll.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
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

public class AcRegisterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views without a binding expression are listed here, in slots 5 to 9; the four EditTexts
    // in slots 1 to 4 are found by mapBindings through their tags rather than through this map.
    sViewsWithIds.put(R.id.register_verify_code, 5);
    sViewsWithIds.put(R.id.et_qudao, 6);
    sViewsWithIds.put(R.id.tv_text1, 7);
    sViewsWithIds.put(R.id.tv_register_xieyi, 8);
    sViewsWithIds.put(R.id.tv_register, 9);
  }
  // views
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final TextView etQudao;
  @NonNull
  public final EditText etUsername;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView registerVerifyCode;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvRegisterXieyi;
  @NonNull
  public final TextView tvText1;
  // variables
  @Nullable
  private String mCode;
  @Nullable
  private String mPassword;
  @Nullable
  private String mPhone;
  @Nullable
  private String mUsername;
  // Inverse Binding Event Handlers
  private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of code
      //         is setCode((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
      boolean viewModelJavaLangObjectNull = false;
      AcRegisterBinding viewModel = AcRegisterBinding.this;

      // The outer instance is never null, so this check always passes and the setter always runs.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setCode(((String) callbackArg_0));
      }
    }
  };
  /**
   * Same path as for the code field, but for etPassword, ending in setPassword and dirty bit 0x4.
   */
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of password
      //         is setPassword((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
      boolean viewModelJavaLangObjectNull = false;
      AcRegisterBinding viewModel = AcRegisterBinding.this;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setPassword(((String) callbackArg_0));
      }
    }
  };
  /**
   * Same path for etPhone, ending in setPhone and dirty bit 0x1.
   */
  private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of phone
      //         is setPhone((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
      boolean viewModelJavaLangObjectNull = false;
      AcRegisterBinding viewModel = AcRegisterBinding.this;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setPhone(((String) callbackArg_0));
      }
    }
  };
  /**
   * Same path for etUsername, ending in setUsername and dirty bit 0x8.
   */
  private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of username
      //         is setUsername((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
      boolean viewModelJavaLangObjectNull = false;
      AcRegisterBinding viewModel = AcRegisterBinding.this;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setUsername(((String) callbackArg_0));
      }
    }
  };

  /**
   * All bits set at first, so a binding is pending until the first executeBindings; the
   * constructor's invalidateAll then replaces this with 0x10.
   */
  private long mDirtyFlags = -1L;
  public AcRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Ten slots: the root at 0, the EditTexts at 1 to 4 and the listed views at 5 to 9.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.etCode = (EditText) bindings[2];
    // The four EditTexts and the root carry binding tags that are cleared once mapped; the views
    // from sViewsWithIds keep their tags untouched.
    this.etCode.setTag(null);
    this.etPassword = (EditText) bindings[4];
    this.etPassword.setTag(null);
    this.etPhone = (EditText) bindings[1];
    this.etPhone.setTag(null);
    this.etQudao = (TextView) bindings[6];
    this.etUsername = (EditText) bindings[3];
    this.etUsername.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.registerVerifyCode = (TextView) bindings[5];
    this.tvRegister = (TextView) bindings[9];
    this.tvRegisterXieyi = (TextView) bindings[8];
    this.tvText1 = (TextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is bit 4 (0x10), the full-rebind flag; every mask in executeBindings includes it, so
      // one bit refreshes all four texts and attaches the watchers, and overwriting any pending
      // field bits loses nothing.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    else if (24 == variableId) {
      setUsername((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, marks bit 0x1 under the lock, notifies observers of id 20 and schedules the
   * rebind that writes it into etPhone.
   */
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Nullable
  public String getPhone() {
    return this.mPhone;
  }
  /**
   * Same steps as setPhone, with bit 0x2 and id 3.
   */
  public void setCode(@Nullable String Code) {
    this.mCode = Code;
    synchronized(this) {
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
   * Same steps as setPhone, with bit 0x4 and id 18.
   */
  public void setPassword(@Nullable String Password) {
    this.mPassword = Password;
    synchronized(this) {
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
   * Same steps as setPhone, with bit 0x8 and id 24.
   */
  public void setUsername(@Nullable String Username) {
    this.mUsername = Username;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Nullable
  public String getUsername() {
    return this.mUsername;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are taken and cleared under the lock, so a setter running during this pass sets fresh
    // bits and earns its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals, so each view is written from a single snapshot.
    java.lang.String phone = mPhone;
    java.lang.String code = mCode;
    java.lang.String password = mPassword;
    java.lang.String username = mUsername;

    // Each mask is the field's own bit plus 0x10. After setCode alone the flags are 0x2, 0x2 &
    // 0x12 is nonzero, and only etCode is written; after invalidateAll they are 0x10, which
    // matches every mask.
    if ((dirtyFlags & 0x12L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, code);
    }
    // The watchers hook each EditText's edits to its inverse listener; they are installed only on
    // a full rebind, so a plain setter never attaches them twice.
    if ((dirtyFlags & 0x10L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, password);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, phone);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, username);
    }
  }
  /**
   * Inflates through the two-argument overload with the default binding component.
   */
  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated detached and sent through bind, so it must carry the ac_register layout
    // tag.
    return bind(inflater.inflate(R.layout.ac_register, null, false), bindingComponent);
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AcRegisterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_register, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static AcRegisterBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without the ac_register layout tag throws here, before the constructor can cast its
    // children to EditText and TextView.
    if (!"layout/ac_register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AcRegisterBinding(bindingComponent, view);
  }

  /* flag mapping
      flag 0 (0x1L): phone
      flag 1 (0x2L): code
      flag 2 (0x4L): password
      flag 3 (0x8L): username
      flag 4 (0x10L): null
    flag mapping end
   */
}
