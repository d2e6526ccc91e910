/*
 * Concrete binding for activity_contact_detail, which has no variables or observables. It collects
 * seventeen view slots, passes fifteen named views to the superclass and keeps the two root
 * FrameLayouts itself. Because nothing is observed, the binding pass only clears its single dirty
 * bit, and setVariable accepts every id without effect.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityContactDetailBindingImpl extends ActivityContactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 come from ids; slots 0 and 1 hold the two root FrameLayouts. An id mapped
        // beyond slot 16 would also require raising the 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.activateImg, 4);
        sViewsWithIds.put(R.id.toolbarTv, 5);
        sViewsWithIds.put(R.id.guideline30, 6);
        sViewsWithIds.put(R.id.skillRv, 7);
        sViewsWithIds.put(R.id.guideline31, 8);
        sViewsWithIds.put(R.id.dateTv, 9);
        sViewsWithIds.put(R.id.guideline32, 10);
        sViewsWithIds.put(R.id.textView25, 11);
        sViewsWithIds.put(R.id.ratingBarMain, 12);
        sViewsWithIds.put(R.id.emptyCommentView, 13);
        sViewsWithIds.put(R.id.commentRv, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.addComment, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 16,
        // the addComment button, is passed second. The local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , bindings[2] != null ? com.obrinix.databinding.BackBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.obrinix.components.ObrinixTextView) bindings[9]
            , (com.obrinix.components.ObrinixTextView) bindings[13]
            , (com.obrinix.components.EmptyView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.obrinix.components.ratingBar.ScaleRatingBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obrinix.components.ObrinixTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.obrinix.components.ObrinixTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to locate the outer root frame; the next step does the same for slot
        // 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag and requests a rebind, and that rebind only clears the flag
        // again.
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
        // Every id is accepted and its value ignored, so setVariable reports success even for ids
        // this layout does not declare.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no field change is ever handled and this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
