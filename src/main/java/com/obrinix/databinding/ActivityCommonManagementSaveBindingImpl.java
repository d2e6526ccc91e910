/*
 * Binds the common-management save screen's layout to a CustomViewModel, keeping the toolbar title
 * component in step with the view model's premium-apartment flag and plan id. The constructor maps
 * the inflated views into a 26-slot array, passes them to the superclass and calls invalidateAll,
 * so the first pass binds everything. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and pushes just the affected values to titleTv. Each pass that reads the view model or
 * its two observables registers observers on them again.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityCommonManagementSaveBindingImpl extends ActivityCommonManagementSaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its fixed slot in the bindings array. Slots 0 to 2 are not keyed
        // by id; the constructor reads them as the two frames and the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.saveBtn, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.picker, 8);
        sViewsWithIds.put(R.id.time_layout, 9);
        sViewsWithIds.put(R.id.bedtime_layout, 10);
        sViewsWithIds.put(R.id.start_time, 11);
        sViewsWithIds.put(R.id.wake_layout, 12);
        sViewsWithIds.put(R.id.end_time, 13);
        sViewsWithIds.put(R.id.duration_hour, 14);
        sViewsWithIds.put(R.id.duration_hour_label, 15);
        sViewsWithIds.put(R.id.duration_minute, 16);
        sViewsWithIds.put(R.id.duration, 17);
        sViewsWithIds.put(R.id.commonManagementSp, 18);
        sViewsWithIds.put(R.id.unitNoSp, 19);
        sViewsWithIds.put(R.id.bodyEdt, 20);
        sViewsWithIds.put(R.id.datePickerBtn, 21);
        sViewsWithIds.put(R.id.billView, 22);
        sViewsWithIds.put(R.id.billSwitch, 23);
        sViewsWithIds.put(R.id.amountEdt, 24);
        sViewsWithIds.put(R.id.accessView, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityCommonManagementSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 26-element array, one entry per slot 0 to 25, which
        // the private constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCommonManagementSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching the registration ids 0, 1 and 2
        // used in onFieldChange. The back slot holds an included layout, so it is wrapped by
        // BackBinding.bind and stays null when that view is absent.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[25]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[24]
            , bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[20]
            , (com.obrinix.components.CustomSpinner) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.obrinix.components.AmountTextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (nl.joery.timerangepicker.TimeRangePicker) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.obrinix.components.CustomSpinner) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        // setRootTag links this binding to root. invalidateAll must come after every field is
        // assigned, because the rebind it requests reads titleTv.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x8 is the invalidate-all bit,
                // and because the masks 0xd and 0xe in executeBindings both include it, one pass
                // rebinds both title values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows this binding has no such variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Registering under local id 2 moves the change listener from the old view model to the
        // new one, so case 2 of onFieldChange fires for it. A null view model just drops the
        // listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks in executeBindings, so a new view model causes both
            // observables to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration: 0 for
        // isPremiumApartment, 1 for planId and 2 for the view model itself. Any other slot returns
        // false.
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
        // Only field id 0, where the whole observable changes, marks the flag. Any other id
        // returns false and requests no rebind.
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
        // A change reported under a non-zero property id of the view model is ignored here. Only
        // id 0 marks the view model as changed.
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
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        // 0xf is the union of all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines 0x1, 0x4 and 0x8, so premium is read again when it changed, when
                // the view model changed or when everything was invalidated. Example: a planId
                // change alone gives flags 0x2. Since 0x2 & 0xd is 0, this branch is skipped,
                // while 0x2 & 0xe is 2, so only the plan id branch runs.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremiumApartment()
                        viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                    }
                    // Runs even when the view model is null, so registration 0 is set to null and
                    // the listener on any previous observable is removed.
                    updateRegistration(0, viewModelIsPremiumApartment);


                    if (viewModelIsPremiumApartment != null) {
                        // read viewModel.isPremiumApartment().get()
                        viewModelIsPremiumApartment.get();
                    }
                }


                // 0xe combines 0x2, 0x4 and 0x8; it is the planId counterpart of the branch above.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planId
                        viewModelPlanId = viewModel.getPlanId();
                    }
                    updateRegistration(1, viewModelPlanId);


                    if (viewModelPlanId != null) {
                        // read viewModel.planId.get()
                        viewModelPlanId.get();
                    }
                }
        }
        // This uses the same mask as the read branch, so the adapter receives the observable just
        // read, which may be null. It is passed the observable itself, not its value.
        if ((dirtyFlags & 0xdL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        // Applies planId to titleTv through ToolbarTitleComponent.planId, again passing the
        // observable itself, which may be null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, viewModelPlanId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPremiumApartment
        flag 1 (0x2L): viewModel.planId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
