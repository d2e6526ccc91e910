/*
 * Concrete binding for the resident receipt layout, with no data variables and no observed fields.
 * It locates the views, hands them to the base constructor, and its bind cycle only clears a
 * single dirty bit. Because of this, setVariable, onFieldChange and executeBindings do no model
 * work, and the binding only supplies view references.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivitySaveReceiptResidentBindingImpl extends ActivitySaveReceiptResidentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 19 are found by view ID. Slots 0, 1 and 2 (the root FrameLayout, the inner
        // ConstraintLayout and componentsView) have no entry here, and their tags are reset in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.pasteGo, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.saveBtn, 6);
        sViewsWithIds.put(R.id.unitNoSp, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.tenantRb, 9);
        sViewsWithIds.put(R.id.landLordRb, 10);
        sViewsWithIds.put(R.id.bothRb, 11);
        sViewsWithIds.put(R.id.amountEdt, 12);
        sViewsWithIds.put(R.id.amountLandlordEdt, 13);
        sViewsWithIds.put(R.id.amountTenantEdt, 14);
        sViewsWithIds.put(R.id.descriptionEdt, 15);
        sViewsWithIds.put(R.id.datePickerDP, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.imagePickerFrame, 18);
        sViewsWithIds.put(R.id.accessView, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySaveReceiptResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySaveReceiptResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The includes at slots 3 and 4 become a BackBinding and a
        // LayoutSuggestionPasteBinding, or null when their view is missing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (com.obrinix.components.CustomEditText) bindings[12]
            , (com.obrinix.components.CustomEditText) bindings[13]
            , (com.obrinix.components.CustomEditText) bindings[14]
            , (com.obrinix.databinding.BackBinding) (bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null)
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obrinix.components.CustomDatePicker) bindings[16]
            , (com.obrinix.components.CustomEditText) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RadioButton) bindings[10]
            , (com.obrinix.databinding.LayoutSuggestionPasteBinding) (bindings[4] != null ? com.obrinix.databinding.LayoutSuggestionPasteBinding.bind((android.view.View) bindings[4]) : null)
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (com.obrinix.components.ObrinixTextView) bindings[5]
            , (com.obrinix.components.CustomSpinner) bindings[7]
            );
        // After the tags are reset, invalidateAll queues one bind pass that only clears the dirty
        // bit.
        this.componentsView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit. Setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so no change event can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views. Clearing the bits is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
