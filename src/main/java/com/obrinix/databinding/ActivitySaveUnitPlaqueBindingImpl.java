/*
 * Fills the save-plaque binding from an inflated tree and keeps its toolbar title in step with the
 * view model. mapBindings walks the root into a 30-slot array, the private constructor passes the
 * cast views to the base class, and invalidateAll schedules the first pass. setViewModel registers
 * the model in observable slot 2. Each pass reads isPremiumApartment and planId, registers them in
 * slots 0 and 1, and passes them to ToolbarTitleComponent's static isPremium and planId. Change
 * callbacks set bits in mDirtyFlags under synchronized(this), and executeBindings masks those bits
 * to run only the affected path.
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
 * Binds activity_save_unit_plaque. Array slots: slot 0 is the root, tagged
 * "layout/activity_save_unit_plaque_0", slot 1 the toolbar title, tagged "binding_1", slots 2 to 29
 * are found by id. The title follows the view model's isPremiumApartment and planId.
 */
public class ActivitySaveUnitPlaqueBindingImpl extends ActivitySaveUnitPlaqueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an array slot; the numbering starts at 2 because the title holds slot 1.
        sViewsWithIds.put(R.id.accessView, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.bottomWordEdt, 4);
        sViewsWithIds.put(R.id.carRb, 5);
        sViewsWithIds.put(R.id.cashTv, 6);
        sViewsWithIds.put(R.id.centerWordTv, 7);
        sViewsWithIds.put(R.id.componentsView, 8);
        sViewsWithIds.put(R.id.constraintLayout4, 9);
        sViewsWithIds.put(R.id.constraintLayout5, 10);
        sViewsWithIds.put(R.id.constraintLayout6, 11);
        sViewsWithIds.put(R.id.descriptionEdt, 12);
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(R.id.guideline8, 14);
        sViewsWithIds.put(R.id.irTv, 15);
        sViewsWithIds.put(R.id.iranNumberEdt, 16);
        sViewsWithIds.put(R.id.linearLayout2, 17);
        sViewsWithIds.put(R.id.linearLayout3, 18);
        sViewsWithIds.put(R.id.motorRb, 19);
        sViewsWithIds.put(R.id.plaqueCarView, 20);
        sViewsWithIds.put(R.id.plaqueMotorView, 21);
        sViewsWithIds.put(R.id.plaqueOwnerEdt, 22);
        sViewsWithIds.put(R.id.radioGroup, 23);
        sViewsWithIds.put(R.id.saveBtn, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.textView2, 26);
        sViewsWithIds.put(R.id.threeDigitEdt, 27);
        sViewsWithIds.put(R.id.topWordEdt, 28);
        sViewsWithIds.put(R.id.twoDigitEdt, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySaveUnitPlaqueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 = root slot 0, title slot 1 and the 28 id slots 2 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySaveUnitPlaqueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots, matching the updateRegistration calls: 0 is
        // isPremiumApartment, 1 is planId, 2 is the view model. Arguments follow the base
        // constructor's order, not slot order, so bindings[1], the title, goes between
        // bindings[27] and bindings[28].
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (com.obrinix.components.ObrinixEditText) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.obrinix.components.ObrinixTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.obrinix.components.ObrinixEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[22]
            , (android.widget.RadioGroup) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.obrinix.components.ObrinixEditText) bindings[27]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[1]
            , (com.obrinix.components.ObrinixEditText) bindings[28]
            , (com.obrinix.components.ObrinixEditText) bindings[29]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag is cleared like the root's, because it is not needed once the view sits
        // in the array.
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, tied to no field. Both masks, 0xd and 0xe, include it, so the
                // next pass re-reads both fields and calls both title adapters.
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
        // viewModel is the only variable; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Registering slot 2 moves the listener from any previous model to this one, so the old
        // model's changes stop reaching onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot given to updateRegistration; a true result marks the change
            // as handled, so a rebind follows.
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
        // Only BR._all counts, which is the id an ObservableBoolean reports when its value is set;
        // 0x1 then selects the isPremium path alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        // The same rule applies to planId: 0x2 lies in mask 0xe but not in 0xd, so only the planId
        // adapter reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        // A change reported for a single property id of the model returns false and sets no flag;
        // only a whole-object notice marks 0x4.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read outside the lock; a null model leaves both observables null.
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        // 0xf is the union of all four flags, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8 | 0x4 | 0x1. For example, if only planId changed the flags are 0x2, and
            // 0x2 & 0xd is 0, so isPremiumApartment is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPremiumApartment
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // Runs even for null: registering null in slot 0 drops the listener on any earlier
                // observable.
                updateRegistration(0, viewModelIsPremiumApartment);

                if (viewModelIsPremiumApartment != null) {
                    // read viewModel.isPremiumApartment.get()
                    viewModelIsPremiumApartment.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, so a lone isPremium change (0x1) skips this block.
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
            // Uses the same mask as the read step, so the adapter never receives a field that was
            // skipped; it gets the ObservableBoolean itself, which is null when there is no model.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the ObservableInt object itself, which is null when there is no model.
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
