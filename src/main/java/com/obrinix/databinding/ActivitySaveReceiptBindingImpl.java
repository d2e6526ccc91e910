/*
 * Finds the views of activity_save_receipt, stores them in the parent's fields, and pushes two
 * observable values from CustomViewModel into the toolbar title. setViewModel and the onChange
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock. Where a value's bit, the model bit or the full bit is set, it
 * re-reads isPremiumApartment and getPlanId, re-registers them as observed slots 0 and 1, and
 * passes them to ToolbarTitleComponent.isPremium and planId. The constructor calls invalidateAll,
 * so the first pass binds both values.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;
import com.obrinix.modelDAO.CustomViewModel;

public class ActivitySaveReceiptBindingImpl extends ActivitySaveReceiptBinding {

  /**
   * No included layouts are declared for mapBindings. back and pasteGo are wrapped with their own
   * bind methods in the constructor instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, and the constructor's casts depend on
   * these slot numbers. Slots 0 to 3 are absent here because those views are found through binding
   * tags, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.pasteGo, 5);
    sViewsWithIds.put(R.id.saveBtn, 6);
    sViewsWithIds.put(R.id.unitNoSp, 7);
    sViewsWithIds.put(R.id.radioGroup, 8);
    sViewsWithIds.put(R.id.tenantRb, 9);
    sViewsWithIds.put(R.id.landLordRb, 10);
    sViewsWithIds.put(R.id.bothRb, 11);
    sViewsWithIds.put(R.id.amountEdt, 12);
    sViewsWithIds.put(R.id.amountLandlordEdt, 13);
    sViewsWithIds.put(R.id.amountTenantEdt, 14);
    sViewsWithIds.put(R.id.datePickerDP, 15);
    sViewsWithIds.put(R.id.descriptionEdt, 16);
    sViewsWithIds.put(R.id.checkBoxSMS, 17);
    sViewsWithIds.put(R.id.recyclerView, 18);
    sViewsWithIds.put(R.id.imagePickerFrame, 19);
    sViewsWithIds.put(R.id.accessView, 20);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Bits: 0x1 is isPremiumApartment, 0x2 is planId, 0x4 is the model and 0x8 is a full rebind. The
   * initial -1 marks everything dirty until the constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivitySaveReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the size of the bindings array, one slot for each index from 0 to 20 that the
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivitySaveReceiptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three local observable slots are 0 for isPremiumApartment, 1 for planId and 2 for the
    // model, matching onFieldChange. A nested binding is built only when its view was found;
    // otherwise null is passed.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[20]
        , (com.obrinix.components.CustomEditText) bindings[12]
        , (com.obrinix.components.CustomEditText) bindings[13]
        , (com.obrinix.components.CustomEditText) bindings[14]
        , (bindings[4] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[4]) : null
        , (android.widget.RadioButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
        , (android.widget.LinearLayout) bindings[3]
        , (com.obrinix.components.CustomDatePicker) bindings[15]
        , (com.obrinix.components.CustomEditText) bindings[16]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.RadioButton) bindings[10]
        , (bindings[5] != null) ? com.obrinix.databinding.LayoutSuggestionPasteBinding.bind((android.view.View) bindings[5]) : null
        , (android.widget.RadioGroup) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.RadioButton) bindings[9]
        , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
        , (com.obrinix.components.CustomSpinner) bindings[7]
        );
    // Views reached through binding tags have those tags cleared. setRootTag then tags the root
    // with this binding, so a later lookup on that view finds it.
    this.componentsView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    // Schedules a first executeBindings, so the toolbar setters run even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // 2 is the binding id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * updateRegistration moves the listener in slot 2 to the new model. After that, events from the
   * old model no longer reach onFieldChange. Bit 0x4 is in both masks, so a new model refreshes
   * both toolbar values.
   */
  public void setViewModel(@Nullable CustomViewModel ViewModel) {
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners on this binding that the viewModel property changed, then schedules
    // executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPremiumApartment((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelPlanId((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModel((com.obrinix.modelDAO.CustomViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsPremiumApartment(androidx.databinding.ObservableBoolean ViewModelIsPremiumApartment, int fieldId) {
    // fieldId 0 is the whole-value notification that ObservableBoolean sends on a change. Any
    // other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
    // Only a whole-model notification counts. The two values read from the model are observed in
    // their own slots.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets new
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelPlanId = null;
    androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;

    // 0xf covers all four bits, so any pending change enters this block.
    if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 combined. For example, after setViewModel alone the flags
            // are 0x4. Then 0x4 & 0xd and 0x4 & 0xe are both nonzero, so both values are re-read.
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPremiumApartment
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // Registers even when the value is null, which drops the listener on any earlier
                // observable in slot 0.
                updateRegistration(0, viewModelIsPremiumApartment);
                if (viewModelIsPremiumApartment != null) {
                    viewModelIsPremiumApartment.get();
                }
            }

            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPlanId()
                    viewModelPlanId = viewModel.getPlanId();
                }
                updateRegistration(1, viewModelPlanId);
                if (viewModelPlanId != null) {
                    viewModelPlanId.get();
                }
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Passes the observable itself, which is null when no model is set.
        com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, viewModelPlanId);
    }
  }

}
