/*
 * Concrete binding for the public settings layout. It maps the view tree into thirteen slots,
 * casts each slot to the field type the parent declares, and wraps slot 2 as an included
 * back-button binding. Nothing is observed and no variable is kept as state. After the
 * constructor's invalidateAll the single dirty bit is set, and the next executeBindings just
 * clears it.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityPublicSettingBindingImpl extends ActivityPublicSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven id-to-slot entries cover slots 2 to 12; slots 0 and 1 come from binding tags on
        // the two FrameLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.unitPlaque, 4);
        sViewsWithIds.put(R.id.saveBtn, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.scaleEdt, 7);
        sViewsWithIds.put(R.id.usageEdt, 8);
        sViewsWithIds.put(R.id.buildingNameEdt, 9);
        sViewsWithIds.put(R.id.openingCashEdt, 10);
        sViewsWithIds.put(R.id.reportDateRangeEdt, 11);
        sViewsWithIds.put(R.id.cashEditableCb, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityPublicSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than the highest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPublicSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: for example,
        // buildingNameEdt comes from slot 9, while saveBtn comes from slot 5.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[2]) : null
            , (com.obrinix.components.CustomEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.obrinix.components.CustomEditText) bindings[10]
            , (com.obrinix.components.CustomSpinner) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.obrinix.components.CustomSpinner) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.obrinix.components.ObrinixTextView) bindings[4]
            , (com.obrinix.components.CustomSpinner) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags have done their job once the views are mapped, so they are removed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this instance to the root view, so binding that view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and hasPendingBindings treats any
                // nonzero value as pending.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
