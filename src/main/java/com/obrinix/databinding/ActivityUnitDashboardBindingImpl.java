/*
 * Fills the dashboard binding's view fields from the inflated layout. mapBindings scans the tree
 * once into a 10-slot array, using the static ID-to-slot table for views with IDs, and the
 * constructor casts each slot to the type the parent expects. The containers at slots 0 and 1 are
 * kept privately with their tags cleared, the root is tagged with this binding, and a first rebind
 * is queued. With no variables or observed fields, that rebind only moves mDirtyFlags from nonzero
 * to 0.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityUnitDashboardBindingImpl extends ActivityUnitDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to slots 2 through 9; the highest slot is 9, so mapBindings is asked for 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        // Slot 3 fills the root field, a CoordinatorLayout distinct from the FrameLayout at slot
        // 0.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.app__product_list_appbar, 4);
        sViewsWithIds.put(R.id.unitPlaque, 5);
        sViewsWithIds.put(R.id.settingView, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.actionBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityUnitDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUnitDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, actionBtn comes first
        // although it sits at slot 9. Slot 2 is wrapped in a BackBinding, or passed as null when
        // empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , bindings[2] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.obrinix.components.CustomTabLayout) bindings[7]
            , (com.obrinix.components.ObrinixTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // setTag(null) drops the tag that marked this view for slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, so 1 is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock its writers use; this stays true until the
            // first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every notification is ignored and false reports that
        // nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass; the views keep whatever the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
