/*
 * Implements the payment binding for a layout that observes nothing, so its work is capturing
 * views. mapBindings fills a 15-slot array from the id table and the root tags. The constructor
 * hands those slots to the parent's fields and clears the root tags. The dirty-flag methods keep
 * the usual request-then-execute cycle, but executeBindings only resets the flag.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityManagerPaymentBindingImpl extends ActivityManagerPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 through 14 are assigned by id here; slots 0 and 1 hold the root FrameLayout
        // and the ConstraintLayout, which are found through their tags.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.amountDescriptionTv, 6);
        sViewsWithIds.put(R.id.cashAmountTv, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.underLineSpinnerView, 10);
        sViewsWithIds.put(R.id.spinnerTv, 11);
        sViewsWithIds.put(R.id.menuView, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.fab, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityManagerPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, one for each view captured above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityManagerPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing is observed; onFieldChange matches this by always
        // returning false.
        super(bindingComponent, root, 0
            , (com.obrinix.components.ObrinixTextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            // the included layout is bound from its root view
            , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[2]) : null
            , (com.obrinix.components.ObrinixTextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (com.obrinix.components.ObrinixTextView) bindings[11]
            , (com.obrinix.components.CustomTabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings compares nothing;
                // hasPendingBindings just reports true until the next pass.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since this class has no variable field to
        // receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
