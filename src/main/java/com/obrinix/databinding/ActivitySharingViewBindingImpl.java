/*
 * Concrete binding for R.layout.activity_sharing_view that locates its views once and has no
 * variables or binding expressions. A static table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts the slots into the typed fields, clears the
 * tags on the FrameLayouts at slots 0 and 1, tags the root with this binding and calls
 * invalidateAll. The dirty flag is touched only inside synchronized blocks, and executeBindings
 * merely resets it.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivitySharingViewBindingImpl extends ActivitySharingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 14. Slots 0 and 1 are left for the two FrameLayouts that have no id
        // in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.unitPlaque, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.apartmentImg, 7);
        sViewsWithIds.put(R.id.apartmentNameTv, 8);
        sViewsWithIds.put(R.id.unitNameTv, 9);
        sViewsWithIds.put(R.id.sectionNameTv, 10);
        sViewsWithIds.put(R.id.filterDateTv, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.dateTv, 13);
        sViewsWithIds.put(R.id.shareBtn, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySharingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: thirteen ids plus the two frames. A new id needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySharingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // apartmentImg comes first from slot 7, while dateTv comes from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.obrinix.components.ObrinixTextView) bindings[8]
            , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((View) bindings[2]) : null
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.obrinix.components.ObrinixTextView) bindings[13]
            , (com.obrinix.components.ObrinixTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.obrinix.components.ObrinixTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.obrinix.components.ObrinixTextView) bindings[9]
            , (com.obrinix.components.ObrinixTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because the local field count passed up is 0, so there are no observed fields
     * and no change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
