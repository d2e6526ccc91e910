/*
 * Connects the create or update management screen to a CustomViewModel, mapping its 38 slots of
 * views into the parent class's fields. Only the toolbar title view gets data from the view model:
 * its plan id and premium flag observables. The flow matches ActivityCommonManagementBindingImpl:
 * changes set bits in mDirtyFlags and ask for a rebind, then executeBindings clears them and
 * passes only the affected values to titleTv. The slot and bit numbers are assigned differently
 * here, so the switch, the flag bits and the masks must be read against this class's own mapping.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivityCommonManagementCreateUpdateBindingImpl extends ActivityCommonManagementCreateUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-found view a fixed slot from 3 to 37; slots 0 to 2 are located by binding
     * tags. The slot numbers must agree with the array indexes read in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.saveBtn, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.titleEdt, 7);
        sViewsWithIds.put(R.id.timeCb, 8);
        sViewsWithIds.put(R.id.timeView, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.picker, 11);
        sViewsWithIds.put(R.id.time_layout, 12);
        sViewsWithIds.put(R.id.bedtime_layout, 13);
        sViewsWithIds.put(R.id.start_time, 14);
        sViewsWithIds.put(R.id.wake_layout, 15);
        sViewsWithIds.put(R.id.end_time, 16);
        sViewsWithIds.put(R.id.duration_hour, 17);
        sViewsWithIds.put(R.id.duration_hour_label, 18);
        sViewsWithIds.put(R.id.duration_minute, 19);
        sViewsWithIds.put(R.id.duration, 20);
        sViewsWithIds.put(R.id.sansCb, 21);
        sViewsWithIds.put(R.id.sansView, 22);
        sViewsWithIds.put(R.id.sansTimeDurationTP, 23);
        sViewsWithIds.put(R.id.sansHintTv, 24);
        sViewsWithIds.put(R.id.bookingCountCb, 25);
        sViewsWithIds.put(R.id.bookingCountView, 26);
        sViewsWithIds.put(R.id.seekBarBookingCount, 27);
        sViewsWithIds.put(R.id.billingCb, 28);
        sViewsWithIds.put(R.id.billingView, 29);
        sViewsWithIds.put(R.id.billTypeSp, 30);
        sViewsWithIds.put(R.id.billAmountEdt, 31);
        sViewsWithIds.put(R.id.autoApproveCb, 32);
        sViewsWithIds.put(R.id.deadLineCancelCb, 33);
        sViewsWithIds.put(R.id.deadLineCancelView, 34);
        sViewsWithIds.put(R.id.seekBarDeadLineCancel, 35);
        sViewsWithIds.put(R.id.deadLineHintTv, 36);
        sViewsWithIds.put(R.id.accessView, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Walks the root's view tree once, collecting views into a 38-slot array, one slot per entry
     * above plus the three tagged ones.
     */
    public ActivityCommonManagementCreateUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCommonManagementCreateUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 premium flag, 1 plan id, 2 view model. The
        // arguments follow the parent constructor's parameter order, not slot order; for example,
        // accessView comes first but lives at slot 37. The back view gets a BackBinding only if it
        // was found.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[31]
            , (com.obrinix.components.CustomSpinner) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (com.obrinix.components.ObrinixTextView) bindings[36]
            , (com.obrinix.components.AmountTextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (nl.joery.timerangepicker.TimeRangePicker) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (com.obrinix.components.ObrinixTextView) bindings[24]
            , (com.obrinix.components.CustomTimePicker) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.obrinix.components.seekBar.IndicatorSeekBar) bindings[27]
            , (com.obrinix.components.seekBar.IndicatorSeekBar) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[7]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The binding tags used to locate slots 0 to 2 are cleared once the views are captured.
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is in both masks 0xd and 0xe, so the next pass rebinds both title
                // values, whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the pass in executeBindings clears the flags.
     */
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
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Here the view model uses slot 2 and bit 0x4, unlike ActivityCommonManagementBindingImpl,
        // where it uses slot 1 and bit 0x2. Registering with null removes the listener from the
        // previous view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Case numbers are the slots given to updateRegistration in this class. Each handler marks its
     * bit only for field id 0, the whole-object notice; other ids return false, so no rebind is
     * scheduled.
     */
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0xd = 0x8|0x4|0x1 (all, view model, premium flag) and 0xe = 0x8|0x4|0x2 (all, view
     * model, plan id). Example: a plan id set() marks 0x2; 0x2 & 0xd is zero, so the premium flag
     * is skipped, and 0x2 & 0xe is nonzero, so only planId is passed to titleTv.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a change made during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPremiumApartment()
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // Moves slot 0's listener onto the current premium flag observable, or drops it
                // when there is no view model, so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelIsPremiumApartment);


                if (viewModelIsPremiumApartment != null) {
                    // read viewModel.isPremiumApartment().get()
                    viewModelIsPremiumApartment.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.planId
                    viewModelPlanId = viewModel.getPlanId();
                }
                // Same for the plan id on slot 1; this must match case 1 in onFieldChange.
                updateRegistration(1, viewModelPlanId);


                if (viewModelPlanId != null) {
                    // read viewModel.planId.get()
                    viewModelPlanId.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapters get the observable objects themselves, or null when the view model is
            // null.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, viewModelPlanId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPremiumApartment()
        flag 1 (0x2L): viewModel.planId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
