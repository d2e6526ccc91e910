/*
 * Concrete binding for activity_edit_unit that finds every view once during construction and
 * afterwards keeps only the toolbar title in sync with the view model. The constructor collects 23
 * view slots through mapBindings, passes them to the parent and schedules a first rebind. Three
 * observable slots are tracked: the model itself, its isPremiumApartment flag and its planId, each
 * with one bit in mDirtyFlags. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later reads and clears those bits and pushes the current values to
 * ToolbarTitleComponent's isPremium and planId adapters.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.BR;
import com.obrinix.R;
import com.obrinix.modelDAO.CustomViewModel;

public class ActivityEditUnitBindingImpl extends ActivityEditUnitBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because
        // those views are found by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.sendBtn, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.nameFamilyNameEdt, 6);
        sViewsWithIds.put(R.id.plaqueEdt, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.claimAddContact, 9);
        sViewsWithIds.put(R.id.addPhoneBtn, 10);
        sViewsWithIds.put(R.id.addPhoneBookBtn, 11);
        sViewsWithIds.put(R.id.rCountEdt, 12);
        sViewsWithIds.put(R.id.areaEdt, 13);
        sViewsWithIds.put(R.id.fixedChargeEdt, 14);
        sViewsWithIds.put(R.id.floorView, 15);
        sViewsWithIds.put(R.id.floorEdt, 16);
        sViewsWithIds.put(R.id.parkingView, 17);
        sViewsWithIds.put(R.id.parkingEdt, 18);
        sViewsWithIds.put(R.id.storageAreaView, 19);
        sViewsWithIds.put(R.id.storageAreaEdt, 20);
        sViewsWithIds.put(R.id.noteView, 21);
        sViewsWithIds.put(R.id.noteEdt, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The outer FrameLayout (slot 0) and the inner ConstraintLayout (slot 1) are kept only so that
     * their binding tags can be cleared. No expression uses them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityEditUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is one more than the highest slot index, 22, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves three observable slots: 0 for isPremiumApartment, 1 for planId and 2 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.obrinix.components.ObrinixTextInput) bindings[13]
            , bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.obrinix.components.ObrinixTextInput) bindings[14]
            , (com.obrinix.components.ObrinixTextInput) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.obrinix.components.ObrinixTextInput) bindings[6]
            , (com.obrinix.components.ObrinixTextInput) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.obrinix.components.ObrinixTextInput) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.obrinix.components.ObrinixTextInput) bindings[7]
            , (com.obrinix.components.ObrinixTextInput) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.obrinix.components.ObrinixTextInput) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            );
        // Clears the tags that were used to locate these views. The root instead receives the
        // binding tag, so a later bind on the same view can find this instance.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the toolbar adapters run even before setViewModel is
        // called, with null observables at that point.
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
        if (2 == variableId) {
            setViewModel((CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer from the old model to the new one. Bit 0x4 then marks
     * both child reads as stale, since 0x4 falls inside both 0xd and 0xe, and
     * notifyPropertyChanged informs observers of this binding.
     */
    public void setViewModel(@Nullable CustomViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
        // Only a whole-object change (BR._all) counts, which is what an ObservableBoolean reports
        // when it is set. Bit 0x1 later selects only the premium branch, because 0x1 & 0xe is 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        // Bit 0x2 reruns only the planId branch: 0x2 & 0xd is 0, while 0x2 & 0xe is 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        // A whole-model change marks both child reads dirty, so that replaced isPremiumApartment
        // or planId objects are read and registered again.
        if (fieldId == BR._all) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        // 0xf covers all four flags. Each inner mask combines its own field bit with the model bit
        // 0x4 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPremiumApartment()
                            viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                        }
                        // Registering even a null result removes the listener from a previous
                        // ObservableBoolean, so an old object can no longer trigger rebinds.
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
                        // Applies the same re-registration for planId in slot 1.
                        updateRegistration(1, viewModelPlanId);


                        if (viewModelPlanId != null) {
                            // read viewModel.planId.get()
                            viewModelPlanId.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the observable itself, which is null when either the model or
            // its flag is null.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, after a planId change that sets only 0x2, this call runs and the
            // premium adapter above is skipped.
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
