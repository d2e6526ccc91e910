/*
 * Concrete binding for activity_cash_type that pulls every view out of a 14-slot array built by
 * mapBindings and keeps titleTv in step with the view model. Slots 3 to 13 are filled through the
 * id table, and slots 0 to 2 are the tagged views. Model and observable notifications set bits in
 * mDirtyFlags, and executeBindings consumes them to re-read isPremiumApartment and planId and pass
 * them to ToolbarTitleComponent's isPremium and planId adapters. Bits: 0x1 is the premium flag,
 * 0x2 the plan id, 0x4 the model and 0x8 a full invalidation.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityCashTypeBindingImpl extends ActivityCashTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot whose cast in the private constructor must agree; for example,
        // R.id.fab maps to 13, and bindings[13] is cast to FloatingActionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.showHideSettingCb, 6);
        sViewsWithIds.put(R.id.cbBtn, 7);
        sViewsWithIds.put(R.id.cashSettingEL, 8);
        sViewsWithIds.put(R.id.settingView, 9);
        sViewsWithIds.put(R.id.cashByLandlordTenantRv, 10);
        sViewsWithIds.put(R.id.saveBtn, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
        sViewsWithIds.put(R.id.fab, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 and mboundView1 have no bound expressions and are held only so their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // dirty flags, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 14 is the array length, one more than the highest slot, 13.
     */
    public ActivityCashTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCashTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is isPremiumApartment, 1 is planId and 2 is the model. titleTv
        // comes from tagged slot 2, not from the id table.
        super(bindingComponent, root, 3
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.obrinix.components.EmptyView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        // Records this binding on the root view so that looking up the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is kept. It matches both 0xd and 0xe, so the first pass runs the
                // isPremium and planId adapters.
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
        // Variable id 2 matches the id used by notifyPropertyChanged in setViewModel. Any other id
        // leaves the binding unchanged and returns false.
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
        // Re-targets listener slot 2 at the new model, or clears it for null.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Runs after mViewModel and bit 0x4 are set, so the scheduled rebind sees the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Dispatches by the slot number given to updateRegistration. Returning true marks that
            // the change needs a rebind.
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
        // An ObservableBoolean reports set with fieldId 0. Only that notification sets bit 0x1.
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
        // Only the whole-object notification, fieldId 0, sets bit 0x4; notifications for single
        // properties of the model return false.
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
        // Reading and zeroing the flags under one lock lets a change made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // For example, a premium change sets 0x1, and 0x1 & 0xd is nonzero, so this branch
                // runs; 0x1 & 0xe is 0, so planId is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isPremiumApartment
                            viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                        }
                        // Moves slot 0's listener to the current observable, or unregisters it
                        // when there is no model.
                        updateRegistration(0, viewModelIsPremiumApartment);
                        // The result of get() is not used; the adapter is given the
                        // ObservableBoolean itself.
                        if (viewModelIsPremiumApartment != null) {
                            // read viewModel.isPremiumApartment.get()
                            viewModelIsPremiumApartment.get();
                        }
                }
                // Taken when the plan id changes, the model is replaced or everything is
                // invalidated.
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
        // The same 0xd mask as the read above, so the adapter receives the value read in this
        // pass, or null without a model.
        if ((dirtyFlags & 0xdL) != 0) {
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, viewModelPlanId);
        }
    }
}
