/*
 * Connects the views of the activity_manager_profile layout to the fields of
 * ActivityManagerProfileBinding. The public constructor has mapBindings walk the inflated tree
 * into a 15-slot array. Slot 0 is the root FrameLayout, and slots 1 to 14 are filled by view id
 * through sViewsWithIds. The private constructor then casts each slot and hands it to the
 * superclass in that class's parameter order. The layout has no variables or observed fields, so
 * all binding work is the dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the lock on this.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivityManagerProfileBindingImpl extends ActivityManagerProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number is the index the private constructor reads, so changing one here means
        // changing the matching index there. The size 15 passed to mapBindings must stay above the
        // largest slot, 14.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.fragment_profile_layout_view1, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.fragment_profile_layout_view2, 5);
        sViewsWithIds.put(R.id.fragment_profile_layout_view3, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.cat_avatar, 8);
        sViewsWithIds.put(R.id.cat_title, 9);
        sViewsWithIds.put(R.id.addPersonBtn, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.fab, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityManagerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityManagerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 holds the root of an included layout, wrapped by BackBinding.bind. If
        // mapBindings found nothing for it, the slot is null and so is the back field. The 0 is
        // the count of observed local fields, which matches onFieldChange reacting to none.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (bindings[1] != null) ? BackBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[8]
            , (com.obrinix.components.ObrinixTextView) bindings[9]
            , (com.obrinix.components.EmptyView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later, before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Trace: construction leaves the flags at
                // 0xffffffffffffffff, invalidateAll makes them 0x1, and executeBindings returns
                // them to 0.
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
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
            // Nothing is bound from variables, so clearing the flag is the whole pass;
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
