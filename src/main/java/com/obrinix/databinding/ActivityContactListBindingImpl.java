/*
 * Keeps the toolbar title in step with a CustomViewModel through a 64-bit dirty mask. setViewModel
 * and the change callbacks set bits and request a rebind, and executeBindings takes and clears the
 * mask, then reads and binds only what the set bits need. Local field slots 0, 1 and 2 hold the
 * isPremiumApartment observable, the planId observable and the view model, and onFieldChange maps
 * a notification from a slot back to its bit. Each pass re-registers both observables, so swapping
 * the view model moves the listeners to its new observables.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.BR;
import com.obrinix.R;

/**
 * Binds activity_contact_list. Array slots: slot 0 is the root, tagged
 * "layout/activity_contact_list_0", slot 1 the toolbar title, tagged "binding_1", slots 2 to 10 are
 * found by id. The title follows the view model's isPremiumApartment and planId.
 */
public class ActivityContactListBindingImpl extends ActivityContactListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; ids not listed here get no
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.closeSearch, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.icsearch, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.searchEdt, 8);
        sViewsWithIds.put(R.id.searchView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root, the title and the nine id-mapped views in slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration. Arguments follow the
        // superclass constructor's order, not slot order: the title from slot 1 is passed ninth,
        // and slot 3, an included layout, is wrapped by BackBinding.bind or left null.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[4]
            , (com.obrinix.components.EmptyView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obrinix.components.ObrinixEditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags served only to let mapBindings find these views and are cleared once the views
        // are held.
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can return this object for that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the title even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x8, but every mask in executeBindings includes 0x8,
                // so this bit alone makes both title adapters run.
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
        // Only viewModel is declared by this layout; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Slot 2 makes onFieldChange hear changes of the view model object; a null argument leaves
        // the slot unwatched.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model re-reads both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Only a BR._all notification marks the bit. Returning true tells the base class to
        // schedule a rebind; false schedules nothing.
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
        // Taking and zeroing the mask under the same lock the setters use means a bit set during
        // this pass survives for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a planId change sets only 0x2, and 0x2 & 0xd is 0, so this branch and the
            // isPremium adapter are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPremiumApartment
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // Runs even when the observable is null, so a watched observable that is replaced
                // or gone stops being watched.
                updateRegistration(0, viewModelIsPremiumApartment);

                // The value is read and dropped; the adapters below receive the observable object
                // itself.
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
            // Receives null when no view model is set.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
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
