/*
 * Implements the apartment document create binding. It keeps the same dirty-bit scheme as the list
 * screen: the toolbar title shows the view model's premium flag and plan id. Changes to the view
 * model or to either observable only set bits and call requestRebind. executeBindings then swaps
 * the bits out under the lock, re-reads the affected values, moves listeners to the current
 * observables and calls the ToolbarTitleComponent adapters. invalidateAll at the end of the
 * constructor forces the first full pass.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityApartmentDocumentCreateBindingImpl extends ActivityApartmentDocumentCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns array slots 3 to 8 to views found by id. Slots 0 to 2 are the root frame, the
        // inner frame and the title view, which gives an array size of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.app__product_list_appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.titleEdt, 6);
        sViewsWithIds.put(R.id.imagePickerFrame, 7);
        sViewsWithIds.put(R.id.saveBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityApartmentDocumentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view hierarchy once and returns the 9 views at the indices set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApartmentDocumentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the slots that updateRegistration uses: 0 for isPremiumApartment, 1
        // for planId and 2 for the view model.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[3] != null) ? BackBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[6]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the lookup tags on these views now that the binding holds direct references.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root view so it can be looked up from there later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 makes every mask tested in executeBindings match, so the next pass
                // refreshes both title values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and any other id returns false to report that nothing was
        // set.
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
        // Moves the slot-2 listener to the new view model, or removes it when null, so only the
        // current model can mark this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the view model change to this binding's own listeners before scheduling a
        // rebind.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        // fieldId 0 is a whole-value change, so bit 0x2 is set and only the plan id block of
        // executeBindings will match among the per-value bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        // Changes reported for a specific property id are ignored here, and only whole-object
        // changes set 0x4.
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
            // Copying and zeroing inside the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                if((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPremiumApartment
                            viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                        }
                        updateRegistration(0, viewModelIsPremiumApartment);

                        if (viewModelIsPremiumApartment != null) {
                            // read viewModel.isPremiumApartment.get()
                            viewModelIsPremiumApartment.get();
                        }
                }
                // 0xe covers planId, viewModel and invalidateAll. For example, after only the
                // premium flag changed, dirtyFlags is 0x1, and 0x1 & 0xe is 0, so planId is
                // neither re-read nor pushed.
                if((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.planId
                            viewModelPlanId = viewModel.getPlanId();
                        }
                        // Registers slot 1 on the plan id observable so its next change sets bit
                        // 0x2, or clears the slot when there is no view model.
                        updateRegistration(1, viewModelPlanId);

                        if (viewModelPlanId != null) {
                            // read viewModel.planId.get()
                            viewModelPlanId.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes a null observable when the view model is null.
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
