/*
 * Concrete binding for the bills-history layout, which declares no variables or expressions. The
 * public constructor walks the inflated tree once with mapBindings and fills a five-slot array.
 * Slots 2 to 4 come from the id table, and slots 0 and 1 hold the root FrameLayout and the inner
 * ConstraintLayout, which the library tags itself. mDirtyFlags is the only mutable state and is
 * read and written under synchronized(this): invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrinix.R;

public class ActivityManagerBuildingBillsHistoryBindingImpl extends ActivityManagerBuildingBillsHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; the size 5 passed to
        // mapBindings must stay above the highest slot, 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityManagerBuildingBillsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityManagerBuildingBillsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the root of the included back layout and gets its own BackBinding, or
        // null if mapBindings found no view there; 0 local fields are reserved because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[2]) : null
            , (com.obrinix.components.EmptyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These views carried lookup tags used only by mapBindings; clearing them frees getTag()
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs last, after all fields are assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag here; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No expressions exist, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
