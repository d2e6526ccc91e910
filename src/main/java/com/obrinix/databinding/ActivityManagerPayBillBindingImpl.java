/*
 * Implements the bill-payment binding by recording which inputs changed as bits in mDirtyFlags and
 * pushing only the affected values into the title component. Setting the view model, or a change
 * notification from one of its observables, sets a bit and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock. It re-registers listeners on the
 * isPremiumApartment and planId observables and calls the title component's isPremium and planId
 * adapters. Bit 3 marks a full refresh and is set by invalidateAll.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.BR;
import com.obrinix.R;

public class ActivityManagerPayBillBindingImpl extends ActivityManagerPayBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 2 are not
        // listed; they hold the root FrameLayout, the ConstraintLayout and the title component,
        // which are found through their tags and then have those tags cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
        sViewsWithIds.put(R.id.componentsView, 5);
        sViewsWithIds.put(R.id.billEdt, 6);
        sViewsWithIds.put(R.id.paymentEdt, 7);
        sViewsWithIds.put(R.id.listView, 8);
        sViewsWithIds.put(R.id.sourceRV, 9);
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.titleEdt, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityManagerPayBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index, 11, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityManagerPayBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for isPremiumApartment, 1 for planId and 2 for the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            // the included layout is bound from its root view
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[3]) : null
            , (com.obrinix.components.CustomEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.obrinix.components.CustomEditText) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obrinix.components.CustomEditText) bindings[11]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        // After the bound views' tags are cleared, setRootTag tags the root with this binding so a
        // later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full refresh because both masks tested in
                // executeBindings, 0xd and 0xe, include 0x8.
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
        // Only variable id 2 is accepted; any other id leaves state unchanged and returns false,
        // so the caller knows the value was not applied.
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
        // Moves the slot 2 listener from the old view model to the new one, or drops it when null,
        // so changes on a replaced model no longer mark this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model refreshes both the premium flag and the
            // plan id.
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
        // Only whole-object notifications (BR._all) set bit 0; any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3: a changed isPremiumApartment, a new view model or a full
            // refresh. For example, when only planId changed, dirtyFlags is 0x2 and this block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPremiumApartment
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // Registers slot 0 on the observable just read, or unregisters it when the model
                // or observable is null, so its later changes reach onFieldChange.
                updateRegistration(0, viewModelIsPremiumApartment);


                if (viewModelIsPremiumApartment != null) {
                    // read viewModel.isPremiumApartment.get()
                    viewModelIsPremiumApartment.get();
                }
            }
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
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the observable itself, which is null when there is no view model, rather than
            // its value.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Reached for bits 1, 2 or 3; with a null view model, viewModelPlanId stays null and
            // null is passed.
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
