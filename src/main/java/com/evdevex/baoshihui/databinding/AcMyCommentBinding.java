/*
 * Gives typed access to the ac_my_comment layout's toolbar and comment list, so a screen can set
 * up its RecyclerView without looking views up by id. Inflate or bind builds the instance; the
 * constructor maps the view tree once, marks the root and requests a rebind. The layout carries no
 * bound data, so only one dirty bit exists and executeBindings does nothing but clear it.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdevex.baoshihui.R;
import com.evdevex.library.widget.CustomToolbar;

public class AcMyCommentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2 of the array from mapBindings go to these ids; slot 0 always holds the root
    // LinearLayout.
    sViewsWithIds.put(R.id.ctb_toolbar, 1);
    sViewsWithIds.put(R.id.rv_comment, 2);
  }
  // views
  @NonNull
  public final CustomToolbar ctbToolbar;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView rvComment;

  /**
   * All bits set at first, so the binding counts as pending until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;
  public AcMyCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 3 covers the root plus the two mapped views; a larger slot in sViewsWithIds would
    // need this number raised with it.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.ctbToolbar = (CustomToolbar) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapping is done, and setRootTag then attaches this
    // binding to the root view.
    this.mboundView0.setTag(null);
    this.rvComment = (RecyclerView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since bit 0 is the only flag and a full rebind covers every
      // view.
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
    // The flag is only read and reset under the lock, so a later hasPendingBindings call returns
    // false until something invalidates again.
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
    // Every id is reported as set without storing anything; this class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @NonNull
  public static AcMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated detached and handed to bind, so the tag check below runs for this path
    // too.
    return bind(inflater.inflate(R.layout.ac_my_comment, null, false), bindingComponent);
  }

  @NonNull
  public static AcMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AcMyCommentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_my_comment, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static AcMyCommentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static AcMyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying the ac_my_comment layout tag is accepted; any other view throws before
    // the constructor casts its children.
    if (!"layout/ac_my_comment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AcMyCommentBinding(bindingComponent, view);
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag bitCount=1
   */
}
