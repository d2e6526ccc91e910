/*
 * Connects an inflated activity_manager_setting tree to ActivityManagerSettingBinding. mapBindings
 * gathers 14 slots. Slot 0 is the root FrameLayout and slot 1 a NestedScrollView, both kept here;
 * slots 2 to 13 are found by view id and passed, cast, to the superclass. Slots 2 and 3 are
 * included layouts, wrapped in their own binding classes before being handed up. With no variables
 * or observed fields, binding comes down to a dirty flag: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the lock on this.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.R;

public class ActivityManagerSettingBindingImpl extends ActivityManagerSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // innerView takes slot 2 and back slot 3. The private constructor wraps these with
        // LayoutManagerSettingBinding.bind and BackBinding.bind, so moving either entry means
        // changing the matching index there. The size 14 must exceed the highest slot, 13.
        sViewsWithIds.put(R.id.innerView, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.fragment_profile_layout_view1, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
        sViewsWithIds.put(R.id.fragment_profile_layout_view2, 7);
        sViewsWithIds.put(R.id.fragment_profile_layout_view3, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cat_avatar, 10);
        sViewsWithIds.put(R.id.cat_title, 11);
        sViewsWithIds.put(R.id.fab, 12);
        sViewsWithIds.put(R.id.menuView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityManagerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityManagerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 3 goes in second as back, and slot 2 near
        // the end as innerView. A null slot for either include gives a null nested binding instead
        // of a bind call on null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[3] != null) ? BackBinding.bind((android.view.View) bindings[3]) : null
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (com.obrinix.components.ObrinixTextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (bindings[2] != null) ? LayoutManagerSettingBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is not listed in sViewsWithIds. It is held only here, and its tag is cleared like
        // the root's.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view before the first invalidateAll, so the library can
        // find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id and value are accepted and ignored, because the layout exposes no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the superclass was given 0 observed fields.
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
