/*
 * Supplies the concrete calendar-screen binding. A static table assigns each id a slot, and
 * mapBindings fills a 12-slot array from the root. The private constructor casts slots 2 to 11
 * into the ActivityCalendarBinding fields, wrapping slots 2 and 3 as the toolbar and week-bar
 * bindings, and keeps slots 0 and 1, a FrameLayout and a LinearLayout. The dirty flag is the only
 * state; invalidateAll, hasPendingBindings and executeBindings each touch it under the object's
 * lock.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * viewKonfetti at slot 11 is the highest entry, giving the array length of 12 used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarModule, 2);
        sViewsWithIds.put(R.id.weekBarModule, 3);
        sViewsWithIds.put(R.id.calendarRv, 4);
        sViewsWithIds.put(R.id.textView24, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.seeAllBtn, 7);
        sViewsWithIds.put(R.id.itemsRv, 8);
        sViewsWithIds.put(R.id.emptyTv, 9);
        sViewsWithIds.put(R.id.fabAdd, 10);
        sViewsWithIds.put(R.id.viewKonfetti, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size passed here must exceed every slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold included layout roots; each becomes its own nested binding when the
        // view is present and is left null otherwise.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obrinix.components.ObrinixTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.obrinix.components.ObrinixTextView) bindings[5]
            , (bindings[2] != null) ? com.obrinix.databinding.LayoutHomeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[11]
            , (bindings[3] != null) ? com.obrinix.databinding.LayoutHomeWeekBarBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The lookup tags on the two outer views are cleared once they are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the binding is pending from the start.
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
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId returns true; nothing is stored, since this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No local fields are observed, so every change is reported as not handled.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
