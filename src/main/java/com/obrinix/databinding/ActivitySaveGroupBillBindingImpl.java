/*
 * Concrete binding for the save-group-bill layout that locates its views but has no layout
 * variables or observed fields. The public constructor has mapBindings walk the view tree once
 * into a 16-slot array, indexed through sViewsWithIds for views with ids and by tag for the two
 * root containers. It then hands the typed slots to the abstract parent. Because nothing is bound
 * by expression, the dirty-flag cycle only records whether a first pass is pending: invalidateAll
 * sets the single bit and executeBindings clears it without touching any view.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivitySaveGroupBillBindingImpl extends ActivitySaveGroupBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are missing because
        // those containers are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
        sViewsWithIds.put(R.id.componentsView, 5);
        sViewsWithIds.put(R.id.amountEdt, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.blockView, 8);
        sViewsWithIds.put(R.id.blockRec, 9);
        sViewsWithIds.put(R.id.debtTypeSp, 10);
        sViewsWithIds.put(R.id.unitsSp, 11);
        sViewsWithIds.put(R.id.datePickerDP, 12);
        sViewsWithIds.put(R.id.descriptionEdt, 13);
        sViewsWithIds.put(R.id.checkBox, 14);
        sViewsWithIds.put(R.id.imagePickerFrame, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySaveGroupBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, indexes 0 to 15: the two tag-found containers plus the fourteen id
        // entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySaveGroupBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 means no observable is ever registered; the included back
        // layout is bound only when its view was found, otherwise that field is null.
        super(bindingComponent, root, 0
            , (com.obrinix.components.CustomEditText) bindings[6]
            , (bindings[2] != null) ? BackBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obrinix.components.CustomDatePicker) bindings[12]
            , (com.obrinix.components.CustomSpinner) bindings[10]
            , (com.obrinix.components.CustomEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.obrinix.components.ObrinixTextView) bindings[3]
            , (com.obrinix.components.CustomSpinner) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this container, so it is not treated as a
        // binding target again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it for that
        // view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate bit and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it at once, so several invalidations
        // before the next frame collapse into one executeBindings.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
