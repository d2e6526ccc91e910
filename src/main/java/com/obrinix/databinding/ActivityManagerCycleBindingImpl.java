/*
 * Concrete binding for activity_manager_cycle that fills a nine-slot array from the view tree and
 * mirrors two observable values of the view model onto a toolbar title view. Slot 0 is the root,
 * slots 1 and 2 are the views with binding expressions, and slots 3 to 8 are located by resource
 * id. Changes are tracked as bits in mDirtyFlags: 0x1 isPremiumApartment, 0x2 planId, 0x4 the view
 * model, 0x8 full invalidation. executeBindings takes and clears the bits, then updates only the
 * values whose masks match.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityManagerCycleBindingImpl extends ActivityManagerCycleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array that mapBindings fills; views
        // without an id here are placed by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.app__product_list_appbar, 4);
        sViewsWithIds.put(R.id.justifiedTextView, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.obrinix.components.ToolbarTitleComponent mboundView2;

    public ActivityManagerCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root, two tagged views, and the six id slots 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManagerCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 for isPremiumApartment, 1 for planId and 2 for the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (com.obrinix.components.ObrinixTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tag the layout put on this view so that later lookups do not mistake it for
        // an unbound view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obrinix.components.ToolbarTitleComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the view model values reach the toolbar view once a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x8 falls inside both masks 0xd and 0xe, so
                // the next pass re-reads both values.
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
        // 2 is the variable id of viewModel; any other id leaves state untouched and returns
        // false.
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Moves the slot 2 observer from the old view model to the new one, so its change
        // callbacks reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Informs anyone observing this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots report no change.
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
        // Only fieldId 0, the whole-object change an ObservableBoolean sends on set, marks the
        // flag; any other property id is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while this pass runs
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. Example: if only planId changed, dirtyFlags is
            // 0x2, 0x2 & 0xd is 0, and isPremiumApartment is neither read nor pushed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremiumApartment()
                        viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                    }
                    // Registers even a null value, which drops the observer on the previous
                    // observable when the view model or its field went away.
                    updateRegistration(0, viewModelIsPremiumApartment);


                    if (viewModelIsPremiumApartment != null) {
                        // read viewModel.isPremiumApartment().get()
                        viewModelIsPremiumApartment.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, so planId is refreshed on its own change, a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlanId()
                        viewModelPlanId = viewModel.getPlanId();
                    }
                    updateRegistration(1, viewModelPlanId);


                    if (viewModelPlanId != null) {
                        // read viewModel.getPlanId().get()
                        viewModelPlanId.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The static adapter gets the observable object, which is null when no view model is
            // set.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.mboundView2, viewModelIsPremiumApartment);
        }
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
