/*
 * Concrete binding for activity_save_news that keeps the toolbar title in step with two
 * observables on CustomViewModel. The constructor maps the inflated views into an array, hands
 * them to the parent fields and calls invalidateAll. setViewModel and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits, re-registers listeners on the current observables and pushes their values into
 * ToolbarTitleComponent.isPremium and planId. After construction, every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;
import com.obrinix.modelDAO.CustomViewModel;

public class ActivitySaveNewsBindingImpl extends ActivitySaveNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 2 have no entry here because
        // those views (root, mboundView1, titleTv) are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.app__product_list_appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.newsImg, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.titleNewsEdt, 8);
        sViewsWithIds.put(R.id.textNewsEdt, 9);
        sViewsWithIds.put(R.id.accessView, 10);
        sViewsWithIds.put(R.id.saveBtn, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySaveNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, giving indices 0 to 11: the three tagged views plus the nine id
        // entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySaveNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange (0 is
        // the premium flag, 1 the plan id, 2 the view model). The included back layout is wrapped
        // in a BackBinding only when its view was found.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[3] != null) ? BackBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            , (com.obrinix.components.CustomEditText) bindings[9]
            , (com.obrinix.components.CustomEditText) bindings[8]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone suffices: both update masks in
                // executeBindings (0xd and 0xe) include it.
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CustomViewModel ViewModel) {
        // Slot 2 now watches this model, and any listener on the previous one is dropped. Bit 0x4
        // forces both the premium flag and the plan id to be re-read, since both masks contain it.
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
        // Only a whole-object notification (field id 0) marks the premium flag dirty. Other
        // property ids return false and trigger no rebind.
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
        // A whole-object change on the model sets 0x4, so both observables are fetched again in
        // case the model now returns different instances.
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
            // Takes and clears the flags in one locked step. Changes that arrive while bindings
            // run then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: after a plan id change only 0x2 is set. 0x2 & 0xd is 0, so this block
                // is skipped, while 0x2 & 0xe is 0x2, so only the plan id path runs.
                if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPremiumApartment
                        viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                    }
                    // When the model or its value is null, this registers null, which removes the
                    // old listener on slot 0, and the adapter below receives null.
                    updateRegistration(0, viewModelIsPremiumApartment);
                    if(viewModelIsPremiumApartment != null) {
                        viewModelIsPremiumApartment.get();
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.planId
                        viewModelPlanId = viewModel.getPlanId();
                    }
                    updateRegistration(1, viewModelPlanId);
                    if(viewModelPlanId != null) {
                        viewModelPlanId.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, viewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, viewModelPlanId);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPremiumApartment
        flag 1 (0x2L): viewModel.planId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
