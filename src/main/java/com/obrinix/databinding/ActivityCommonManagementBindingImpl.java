/*
 * Connects the management list screen's views to a CustomViewModel and keeps the toolbar title
 * view in step with two of its observables, the plan id and the premium flag. setViewModel and the
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, moves its listeners onto the current observables, and passes only
 * the affected values to titleTv. The listener slot numbers, the dirty bits and the masks in
 * executeBindings must stay consistent with each other.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivityCommonManagementBindingImpl extends ActivityCommonManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 3 to 7 of the bindings array; slots 0 to 2 are found by their
     * binding tags instead, which is why mapBindings is given a size of 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityCommonManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommonManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots used by updateRegistration and onFieldChange: 0
        // plan id, 1 view model, 2 premium flag. The back slot is wrapped in a BackBinding only
        // when that view was found; otherwise null is passed on.
        super(bindingComponent, root, 3
            , bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((View) bindings[3]) : null
            , (com.obrinix.components.EmptyView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing them, with bit 3 (0x8). That bit is inside both masks
     * 0xb and 0xe in executeBindings, so the next pass re-reads and rebinds every value.
     */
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

    /**
     * Id 2 is the only variable accepted; any other id stores nothing and returns false so the
     * caller can tell it was ignored.
     */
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
        // Slot 1 listens to the view model object itself; a new object moves the listener off the
        // old one, and null only removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a callback by the slot number given to updateRegistration; a true result makes the
     * library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlanId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.obrinix.modelDAO.CustomViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsPremiumApartment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-object notice that ObservableInt and
     * ObservableBoolean send from set(), and sets its own dirty bit; any other id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPremiumApartment(androidx.databinding.ObservableBoolean ViewModelIsPremiumApartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a plan id change sets 0x1; 0x1 & 0xb is nonzero, so the plan id is read and bound,
     * while 0x1 & 0xe is zero, so the premium flag is left alone. A setViewModel (0x2) or
     * invalidateAll (0x8) matches both masks and rebinds both.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPlanId = null;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.planId
                    viewModelPlanId = viewModel.getPlanId();
                }
                // Moves slot 0 onto whatever observable the view model now returns; with no view
                // model this passes null and only drops the old listener.
                updateRegistration(0, viewModelPlanId);


                if (viewModelPlanId != null) {
                    // read viewModel.planId.get()
                    viewModelPlanId.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPremiumApartment()
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                updateRegistration(2, viewModelIsPremiumApartment);


                if (viewModelIsPremiumApartment != null) {
                    // read viewModel.isPremiumApartment().get()
                    viewModelIsPremiumApartment.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, viewModelPlanId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.planId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isPremiumApartment()
        flag 3 (0x8L): null
    flag mapping end*/
}
