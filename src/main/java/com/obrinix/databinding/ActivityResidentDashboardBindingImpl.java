/*
 * Fills the dashboard binding from a view tree that is already inflated. The public constructor
 * has mapBindings walk the root into an 11-slot array using sViewsWithIds. The private constructor
 * then casts each slot to its view type and hands the views to the base constructor. The only
 * mutable state is mDirtyFlags, and each method touches it only inside synchronized(this).
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears it without touching a view.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

/**
 * Binds activity_resident_dashboard. Array slots: slot 0 is the root, tagged
 * "layout/activity_resident_dashboard_0", slots 1 to 10 are found by id. The layout has no
 * variables, so a pass only clears the dirty flags.
 */
public class ActivityResidentDashboardBindingImpl extends ActivityResidentDashboardBinding  {

    /**
     * No included layouts are declared; the back view in slot 3 is found by id instead and wrapped
     * with BackBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the array slot that view lands in; for example
        // R.id.payView goes to slot 8 and reaches the base as the PayView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apartmentNameTv, 1);
        sViewsWithIds.put(R.id.app__product_list_appbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.circleImageView, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.payView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityResidentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus slots 1 to 10 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResidentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0; slot 3 becomes a null BackBinding when that
        // view is absent.
        super(bindingComponent, root, 0
            , (com.obrinix.components.ObrinixTextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (bindings[3] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.obrinix.components.PayView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root, so
        // the library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // No variable is declared, yet every id is reported as accepted and the value is
            // dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
