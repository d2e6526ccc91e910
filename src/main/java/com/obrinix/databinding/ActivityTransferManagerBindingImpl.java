/*
 * Concrete binding for activity_transfer_manager. mapBindings collects the layout's views into a
 * seven-slot array, five by view id and two by position, and the constructor hands the typed ones
 * to ActivityTransferManagerBinding. No variables are bound, so rebinding comes down to one dirty
 * bit: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityTransferManagerBindingImpl extends ActivityTransferManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 6. Slot 0 goes to the FrameLayout stored in the root field and slot
        // 1 to mboundView1, hence the size 7 given to mapBindings.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.app__product_list_appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.phoneNumberEdt, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityTransferManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransferManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (bindings[2] != null) ? BackBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.obrinix.components.CustomEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Here this.root is the FrameLayout field from slot 0, whereas the bare root passed to
        // setRootTag on the next line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Setting the dirty bit here schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses to mark a pending rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
