/*
 * Binds the bill-message screen's layout to typed view fields. mapBindings walks the inflated tree
 * once into a 15-slot array, placing each view listed in the static ID table at its slot, and the
 * constructor casts those slots into the parent class's fields. There are no binding variables or
 * observed fields, so the dirty-flag cycle only records whether a rebind is still queued:
 * invalidateAll sets mDirtyFlags, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityUnitBillMessageBindingImpl extends ActivityUnitBillMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs take slots 2 to 14, so mapBindings is asked for 15 slots; slots 0 and 1 hold the two
        // containers that the constructor reads and then untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.sendBtn, 3);
        sViewsWithIds.put(R.id.hintTv, 4);
        sViewsWithIds.put(R.id.relationTypeRec, 5);
        sViewsWithIds.put(R.id.targetRec, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.icsearch, 9);
        sViewsWithIds.put(R.id.searchEdt, 10);
        sViewsWithIds.put(R.id.closeSearch, 11);
        sViewsWithIds.put(R.id.selectAllCb, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.emptyHint, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityUnitBillMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The scan runs inside the this(...) argument because the parent constructor needs the
        // views, and Java requires the delegated constructor call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUnitBillMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, closeSearch
        // comes from slot 11 yet precedes emptyHint from slot 14. The 0 is the observed-field
        // count, and slot 2 becomes null when no back view was found.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[11]
            , (com.obrinix.components.ObrinixTextView) bindings[14]
            , (com.obrinix.components.ObrinixTextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obrinix.components.ObrinixEditText) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that let mapBindings place this view in slot 0.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at all ones; this overwrites it with 1 under the instance lock, which
     * executeBindings also takes, and then schedules a pass.
     */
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
