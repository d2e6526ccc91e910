/*
 * Implements the dashboard binding. At construction it walks the inflated tree once, fills the
 * view fields from an indexed array and schedules a first full binding. Afterwards it keeps the
 * title component in step with two observables on the view model. setViewModel and onFieldChange
 * each set a bit in mDirtyFlags, and a rebind is requested either directly in setViewModel or when
 * onFieldChange returns true. executeBindings then consumes the bits and pushes the current
 * isPremiumApartment and planId observables into ToolbarTitleComponent's adapters. Every read and
 * write of mDirtyFlags happens under the instance lock, so a bit set while bindings run is not
 * lost.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityCommonManagementDashboardBindingImpl extends ActivityCommonManagementDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slots 0 to 3 are not listed
     * here and are found by their layout tags instead, which is why those views get setTag(null)
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.toolbarModule, 5);
        sViewsWithIds.put(R.id.weekBarModule, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.notificationView, 8);
        sViewsWithIds.put(R.id.commonManagementRv, 9);
        sViewsWithIds.put(R.id.calendarRv, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.emptyView, 14);
        sViewsWithIds.put(R.id.fab, 15);
    }

    /**
     * Bit set of pending work: 0x1 isPremiumApartment changed, 0x2 planId changed, 0x4 view model
     * replaced or changed, 0x8 full invalidation. It starts at -1 (all bits set) and is narrowed
     * to 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * The root FrameLayout and two inner containers, kept so their binding tags can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final FrameLayout mboundView1;

    @NonNull
    private final LinearLayout mboundView3;

    public ActivityCommonManagementDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the slot array, one more than the highest index used (15, the fab).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCommonManagementDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 isPremiumApartment, 1 planId, 2 the view model itself, matching
        // the ids used in updateRegistration and onFieldChange. Included layouts are wrapped in
        // their bindings only when their slot was found; otherwise null is passed.
        super(bindingComponent, root, 3
                , bindings[4] != null ? com.obrinix.databinding.BackBinding.bind((View) bindings[4]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.obrinix.components.EmptyView) bindings[14]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ProgressBar) bindings[12]
                , (com.obrinix.components.CustomTabLayout) bindings[11]
                , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , bindings[5] != null ? com.obrinix.databinding.LayoutHomeToolbarBinding.bind((View) bindings[5]) : null
                , (androidx.viewpager2.widget.ViewPager2) bindings[13]
                , bindings[6] != null ? com.obrinix.databinding.LayoutHomeWeekBarBinding.bind((View) bindings[6]) : null
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply both title adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xd and 0xe used in executeBindings, so this single bit
            // refreshes both adapters.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own flags; the nested include bindings are not consulted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave nothing set and return false.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Moves the listener in slot 2 from the old model to the new one, or drops it for null, so
        // later change events on the model reach onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by the slot number given to updateRegistration; a true result makes the base
        // class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsPremiumApartment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPlanId((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModel((com.obrinix.modelDAO.CustomViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsPremiumApartment(androidx.databinding.ObservableBoolean ViewModelIsPremiumApartment, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Same rule as for isPremiumApartment, setting bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A change on the model itself marks both observables for re-reading, since 0x4
                // lies in both masks.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during binding sets
        // a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ViewModelPlanId = null;
        androidx.databinding.ObservableBoolean ViewModelIsPremiumApartment = null;
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;

        // 0xd covers isPremiumApartment, view model and full refresh; 0xe covers planId, view
        // model and full refresh. Example: a planId change alone gives 0x2; 0x2 & 0xd is 0 and 0x2
        // & 0xe is 2, so only the planId branch runs, while setViewModel gives 0x4 and both run.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPremiumApartment()
                    ViewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // Re-registers slot 0 on the observable just read, or unregisters it when the
                // model or observable is null, so the listener follows the current object.
                updateRegistration(0, ViewModelIsPremiumApartment);

                if (ViewModelIsPremiumApartment != null) {
                    // read viewModel.isPremiumApartment().get()
                    ViewModelIsPremiumApartment.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPlanId()
                    ViewModelPlanId = viewModel.getPlanId();
                }
                // Same re-registration for slot 1 and the planId observable.
                updateRegistration(1, ViewModelPlanId);

                if (ViewModelPlanId != null) {
                    // read viewModel.getPlanId().get()
                    ViewModelPlanId.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter receives the observable itself, which is null when there is no view
            // model.
            com.obrinix.components.ToolbarTitleComponent.isPremium(this.titleTv, ViewModelIsPremiumApartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.obrinix.components.ToolbarTitleComponent.planId(this.titleTv, ViewModelPlanId);
        }
    }
}
