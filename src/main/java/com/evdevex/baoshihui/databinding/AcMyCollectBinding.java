/*
 * Holds typed references to the views of the ac_my_collect layout, a toolbar, tab layout, fragment
 * frame and check-all row, so callers reach them as fields instead of searching the view tree. An
 * instance comes from one of the static inflate or bind methods; the constructor walks the tree
 * once, tags the root with this binding and marks it dirty. The layout binds no data, so the
 * dirty-flag methods only record whether the single rebind pass has run.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.CustomToolbar;

public class AcMyCollectBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view id gets a slot in the array that mapBindings returns; slot 0 is reserved for the
    // root, so these run from 1 to 6.
    sViewsWithIds.put(R.id.ctb_toolbar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.fragment_attach_layout, 3);
    sViewsWithIds.put(R.id.rl_check_all, 4);
    sViewsWithIds.put(R.id.cb_check_all, 5);
    sViewsWithIds.put(R.id.tv_all_select, 6);
  }
  // views
  @NonNull
  public final CheckBox cbCheckAll;
  @NonNull
  public final CustomToolbar ctbToolbar;
  @NonNull
  public final FrameLayout fragmentAttachLayout;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RelativeLayout rlCheckAll;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView tvAllSelect;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the value to bit 0.
   */
  private long mDirtyFlags = -1L;
  public AcMyCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 7 is one more than the highest slot, 6, so every mapped view has a place in the
    // array.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.cbCheckAll = (CheckBox) bindings[5];
    this.ctbToolbar = (CustomToolbar) bindings[1];
    this.fragmentAttachLayout = (FrameLayout) bindings[3];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The lookup is finished, so the root's layout tag is cleared; setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    this.rlCheckAll = (RelativeLayout) bindings[4];
    this.tabLayout = (TabLayout) bindings[2];
    this.tvAllSelect = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this layout has, as the flag mapping at the end records.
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
    // The flags are only read and cleared under the lock, with no expressions to apply, so
    // hasPendingBindings returns false afterwards until invalidateAll runs again.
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
    // Every id is reported as set and nothing is stored, since this class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @NonNull
  public static AcMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and then routed through bind, so its root tag is
    // checked like any other view's.
    return bind(inflater.inflate(R.layout.ac_my_collect, null, false), bindingComponent);
  }

  @NonNull
  public static AcMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AcMyCollectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_my_collect, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static AcMyCollectBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcMyCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view not inflated from this layout lacks this tag and is refused with an exception instead
    // of having its children cast into the wrong fields.
    if (!"layout/ac_my_collect_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AcMyCollectBinding(bindingComponent, view);
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag bitCount=1
   */
}
