/*
 * Fills ActivityManagerProfileUpdateBinding from an inflated activity_manager_profile_update tree.
 * mapBindings collects 10 slots. Slots 0 and 1 are FrameLayouts kept privately here, and slots 2
 * to 9 are found by view id and passed, cast, to the superclass constructor. The layout has no
 * variables, so the only state is the dirty flag: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, all under the lock on this.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivityManagerProfileUpdateBindingImpl extends ActivityManagerProfileUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers begin at 2 because 0 and 1 are the two FrameLayouts read directly in the
        // constructor. The array size 10 covers slots 0 through 9.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.unitPlaque, 4);
        sViewsWithIds.put(R.id.saveBtn, 5);
        sViewsWithIds.put(R.id.profileImg, 6);
        sViewsWithIds.put(R.id.addFab, 7);
        sViewsWithIds.put(R.id.userNameEdt, 8);
        sViewsWithIds.put(R.id.channelCodeEdt, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityManagerProfileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityManagerProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 9 is
        // passed as channelCodeEdt and slot 8 as userNameEdt, both of the same type, so a swapped
        // index would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (bindings[2] != null) ? BackBinding.bind((android.view.View) bindings[2]) : null
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.obrinix.components.ObrinixTextView) bindings[4]
            , (com.obrinix.components.CustomEditTextWithoutErrorLine) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so it is not reached by view id; its tag is
        // cleared like the root's.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work. requestRebind then schedules
                // executeBindings, which sets the flag back to 0.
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
        // Any id is accepted and the value ignored, since the layout declares no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass, because no variables or observed
            // fields feed the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
