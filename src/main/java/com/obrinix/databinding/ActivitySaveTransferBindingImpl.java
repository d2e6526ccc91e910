/*
 * Connects the transfer-save screen's views to a CustomViewModel and keeps the toolbar title in
 * step with it. The constructor maps the view tree into a 13-slot array, passes the typed views to
 * the superclass and marks everything dirty. setViewModel and the observable-change callbacks OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-registers listeners on the model's isPremiumApartment and planId observables, and hands them
 * to ToolbarTitleComponent. Every read or write of mDirtyFlags outside its initializer happens
 * inside a synchronized(this) block.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivitySaveTransferBindingImpl extends ActivitySaveTransferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 3 to 12. Slots 0 to
        // 2 are not listed here; the constructor reads them as the root FrameLayout, the inner
        // ConstraintLayout and the title view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
        sViewsWithIds.put(R.id.componentsView, 5);
        sViewsWithIds.put(R.id.datePickerDP, 6);
        sViewsWithIds.put(R.id.amountEdt, 7);
        sViewsWithIds.put(R.id.descriptionEdt, 8);
        sViewsWithIds.put(R.id.sourceRV, 9);
        sViewsWithIds.put(R.id.destinationRv, 10);
        sViewsWithIds.put(R.id.imagePickerFrame, 11);
        sViewsWithIds.put(R.id.accessView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySaveTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one entry for each index from 0 to 12 read below.
        // A new id added to sViewsWithIds needs its slot to fall under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySaveTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots: 0 for isPremiumApartment, 1 for planId
        // and 2 for the view model itself, matching the cases in onFieldChange. The back view is
        // wrapped in its own BackBinding only when slot 3 was found; otherwise null is passed.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[12]
            , (com.obrinix.components.CustomEditText) bindings[7]
            , (com.obrinix.databinding.BackBinding) (bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null)
            , (android.widget.LinearLayout) bindings[5]
            , (com.obrinix.components.CustomDatePicker) bindings[6]
            , (com.obrinix.components.CustomEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with the single 0x8 bit, which both masks in
        // executeBindings include, so the first pass reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including bits set after the last
            // executeBindings cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Moves the listener in slot 2 to the new model and drops the one on the old model; a null
        // model leaves slot 2 with nothing registered.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe, so replacing the model refreshes the premium flag
            // and the plan id alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The registration slot decides which observable type the object is cast to; an unknown
        // slot returns false and nothing is marked dirty.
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
        // Only fieldId 0 sets the premium bit and returns true; any other id returns false and
        // causes no rebind.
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
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment1 = null;
        androidx.databinding.ObservableInt viewModelPlanId1 = null;

        // 0xd is the bits 0x1, 0x4 and 0x8. Example: a planId change alone leaves dirtyFlags at
        // 0x2, and 0x2 & 0xd is 0, so this block and the isPremium call below are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isPremiumApartment
                    viewModelIsPremiumApartment1 = viewModel.isPremiumApartment();
                }
                // Runs even when the model is null, so slot 0 ends with no listener instead of one
                // left on a stale observable.
                updateRegistration(0, viewModelIsPremiumApartment1);


                if (viewModelIsPremiumApartment1 != null) {
                    // read ViewModel.isPremiumApartment.get()
                    viewModelIsPremiumApartment1.get();
                }
        }
        // 0xe is the bits 0x2, 0x4 and 0x8; for dirtyFlags 0x2 the test gives 0x2, so the plan id
        // observable is reread and re-registered.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.planId
                    viewModelPlanId1 = viewModel.getPlanId();
                }
                updateRegistration(1, viewModelPlanId1);


                if (viewModelPlanId1 != null) {
                    // read ViewModel.planId.get()
                    viewModelPlanId1.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the observable itself, which is null when no model is set, not its current
            // value.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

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
