/*
 * Builds the activity_manager_sms_receiver binding from an inflated root. mapBindings fills an
 * eleven-slot array from the ids below, and the constructor passes slots 1 to 10 to the superclass
 * in that order, wrapping the back slot in its own binding. A single dirty bit records a pending
 * pass: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

/**
 * Binds activity_manager_sms_receiver. Array slots: slot 0 is the root, tagged
 * "layout/activity_manager_sms_receiver_0", slots 1 to 10 are found by id. The layout has no
 * variables, so a pass only clears the dirty flags.
 */
public class ActivityManagerSmsReceiverBindingImpl extends ActivityManagerSmsReceiverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the constructor reads; since slots 1 to 10 are passed in
        // numeric order, a slot number and its argument position have to change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.constraintLayout5, 3);
        sViewsWithIds.put(R.id.doubleArrowImg, 4);
        sViewsWithIds.put(R.id.managerPhoneNumberTv, 5);
        sViewsWithIds.put(R.id.newReceiversView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.titleTv, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.userManagementTv, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityManagerSmsReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityManagerSmsReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 alone is wrapped, via BackBinding.bind, and becomes null when no back view
        // exists; slots 5, 8 and 10 are cast to ObrinixTextView, and slots 3 and 6 to
        // LinearLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.obrinix.components.ObrinixTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obrinix.components.ObrinixTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.obrinix.components.ObrinixTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0 under the lock, replacing the all-ones initial value, and
                // requestRebind then schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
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
            // Reports every id as set while keeping no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // With no observed fields, no property change leads to a rebind.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; the pass has no view values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
