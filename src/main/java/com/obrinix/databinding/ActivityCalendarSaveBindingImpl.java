/*
 * Concrete binding that locates each view of activity_calendar_save and keeps the toolbar title in
 * step with the view model's premium flag and plan id. mapBindings fills a 16-slot array: slots 4
 * to 15 come from the id table, and slots 0 to 3, which are missing from that table, hold the
 * tagged views. Listener callbacks and setViewModel OR bits into mDirtyFlags under the object
 * lock; executeBindings later takes and clears those bits and hands the observables to
 * ToolbarTitleComponent's static adapters. Bit 0x1 marks isPremiumApartment, 0x2 planId, 0x4 the
 * model and 0x8 a full invalidation.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityCalendarSaveBindingImpl extends ActivityCalendarSaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot must match the cast in the
        // private constructor; for example, R.id.saveBtn maps to 7, and bindings[7] is cast to
        // MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.timeModule, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.saveBtn, 7);
        sViewsWithIds.put(R.id.titleEdt, 8);
        sViewsWithIds.put(R.id.bodyEdt, 9);
        sViewsWithIds.put(R.id.sendSmsCb, 10);
        sViewsWithIds.put(R.id.hintTv, 11);
        sViewsWithIds.put(R.id.previewBtn, 12);
        sViewsWithIds.put(R.id.reminderTypeRv, 13);
        sViewsWithIds.put(R.id.seekBarDay, 14);
        sViewsWithIds.put(R.id.datePickerBtn, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0, 1 and 3 carry no expressions. They are kept only so the constructor can clear
     * their binding tags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // dirty flags, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCalendarSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 for isPremiumApartment, 1 for planId and 2 for the view
        // model itself. An include whose view is absent yields null.
        super(bindingComponent, root, 3
            , (bindings[4] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[4]) : null
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.obrinix.components.ObrinixTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.obrinix.components.seekBar.IndicatorSeekBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (bindings[5] != null) ? com.obrinix.databinding.ViewTimePickerBinding.bind((View) bindings[5]) : null
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[8]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags only served to locate views during mapBindings, so they are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root so that a later lookup of the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x8 alone. Because 0x8 lies in both the
                // 0xd and 0xe masks, the next pass runs both title adapters.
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
        // 2 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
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
        // Moves slot 2's listener from the previous model to this one, or drops it when the model
        // is null, so later model notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The field and bit 0x4 are set first, so the rebind scheduled here reads the new model.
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
        // Only fieldId 0, which an ObservableBoolean sends on set, marks the flag dirty. Other ids
        // return false and cause no rebind.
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
        // Only whole-object notifications (fieldId 0) refresh the title. A change reported for a
        // single property id of the model is ignored here.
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
        // Swapping the flags to 0 under the lock means a change that arrives mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers 0x1, 0x4 and 0x8. A planId change alone sets 0x2, and 0x2 & 0xd is 0,
                // so the premium flag is neither re-read nor pushed to titleTv.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isPremiumApartment
                            viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                        }
                        // Points slot 0 at the current observable. With no model the observable
                        // stays null, which unregisters the listener.
                        updateRegistration(0, viewModelIsPremiumApartment);
                        // The value read here is discarded; the adapter below receives the
                        // ObservableBoolean object itself.
                        if (viewModelIsPremiumApartment != null) {
                            // read viewModel.isPremiumApartment.get()
                            viewModelIsPremiumApartment.get();
                        }
                }
                // 0xe covers 0x2, 0x4 and 0x8, so a plan change, a new model or a full
                // invalidation each re-read planId.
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
        // Because 0xd lies inside 0xf, whenever this runs the read above has already set
        // viewModelIsPremiumApartment in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, viewModelPlanId);
        }
    }
}
