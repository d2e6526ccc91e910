/*
 * Connects the user-management screen's views to a CustomViewModel and keeps the toolbar title
 * component in step with two of its observables: the premium-apartment flag and the plan id. The
 * constructor maps the inflated tree into a slot array, passes the typed slots to the parent, then
 * invalidates everything so the first pass binds the title. A new view model, or a change reported
 * by any of the three observed objects, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * observable into titleTv.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivityUserManagementBindingImpl extends ActivityUserManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to indices in the bindings array used by the constructor; slots 0 to 2
        // are not listed here and are the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.app__product_list_appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.userViewTypeSp, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.add, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityUserManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one more than the highest slot index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the ids 0, 1 and 2 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.obrinix.components.CustomSpinner) bindings[6]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // mapBindings has already used these tag markers to find the views, so they are cleared
        // once the views are held in fields.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the title gets its first values
        // without any later call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet both masks in executeBindings include it (0xd is bits 0,
                // 2, 3; 0xe is bits 1, 2, 3), so a full invalidate refreshes both title bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as work still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id leaves state unchanged and
        // returns false so the caller knows it was not used.
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Moves the change listener from the previous view model to the new one under local id 2,
        // so its later notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model makes the next pass re-read both the
            // premium flag and the plan id.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler reacts only to
        // fieldId 0, the whole-object notification, and ignores the rest.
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
                    // Bit 0 matches only mask 0xd, so only the premium binding is refreshed; for
                    // example dirty 0x1 gives 0x1 & 0xe = 0 and the plan id is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 matches only mask 0xe, so a plan id change refreshes just the plan id
                    // binding.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving while this method runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // For dirty 0x2, 0x2 & 0xd is 0, so this branch is skipped and only the plan id branch
            // below runs.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.isPremiumApartment
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // Registering even a null observable drops the listener on a replaced one, so the
                // old instance no longer marks this binding dirty.
                updateRegistration(0, viewModelIsPremiumApartment);


                if (viewModelIsPremiumApartment != null) {
                    // read viewModel.isPremiumApartment.get()
                    viewModelIsPremiumApartment.get();
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModel != null) {
                    // read viewModel.planId
                    viewModelPlanId = viewModel.getPlanId();
                }
                // Re-registers slot 1 the same way, so only the current plan id observable reports
                // changes.
                updateRegistration(1, viewModelPlanId);


                if (viewModelPlanId != null) {
                    // read viewModel.planId.get()
                    viewModelPlanId.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives the observable itself, which is null whenever the view model is null.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Same pattern as the premium flag, driven by bits 1, 2 or 3.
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
