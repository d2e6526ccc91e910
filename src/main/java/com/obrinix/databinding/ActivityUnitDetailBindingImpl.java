/*
 * Connects the unit detail layout's views to its parent binding's fields. mapBindings scans the
 * tree into 13 slots, using a static table for the eleven views with IDs, and the constructor
 * casts each slot into the parent constructor's argument list. No private FrameLayout is kept:
 * slot 0 goes straight to the parent as root, and only the ConstraintLayout at slot 1 is held
 * privately. After tags are cleared and the root is tagged with this binding, invalidateAll queues
 * one rebind, which only clears the dirty flags.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityUnitDetailBindingImpl extends ActivityUnitDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs take slots 2 through 12, and slots 0 and 1 belong to the tagged containers, so
        // mapBindings needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.app__product_list_appbar, 3);
        sViewsWithIds.put(R.id.shareBtn, 4);
        sViewsWithIds.put(R.id.unitPlaque, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.underLineSpinnerView, 7);
        sViewsWithIds.put(R.id.filterTv, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.amountStatusTv, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.filterView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityUnitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUnitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // amountStatusTv comes first even though it sits at slot 10, because the parent orders its
        // parameters by field name. Slot 0 is cast to CoordinatorLayout for the root field, so the
        // layout's top tagged view must be of that type.
        super(bindingComponent, root, 0
            , (com.obrinix.components.AmountTextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , bindings[2] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[2]) : null
            , (com.obrinix.components.ObrinixTextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (com.obrinix.components.CustomTabLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.obrinix.components.ObrinixTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Only slot 1 is kept privately; its tag is cleared just as the root field's tag is below.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // this.root is the field the parent constructor set from slot 0, not the root parameter
        // passed to this constructor.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 1; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run, since only that method
            // writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable slots exist, so the value is ignored and every variableId is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; resetting the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
