/*
 * Pushes two observables of the view model, a premium flag and a plan id, into the title
 * component. Setting the model, or either observable firing, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the observables whose bits are set, and calls the matching static adapter on
 * titleTv. invalidateAll sets bit 0x8, which every mask includes, so a full refresh updates both.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityReportTemplateBindingImpl extends ActivityReportTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the back include. Slots 0 to 2 come from binding tags on the root frame, an
        // inner frame and the title component.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.app__product_list_appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityReportTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the premium flag, 1 for the plan id and 2 for the
        // view model itself.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[3]) : null
            , (com.obrinix.components.EmptyView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks 0xd and 0xe include it.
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
        // 2 is the only id this binding accepts, for the view model; any other id is refused with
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
        // Registers the new model in slot 2, so its property changes reach onFieldChange with
        // localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass re-reads both observables from the new
            // model.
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
        // fieldId 0 is the all-properties id that an ObservableBoolean sends when it is set; any
        // other id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means that changes arriving during
            // this pass set new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPlanId = null;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new model or a premium flag change. For
            // example, the plan id firing alone gives flags 0x2, and 0x2 & 0xd is 0, so this
            // branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremiumApartment()
                        viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                    }
                    // Points slot 0 at the model's current observable; with a null model this
                    // passes null and drops the old listener.
                    updateRegistration(0, viewModelIsPremiumApartment);


                    // The value is read and discarded; the adapter below receives the observable
                    // object itself.
                    if (viewModelIsPremiumApartment != null) {
                        // read viewModel.isPremiumApartment().get()
                        viewModelIsPremiumApartment.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the plan id counterpart of the mask above.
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

            // Receives the observable, or null when there is no model.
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
