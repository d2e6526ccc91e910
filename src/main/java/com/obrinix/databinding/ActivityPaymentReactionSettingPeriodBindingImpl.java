/*
 * Connects an inflated setting period view tree to ActivityPaymentReactionSettingPeriodBinding.
 * The constructor maps the root and four views found by id into a five-slot array, passes slots 1
 * to 4 to the base class and asks for a first pass through invalidateAll. With nothing observed,
 * the dirty flags are the only state: invalidateAll sets them, hasPendingBindings reads them and
 * executeBindings zeroes them, each under the binding's own lock.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

/**
 * Binds activity_payment_reaction_setting_period. Array slots: slot 0 is the root, tagged
 * "layout/activity_payment_reaction_setting_period_0", slots 1 to 4 are found by id. The layout has
 * no variables, so a pass only clears the dirty flags.
 */
public class ActivityPaymentReactionSettingPeriodBindingImpl extends ActivityPaymentReactionSettingPeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 stays reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.calculateBtn, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPaymentReactionSettingPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentReactionSettingPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used. back is wrapped with BackBinding.bind only if mapBindings
        // found that view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view; the root's
        // lookup tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag stands for the whole layout; requestRebind schedules executeBindings
                // rather than running it here.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With the flags at 0, hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
