/*
 * Implements the resident chat binding by finding each view in the inflated tree and passing it to
 * the parent. The layout declares no variables and no observable expressions, so a binding pass
 * only clears the dirty flag. The constructor builds a 13-slot array from the id table, and
 * invalidateAll then schedules a pass of executeBindings that resets mDirtyFlags without touching
 * any view.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityResidentChatBindingImpl extends ActivityResidentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 12; slot 0, the root, and slot 1, constraintLayout12, are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.editView, 5);
        sViewsWithIds.put(R.id.closeBtn, 6);
        sViewsWithIds.put(R.id.action_btn, 7);
        sViewsWithIds.put(R.id.constraintLayout3, 8);
        sViewsWithIds.put(R.id.oldMessageTv, 9);
        sViewsWithIds.put(R.id.footerView, 10);
        sViewsWithIds.put(R.id.sendBtn, 11);
        sViewsWithIds.put(R.id.messageEdt, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityResidentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12 for messageEdt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityResidentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is ever registered, so onFieldChange
        // has no slot to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obrinix.components.EmptyView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.obrinix.components.ObrinixEditText) bindings[12]
            , (com.obrinix.components.ObrinixTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            );
        // The binding tags on both tagged containers are cleared before setRootTag stores this
        // binding on the root.
        this.constraintLayout12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so a full invalidate sets just that bit.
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
        // No variables exist; the argument is neither read nor stored, and true is returned.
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
        // Taking and clearing the flags is the whole pass, after which hasPendingBindings returns
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
