/*
 * Implements the message-add binding. It finds each view with an id once through mapBindings,
 * keeps the two views that have no id for itself, and feeds two observables from CustomViewModel,
 * isPremiumApartment and planId, into the ToolbarTitleComponent at slot 2. Changes arrive either
 * through setViewModel or through onFieldChange for the three registered observable slots, 0 to 2.
 * Each of these sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and refreshes only the toolbar values whose bits are
 * set. Bit 0x8 is a full invalidation and forces both values to be read again.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;
import com.obrinix.modelDAO.CustomViewModel;

public class ActivityManagerMessageAddBindingImpl extends ActivityManagerMessageAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills. Indexes 0
        // to 2 hold the root and two views found by tag instead of by id, so id entries start at
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.guideline23, 5);
        sViewsWithIds.put(R.id.guideline24, 6);
        sViewsWithIds.put(R.id.frameLayout10, 7);
        sViewsWithIds.put(R.id.headerProgressBar, 8);
        sViewsWithIds.put(R.id.headerProgressTv, 9);
        sViewsWithIds.put(R.id.increaseCreditBtn, 10);
        sViewsWithIds.put(R.id.reportSmsUseBtn, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.guideline21, 13);
        sViewsWithIds.put(R.id.smsStatusTv, 14);
        sViewsWithIds.put(R.id.addView, 15);
        sViewsWithIds.put(R.id.contactNameTv, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.inputEdt, 18);
        sViewsWithIds.put(R.id.fab, 19);
        sViewsWithIds.put(R.id.sendBtn, 20);
        sViewsWithIds.put(R.id.lengthProgress, 21);
        sViewsWithIds.put(R.id.countDownTv, 22);
        sViewsWithIds.put(R.id.remainProgressView, 23);
        sViewsWithIds.put(R.id.remainProgress, 24);
        sViewsWithIds.put(R.id.remainCountDownTv, 25);
    }
    /**
     * The views at indexes 1 and 2 have no id, so only this class keeps them. Index 2 is the
     * toolbar title component that receives both observed values.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.obrinix.components.ToolbarTitleComponent mboundView2;

    public ActivityManagerMessageAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 26 must cover every index used, up to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityManagerMessageAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0, 1 and 2, the ones onFieldChange dispatches on. back wraps
        // the included view at index 3, or is null when that view was not found.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (com.obrinix.components.ObrinixTextView) bindings[16]
            , (com.obrinix.components.ObrinixTextView) bindings[22]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (com.obrinix.components.ObrinixTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.obrinix.components.ObrinixEditText) bindings[18]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.obrinix.components.ObrinixTextView) bindings[25]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[20]
            , (com.obrinix.components.ObrinixTextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tag that mapBindings matched to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obrinix.components.ToolbarTitleComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        // Tags the root view with this binding so lookups from that view return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xd and 0xe, that executeBindings tests, so the next
                // pass reads and pushes both values.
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
        // Only variable id 2, the view model, is known here; any other id is reported as not set.
        if (2 == variableId) {
            setViewModel((CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CustomViewModel ViewModel) {
        // Points slot 2's listener at the new model, dropping the old registration, so that
        // onChangeViewModel fires for the new model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so replacing the model refreshes the premium state and the
            // plan id together.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that property 2 changed. This is the same id that
        // setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls: 0 and 1 come from executeBindings,
            // 2 from setViewModel.
            case 0 :
                return onChangeViewModelIsPremiumApartment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPlanId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((CustomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPremiumApartment(androidx.databinding.ObservableBoolean ViewModelIsPremiumApartment, int fieldId) {
        // fieldId 0 is the id an observable reports for a whole-value change. Returning true asks
        // the base class to schedule a rebind.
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
    private boolean onChangeViewModel(CustomViewModel ViewModel, int fieldId) {
        // Only a whole-object notification from the view model sets 0x4; a notification for a
        // single property with a non-zero id returns false.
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
            // Reading and clearing the flags in one locked step means a change that lands during
            // this pass sets new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        // 0xf covers all four bits, so any pending bit enters the read block.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a planId change sets only 0x2. Since 0x2 & 0xd is 0, isPremiumApartment is
            // neither read nor pushed. Since 0x2 & 0xe is 2, planId is.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPremiumApartment
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // With no model this registers null, which drops the old listener at slot 0. The
                // toolbar then receives null.
                updateRegistration(0, viewModelIsPremiumApartment);
                if (viewModelIsPremiumApartment != null) {
                    viewModelIsPremiumApartment.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.planId
                    viewModelPlanId = viewModel.getPlanId();
                }
                // Slot 1 follows the planId observable currently held by the model, so swapping
                // that object moves the listener along with it.
                updateRegistration(1, viewModelPlanId);
                if (viewModelPlanId != null) {
                    viewModelPlanId.get();
                }
            }
        }
        // Uses the same mask as the read block, so the toolbar gets exactly the value read above,
        // which may be null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.isPremium(this.mboundView2, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.planId(this.mboundView2, viewModelPlanId);
        }
    }
    /**
     * Bit set of pending updates, guarded by this object's lock, with each bit's meaning listed
     * below. The all-ones start is replaced by 0x8 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPremiumApartment
        flag 1 (0x2L): viewModel.planId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
