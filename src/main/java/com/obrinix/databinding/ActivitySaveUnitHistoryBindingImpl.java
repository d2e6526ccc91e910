/*
 * Wires the save-unit-history screen's views to a CustomViewModel so the toolbar title follows the
 * model's premium flag and plan id. Construction maps 11 view slots, stores them through the
 * superclass and forces a full first pass. After that, a model swap or a change in either
 * observable ORs a bit into mDirtyFlags and requests a rebind. executeBindings consumes the bits
 * and runs only the title updates whose inputs changed. The flag field is guarded by
 * synchronized(this) at every use after its initializer.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivitySaveUnitHistoryBindingImpl extends ActivitySaveUnitHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 3 to 10 by id; slots 0, 1 and 2 are the root FrameLayout, the inner
        // ConstraintLayout and the title view read by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
        sViewsWithIds.put(R.id.componentsView, 5);
        sViewsWithIds.put(R.id.datePickerFromDP, 6);
        sViewsWithIds.put(R.id.datePickerToDP, 7);
        sViewsWithIds.put(R.id.descriptionEdt, 8);
        sViewsWithIds.put(R.id.remindMeCb, 9);
        sViewsWithIds.put(R.id.accessView, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySaveUnitHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, indexes 0 to 10; any slot used below must stay
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySaveUnitHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots back the listeners switched in onFieldChange. The back slot becomes
        // a BackBinding only when a view was mapped there, otherwise null.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (com.obrinix.databinding.BackBinding) (bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null)
            , (android.widget.LinearLayout) bindings[5]
            , (com.obrinix.components.CustomDatePicker) bindings[6]
            , (com.obrinix.components.CustomDatePicker) bindings[7]
            , (com.obrinix.components.CustomEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which is in both 0xd and 0xe, so the first executeBindings reads
        // the premium flag and the plan id.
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
            // Reports pending work while any dirty bit remains, even one set by a change after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; for anything else nothing is stored and false is
        // returned.
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Registering before storing moves slot 2's listener from the old model to the new one; a
        // null argument clears the slot.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 feeds both title updates, since each mask includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries an ObservableBoolean, slot 1 an ObservableInt and slot 2 the model; the
        // cast relies on that pairing.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        // A plan id change with fieldId 0 sets 0x2; other field ids are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        // Only fieldId 0 on the model itself sets 0x4 and forces both title values to be
        // refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock lets a change during this pass
            // set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment1 = null;
        androidx.databinding.ObservableInt viewModelPlanId1 = null;

        // Example: when only the premium flag changes, dirtyFlags is 0x1; 0x1 & 0xd is 0x1, so
        // this block runs, while 0x1 & 0xe is 0, so the plan id is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isPremiumApartment
                    viewModelIsPremiumApartment1 = viewModel.isPremiumApartment();
                }
                // Always called in this branch, so with a null model slot 0 is unregistered
                // instead of still watching an old observable.
                updateRegistration(0, viewModelIsPremiumApartment1);


                if (viewModelIsPremiumApartment1 != null) {
                    // read ViewModel.isPremiumApartment.get()
                    viewModelIsPremiumApartment1.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.planId
                    viewModelPlanId1 = viewModel.getPlanId();
                }
                // Same as slot 0: a null observable clears slot 1's listener.
                updateRegistration(1, viewModelPlanId1);


                if (viewModelPlanId1 != null) {
                    // read ViewModel.planId.get()
                    viewModelPlanId1.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the observable, possibly null, to the title component instead of its
            // unwrapped int.
            com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, viewModelPlanId1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isPremiumApartment
        flag 1 (0x2L): ViewModel.planId
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
