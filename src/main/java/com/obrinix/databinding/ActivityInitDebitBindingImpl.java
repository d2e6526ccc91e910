/*
 * Concrete binding for activity_init_debit. mapBindings walks the tree once into a ten-slot array
 * indexed by sViewsWithIds. The private constructor casts each slot to its field type, passes the
 * result to the parent, keeps the untracked FrameLayout at slot 1, and marks a rebind as pending.
 * The layout has no variables or observed fields, so setVariable and onFieldChange do nothing, and
 * executeBindings only resets mDirtyFlags under the instance lock.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityInitDebitBindingImpl extends ActivityInitDebitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the layout root, which becomes the parent's root field. Slot 1 is mboundView1, and
    // ids take slots 2 to 9, hence the count of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.app__product_list_appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.amountTenantEdt, 5);
    sViewsWithIds.put(R.id.initDebitTypeTenantSp, 6);
    sViewsWithIds.put(R.id.amountLandlordEdt, 7);
    sViewsWithIds.put(R.id.initDebitTypeLandlordSp, 8);
    sViewsWithIds.put(R.id.fab, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  /**
   * Starts with every bit set so the binding reads as pending before invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityInitDebitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityInitDebitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's arguments are in field order, not slot order. For example, amountLandlordEdt
    // comes from slot 7 and amountTenantEdt from slot 5, and the landlord and tenant spinners come
    // from slots 8 and 6.
    super(bindingComponent, root, 0
        , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[7]
        , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , bindings[2] != null ? BackBinding.bind((android.view.View) bindings[2]) : null
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
        , (com.obrinix.components.CustomSpinner) bindings[8]
        , (com.obrinix.components.CustomSpinner) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // root was assigned from bindings[0] by the super call, so it can be used here before the rest
    // of the constructor runs.
    this.root.setTag(null);
    setRootTag(root);
    // Makes hasPendingBindings true and schedules one executeBindings call.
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
    // No variables are declared, so any id is accepted, nothing is stored, and the method returns
    // true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
