/*
 * Binds the read-only receipt screen: it places the inflated layout's views into the parent's
 * fields and keeps the toolbar title in step with the view model's premium flag and plan id.
 * Changes arrive through setViewModel or through listeners on the two observables. Each change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, then re-reads and re-applies only the values whose bits are set. After construction, each
 * read or update of mDirtyFlags happens while holding this object's lock, because changes and
 * binding passes can run on different threads.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.BR;
import com.obrinix.R;

public class ActivitySaveReceiptDisableBindingImpl extends ActivitySaveReceiptDisableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its fixed slot in the array that mapBindings fills. Slots 0, 1 and
        // 2 (the root FrameLayout, the inner ConstraintLayout and titleTv) have no entry here, and
        // the constructor resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.sharingBtn, 4);
        sViewsWithIds.put(R.id.sharingView, 5);
        sViewsWithIds.put(R.id.componentsView, 6);
        sViewsWithIds.put(R.id.zigzagView, 7);
        sViewsWithIds.put(R.id.amountTv, 8);
        sViewsWithIds.put(R.id.receiptLandlordView, 9);
        sViewsWithIds.put(R.id.landlordAmountTv, 10);
        sViewsWithIds.put(R.id.receiptTenantView, 11);
        sViewsWithIds.put(R.id.textView20, 12);
        sViewsWithIds.put(R.id.tenantAmountTv, 13);
        sViewsWithIds.put(R.id.dateTv, 14);
        sViewsWithIds.put(R.id.cashLandlordView, 15);
        sViewsWithIds.put(R.id.cashLandlordTv, 16);
        sViewsWithIds.put(R.id.cashTenantTitleTv, 17);
        sViewsWithIds.put(R.id.cashTv, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.descriptionTv, 20);
        sViewsWithIds.put(R.id.actionView, 21);
        sViewsWithIds.put(R.id.confirmBtn, 22);
        sViewsWithIds.put(R.id.rejectBtn, 23);
        sViewsWithIds.put(R.id.fileRv, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySaveReceiptDisableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots, one more than the highest index (24) used in sViewsWithIds, so every
        // located view has a place before the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySaveReceiptDisableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observed local fields. Field 0 is isPremiumApartment, field 1
        // is planId and field 2 is the view model itself, matching the ids used by
        // updateRegistration and onFieldChange. The back include is wrapped in its own BackBinding
        // only if its view was found; otherwise null is passed.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[21]
            , (com.obrinix.components.ObrinixTextView) bindings[8]
            , (com.obrinix.databinding.BackBinding) (bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null)
            , (com.obrinix.components.ObrinixTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.obrinix.components.ObrinixTextView) bindings[17]
            , (com.obrinix.components.ObrinixTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.obrinix.components.ObrinixTextView) bindings[14]
            , (com.obrinix.components.ObrinixTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.obrinix.components.ObrinixTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.obrinix.components.ObrinixTextView) bindings[13]
            , (com.obrinix.components.ObrinixTextView) bindings[12]
            , (com.obrinix.components.ObrinixTextView) bindings[19]
            , (com.obrinix.components.ToolbarTitleComponent) bindings[2]
            , (ir.beigirad.zigzagview.ZigzagView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the tags of the views that have no ID entry, then invalidateAll schedules the
        // first full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which both masks in executeBindings include (0x8 & 0xd
                // and 0x8 & 0xe are both nonzero), so the next pass re-reads and re-applies both
                // title values. Assigning instead of OR-ing drops earlier bits, which this flag
                // already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from the moment a change is recorded until
        // executeBindings clears the bits.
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
        // Only variable id 2 belongs to this layout. Any other id returns false, so callers can
        // tell the variable was not taken. A value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Moves the listener on local field 2 to the new view model before storing it, so events
        // from the old model no longer reach onFieldChange. Flag 0x4 appears in both masks 0xd and
        // 0xe, so it refreshes both title bindings.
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
        // Routes a change event by the local field id given to updateRegistration. Returning true
        // means a rebind is needed; unknown ids are ignored.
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
        // Only whole-object notifications (BR._all) set flag 0x1. Notifications that name a
        // specific property return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanId(androidx.databinding.ObservableInt ViewModelPlanId, int fieldId) {
        // Same rule for planId: flag 0x2 is set only on BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        // Only a whole-object change of the view model sets 0x4. Property-specific notifications
        // from it leave the title untouched.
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
        // Takes the pending bits and clears them in one locked step. A change recorded while this
        // pass runs therefore stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPremiumApartment = null;
        androidx.databinding.ObservableInt viewModelPlanId = null;
        com.obrinix.modelDAO.CustomViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers flags 0, 2 and 3: a new premium observable, a new view model, or a
            // full invalidate. For example, if only planId changed (0x2), then 0x2 & 0xd is 0, so
            // this block is skipped and the premium listener stays as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPremiumApartment
                    viewModelIsPremiumApartment = viewModel.isPremiumApartment();
                }
                // Re-registers field 0 on the observable just read, or unregisters it when that is
                // null, so the listener follows the current view model's object.
                updateRegistration(0, viewModelIsPremiumApartment);
                if (viewModelIsPremiumApartment != null) {
                    // read viewModel.isPremiumApartment.get()
                    viewModelIsPremiumApartment.get();
                }
            }
            // Mask 0xe covers flags 1, 2 and 3 and mirrors the block above for planId.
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
            // Hands the observable itself to the static adapter, not its value, and it may be
            // null. The get() calls above read the value but discard it.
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
