/*
 * Concrete binding for activity_account_number_web that finds the layout's views and hands them to
 * the abstract class's constructor. sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills, and slots 0 and 1 hold the two FrameLayouts. The layout binds no variables,
 * so the dirty flag only marks a pending rebind and executeBindings just clears it.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityAccountNumberWebBindingImpl extends ActivityAccountNumberWebBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the indexes read in the private constructor. Moving one without the
    // other binds the wrong view or makes the cast fail.
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.titleTv, 4);
    sViewsWithIds.put(R.id.menuImg, 5);
    sViewsWithIds.put(R.id.webview, 6);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public ActivityAccountNumberWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the highest slot, 6, plus 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAccountNumberWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: menuImg (slot 5) comes
    // before titleTv (slot 4) and toolbar (slot 3). Slot 2 is wrapped by BackBinding.bind when
    // filled and is passed as null when empty.
    super(bindingComponent, root, 0
        , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[2]) : null
        , (android.widget.ImageView) bindings[5]
        , (com.obrinix.components.ObrinixTextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.obrinix.components.AdvancedWebView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
