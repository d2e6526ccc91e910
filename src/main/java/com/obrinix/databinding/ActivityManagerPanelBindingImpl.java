/*
 * Implements the panel binding by finding each view with an id once through mapBindings and
 * handing the views to the base constructor. The layout observes nothing. It registers no
 * observable slots, onFieldChange reports no change, and executeBindings only clears the single
 * bit set by invalidateAll. A rebind pass therefore writes nothing to the views; it only makes
 * hasPendingBindings false again.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityManagerPanelBindingImpl extends ActivityManagerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id entries fill indexes 1 to 16; index 0 is the root frame, which is found without an id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.kenBurnsView, 3);
        sViewsWithIds.put(R.id.obrinixView, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.arrowView, 6);
        sViewsWithIds.put(R.id.constraintLayout11, 7);
        sViewsWithIds.put(R.id.expandableLayout, 8);
        sViewsWithIds.put(R.id.progressView, 9);
        sViewsWithIds.put(R.id.setupProgress, 10);
        sViewsWithIds.put(R.id.progressPercentTv, 11);
        sViewsWithIds.put(R.id.itemRoot, 12);
        sViewsWithIds.put(R.id.panelRv, 13);
        sViewsWithIds.put(R.id.circleMenuView, 14);
        sViewsWithIds.put(R.id.faqImg, 15);
        sViewsWithIds.put(R.id.apartmentName, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityManagerPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest index used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityManagerPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing here is observed. back wraps the included view at
        // index 1, or stays null if that view was not found.
        super(bindingComponent, root, 0
            , (com.obrinix.components.ObrinixTextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , bindings[1] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[1]) : null
            , (com.obrinix.components.circleMenu.CircleMenuView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obrinix.components.ObrinixTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root frame.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, and schedules a pass that just clears it.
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
        // Nothing is stored, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered slots nothing calls in here with a real slot, and false means no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and is replaced by 0x1 in the constructor; any non-zero value makes
     * hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
