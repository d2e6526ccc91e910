/*
 * Wires the report template creation screen to a CustomViewModel so that the toolbar title
 * component tracks the model's premium-apartment flag and plan id. The constructor maps the
 * inflated tree into an 18-slot array, passes the slots to the parent and marks everything dirty.
 * Setting the model, or a change in either observable, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * affected observables and pushes them into titleTv.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityReportTemplateCreateBindingImpl extends ActivityReportTemplateCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts go through this table; the back header is wrapped from its own slot
        // in the constructor instead.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 (root, mboundView1,
        // titleTv) have no entry here and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.app__product_list_appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.titleEdt, 6);
        sViewsWithIds.put(R.id.isActiveSw, 7);
        sViewsWithIds.put(R.id.headerSection, 8);
        sViewsWithIds.put(R.id.headerImg, 9);
        sViewsWithIds.put(R.id.frameLayout25, 10);
        sViewsWithIds.put(R.id.headerBtn, 11);
        sViewsWithIds.put(R.id.footerCoverImg, 12);
        sViewsWithIds.put(R.id.frameLayout26, 13);
        sViewsWithIds.put(R.id.footerImg, 14);
        sViewsWithIds.put(R.id.footerBtn, 15);
        sViewsWithIds.put(R.id.imagePickerFrame, 16);
        sViewsWithIds.put(R.id.saveBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityReportTemplateCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17 for saveBtn, plus one, so every index read below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReportTemplateCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for isPremiumApartment, 1 for planId and 2
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[6]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Binding tags on the tagged views are cleared, and setRootTag then stores this binding on
        // the root view.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // On the first pass the model is still null, so each ToolbarTitleComponent handler is
        // called with a null observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both the 0xd and 0xe masks include, so a full invalidate
                // recomputes both title expressions.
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
        // Id 2 is the only variable this layout accepts; any other id returns false and nothing is
        // stored.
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
        // Registering in slot 2 routes the model's change notifications to onChangeViewModel and
        // replaces whatever was registered there before.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, not a property id; an unknown slot
        // reports no change.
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
        // Only fieldId 0, a change of the whole observable, marks this flag; any other id returns
        // false and schedules nothing.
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
        // For the model, only a whole-object notification sets 0x4; a notification for a single
        // named property is ignored here.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlanId = 0;
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPremiumApartment = false;

        // 0xf is the union of all four flags.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is flags 0, 2 and 3. For example, setViewModel sets 0x4, and 0x4 & 0xd is
                // nonzero, so the premium flag is read again.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPremiumApartment
                            viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                        }
                        // Registering again on every pass moves the listener to the observable the
                        // current model returns, or clears slot 0 when that is null.
                        updateRegistration(0, viewModelIsPremiumApartment);


                        if (viewModelIsPremiumApartment != null) {
                            // read viewModel.isPremiumApartment.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsPremiumApartment = viewModelIsPremiumApartment.get();
                        }
                }
                // 0xe is flags 1, 2 and 3; a change to isPremiumApartment alone (0x1) skips this
                // block because 0x1 & 0xe is 0.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.planId
                            viewModelPlanId = viewModel.getPlanId();
                        }
                        updateRegistration(1, viewModelPlanId);


                        if (viewModelPlanId != null) {
                            // read viewModel.planId.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPlanId = viewModelPlanId.get();
                        }
                }
        }
        // Each handler runs only when its own mask matched, even with a null model.
        if ((dirtyFlags & 0xdL) != 0) {

            // The observable itself, possibly null, goes to the static handler, not the unboxed
            // boolean above.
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
