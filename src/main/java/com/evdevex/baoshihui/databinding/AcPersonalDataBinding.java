/*
 * Wraps the ac_personal_data layout in typed fields: toolbar, avatar row and image, name field,
 * gender row, sex and phone labels, and a confirm text. The static inflate and bind methods feed a
 * checked root view to the constructor, which fills ten fields from one mapBindings pass over the
 * tree, attaches itself to the root and schedules a rebind. Nothing in the layout is bound to
 * data, so the dirty flag has one bit and executeBindings only clears it; callers fill the views
 * themselves through the public fields.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.CustomToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class AcPersonalDataBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps ids to slots 1 to 10 of the array mapBindings returns, with slot 0 kept for the root
    // RelativeLayout; the constructor reads each slot by these numbers.
    sViewsWithIds.put(R.id.ctb_toolbar, 1);
    sViewsWithIds.put(R.id.rl_touxiang, 2);
    sViewsWithIds.put(R.id.image4, 3);
    sViewsWithIds.put(R.id.iv_head_portrait, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.rl_gender, 6);
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.tv_sex, 8);
    sViewsWithIds.put(R.id.tv_phone, 9);
    sViewsWithIds.put(R.id.tv_affirm_alter, 10);
  }
  // views
  @NonNull
  public final CustomToolbar ctbToolbar;
  @NonNull
  public final EditText etName;
  @NonNull
  public final ImageView image;
  @NonNull
  public final ImageView image4;
  @NonNull
  public final CircleImageView ivHeadPortrait;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final RelativeLayout rlGender;
  @NonNull
  public final RelativeLayout rlTouxiang;
  @NonNull
  public final TextView tvAffirmAlter;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvSex;

  /**
   * Every bit set at construction, so hasPendingBindings is true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  public AcPersonalDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 11 is one more than the highest slot, 10, so tvAffirmAlter at slot 10 still fits in the
    // array.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.ctbToolbar = (CustomToolbar) bindings[1];
    this.etName = (EditText) bindings[5];
    this.image = (ImageView) bindings[7];
    this.image4 = (ImageView) bindings[3];
    // The cast must match the view type declared in the layout for this id; a mismatch throws
    // ClassCastException here during construction.
    this.ivHeadPortrait = (CircleImageView) bindings[4];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The layout tag is no longer needed once views are mapped, so it is cleared before setRootTag
    // marks the root with this binding.
    this.mboundView0.setTag(null);
    this.rlGender = (RelativeLayout) bindings[6];
    this.rlTouxiang = (RelativeLayout) bindings[2];
    this.tvAffirmAlter = (TextView) bindings[10];
    this.tvPhone = (TextView) bindings[9];
    this.tvSex = (TextView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0, the sole flag listed in the mapping at the end, and then asks for a rebind
      // pass.
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    // The flag is only taken and reset under the lock; no views are written here, and afterwards
    // hasPendingBindings reports false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set without keeping the value, since this class declares no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @NonNull
  public static AcPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated unattached and passed to bind, so a wrong root is caught by the tag
    // check.
    return bind(inflater.inflate(R.layout.ac_personal_data, null, false), bindingComponent);
  }

  @NonNull
  public static AcPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class for this layout id, and the result is cast back to
    // this type.
    return (AcPersonalDataBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_personal_data, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static AcPersonalDataBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcPersonalDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without this exact tag is refused with a RuntimeException naming the tag it had,
    // before any fields are filled.
    if (!"layout/ac_personal_data_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AcPersonalDataBinding(bindingComponent, view);
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag bitCount=1
   */
}
