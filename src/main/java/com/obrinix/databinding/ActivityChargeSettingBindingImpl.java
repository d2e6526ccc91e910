/*
 * Concrete binding for activity_charge_setting. At construction it walks the view tree once to
 * fill every view field. Afterwards it keeps the toolbar title component in step with the view
 * model's isPremiumApartment and planId observables. Changes come in through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later snapshots and clears those bits, then pushes only the values behind the set bits into
 * ToolbarTitleComponent. The flag mapping block at the end names each bit.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChargeSettingBindingImpl extends ActivityChargeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is resolved through index tables. The back include is found by its id in
        // sViewsWithIds and wrapped afterwards in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 3 to 28. Slots 0 to
        // 2 are absent because those views are found by their binding tags and kept as mboundView0
        // to mboundView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrinix.R.id.back, 3);
        sViewsWithIds.put(com.obrinix.R.id.toolbar, 4);
        sViewsWithIds.put(com.obrinix.R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(com.obrinix.R.id.chargeSettingToolbar, 6);
        sViewsWithIds.put(com.obrinix.R.id.textView6, 7);
        sViewsWithIds.put(com.obrinix.R.id.helpView, 8);
        sViewsWithIds.put(com.obrinix.R.id.saveBtn, 9);
        sViewsWithIds.put(com.obrinix.R.id.chargeSettingEL, 10);
        sViewsWithIds.put(com.obrinix.R.id.unitAmountEdt, 11);
        sViewsWithIds.put(com.obrinix.R.id.emptyPercentEdt, 12);
        sViewsWithIds.put(com.obrinix.R.id.dynamicViewCb, 13);
        sViewsWithIds.put(com.obrinix.R.id.dynamicTextFieldView, 14);
        sViewsWithIds.put(com.obrinix.R.id.perMeterEdt, 15);
        sViewsWithIds.put(com.obrinix.R.id.perPersonEdt, 16);
        sViewsWithIds.put(com.obrinix.R.id.perFloorEdt, 17);
        sViewsWithIds.put(com.obrinix.R.id.perParkingEdt, 18);
        sViewsWithIds.put(com.obrinix.R.id.perStorageAreaEdt, 19);
        sViewsWithIds.put(com.obrinix.R.id.autoChargeToolbar, 20);
        sViewsWithIds.put(com.obrinix.R.id.textView7, 21);
        sViewsWithIds.put(com.obrinix.R.id.help2View, 22);
        sViewsWithIds.put(com.obrinix.R.id.saveBtns, 23);
        sViewsWithIds.put(com.obrinix.R.id.autoChargeEL, 24);
        sViewsWithIds.put(com.obrinix.R.id.autoChargeCb, 25);
        sViewsWithIds.put(com.obrinix.R.id.autoRunMonthDayEdt, 26);
        sViewsWithIds.put(com.obrinix.R.id.sendSmsCb, 27);
        sViewsWithIds.put(com.obrinix.R.id.hourSp, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.obrinix.components.ToolbarTitleComponent mboundView2;

    public ActivityChargeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 29 slots, one more than the highest
        // index, 28. Adding a mapped view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityChargeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the registrations used below: 0 for isPremiumApartment, 1 for
        // planId and 2 for the view model. The back slot is wrapped with BackBinding.bind only
        // when the view was found; otherwise null is passed.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.obrinix.components.CustomEditText) bindings[26]
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (com.obrinix.components.CustomEditText) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (com.obrinix.components.CustomSpinner) bindings[28]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[17]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[15]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[18]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[16]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.obrinix.components.ObrinixTextView) bindings[7]
            , (com.obrinix.components.ObrinixTextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.obrinix.components.CustomEditText) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was only needed to find this view during mapBindings, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obrinix.components.ToolbarTitleComponent) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind call on the same root returns this
        // instance instead of walking the tree again.
        setRootTag(root);
        // Schedules a first full pass, so the title component gets its initial values even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set. It lies inside every mask used by executeBindings (0xf,
                // 0xd and 0xe), so a full invalidation reruns both the premium branch and the plan
                // branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as the view model. Any other id is ignored, and false
        // tells the caller it did not apply.
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Moves the change observer from the previous model to this one, or drops it when
        // ViewModel is null. Whole-object notifications then reach onChangeViewModel through slot
        // 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is inside both 0xd and 0xe, so a new model makes executeBindings re-read
            // both isPremiumApartment and planId.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding learn that its viewModel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind; false leaves the change unhandled.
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
        // fieldId 0 is what an ObservableBoolean reports when its value is set. Any other property
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        // Same pattern as above, but it marks bit 1 so that only the planId branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        // Only whole-object notifications on the model count. A notification for a single property
        // id returns false and changes nothing here.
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
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock. A change that arrives while
            // the bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: the premium value changed, a new model was set, or
            // everything was invalidated. For example, after setViewModel, dirtyFlags is 0x4, and
            // 0x4 & 0xd is 0x4, which is non-zero, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremiumApartment
                        viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                    }
                    // Registers on the model's current ObservableBoolean, replacing any earlier
                    // one. If the model or the observable is null, the registration is cleared, so
                    // later sets of the value mark bit 0.
                    updateRegistration(0, viewModelIsPremiumApartment);


                    // The value read here is discarded. Only the observable object itself is
                    // passed to the title component.
                    if (viewModelIsPremiumApartment != null) {
                        // read viewModel.isPremiumApartment.get()
                        viewModelIsPremiumApartment.get();
                    }
            }
            // 0xe covers bits 1, 2 and 3. A change to isPremiumApartment alone (0x1) misses this
            // mask, so planId is not re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planId
                        viewModelPlanId = viewModel.getPlanId();
                    }
                    // Uses slot 1, so a later set on planId marks bit 1 through
                    // onChangeViewModelPlanId.
                    updateRegistration(1, viewModelPlanId);


                    if (viewModelPlanId != null) {
                        // read viewModel.planId.get()
                        viewModelPlanId.get();
                    }
            }
        }
        // This runs outside the null checks above. With no model, the title component is still
        // called, with a null observable.
        if ((dirtyFlags & 0xdL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.isPremium(this.mboundView2, viewModelIsPremiumApartment);
        }
        // Uses the same mask as the planId read, so the component is updated exactly when that
        // observable was re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.planId(this.mboundView2, viewModelPlanId);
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
