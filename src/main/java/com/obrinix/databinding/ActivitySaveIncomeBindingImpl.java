/*
 * Binds the save-income layout and keeps its toolbar title in step with two observables held by
 * the view model. setViewModel, or setVariable with id 2, stores the model and registers it in
 * observer slot 2. Each binding pass then re-reads isPremiumApartment and getPlanId, registers
 * them in slots 0 and 1, and pushes them into ToolbarTitleComponent.isPremium and planId. Change
 * callbacks return through onFieldChange, which turns the slot into a bit of mDirtyFlags, so the
 * next pass redoes only the parts whose inputs changed. The flag word is read and reset under the
 * object's lock.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivitySaveIncomeBindingImpl extends ActivitySaveIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title component's slot 2 is absent here because, like the containers in slots 0 and
        // 1, it is located by its binding tag rather than its id.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
        sViewsWithIds.put(R.id.componentsView, 5);
        sViewsWithIds.put(R.id.datePickerDP, 6);
        sViewsWithIds.put(R.id.incomeTypeSp, 7);
        sViewsWithIds.put(R.id.amountEdt, 8);
        sViewsWithIds.put(R.id.descriptionEdt, 9);
        sViewsWithIds.put(R.id.cashTv, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.imagePickerFrame, 12);
        sViewsWithIds.put(R.id.accessView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySaveIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySaveIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the observed-field count: one listener slot each for the premium flag, the
        // plan id and the model itself.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[13]
            , (com.obrinix.components.CustomEditText) bindings[8]
            , (bindings[3] != null) ? BackBinding.bind((android.view.View) bindings[3]) : null
            , (com.obrinix.components.ObrinixTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obrinix.components.CustomDatePicker) bindings[6]
            , (com.obrinix.components.CustomEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.obrinix.components.CustomSpinner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title's tag is cleared like the containers' because mapBindings found it by that
        // tag.
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside both refresh masks in
                // executeBindings, so the next pass re-reads and reapplies both title values.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            // Reports that this binding has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Moves listener slot 2 from the previous model to this one, so changes to the old model
        // stop dirtying this binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both refresh masks, so both title values are re-read from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under property id 2 to anything observing this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for the premium flag, 1
        // for the plan id, 2 for the model.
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
        // Only fieldId 0 dirties bit 0x1; any other property id returns false and triggers no
        // rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        // Only fieldId 0 dirties bit 0x2; other property ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        // Only fieldId 0 dirties bit 0x4, which makes the next pass re-read both observables from
        // the model.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a change arriving mid-pass sets fresh bits
        // and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        // 0xf covers all four bits; inside, the two narrower masks decide which observable is
        // re-read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8, 0x4 and 0x1: re-read the premium flag after invalidateAll, a new
                // model or a change to the flag. Example: only the plan id fires, flags are 0x2,
                // and 0x2 & 0xd is 0, so this block is skipped.
                if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPremiumApartment()
                        viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                    }
                    // Points slot 0 at the observable just read, or drops its listener when the
                    // model is null and nothing was read.
                    updateRegistration(0, viewModelIsPremiumApartment);

                    if(viewModelIsPremiumApartment != null) {
                        // read viewModel.isPremiumApartment().get()
                        viewModelIsPremiumApartment.get();
                    }
                }
                // 0xe is 0x8, 0x4 and 0x2. Continuing the example, 0x2 & 0xe is 2, so only the
                // plan id is re-read, re-registered and pushed to the title.
                if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPlanId()
                        viewModelPlanId = viewModel.getPlanId();
                    }
                    updateRegistration(1, viewModelPlanId);

                    if(viewModelPlanId != null) {
                        // read viewModel.getPlanId().get()
                        viewModelPlanId.get();
                    }
                }
        }
        // Runs under the same mask as the read, so the adapter receives null when the model is
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        // Uses the same mask as the plan-id read, so the value passed is always the one fetched in
        // this pass.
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
