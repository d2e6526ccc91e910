/*
 * Connects an activity_invitation view tree, whose root is a CoordinatorLayout, to a binding. The
 * static table assigns 19 view ids to slots 1 to 19. mapBindings fills a 20-slot array from it,
 * and the private constructor passes the slots in order to the parent constructor, wrapping the
 * two included layouts in their own bindings. After that it stores the root, marks it with this
 * binding and schedules a pass. mDirtyFlags is the only changing state, and every access to it
 * holds this object's lock.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

/**
 * Binds activity_invitation. Array slots: slot 0 is the root, tagged
 * "layout/activity_invitation_0", slots 1 to 19 are found by id. The layout has no variables, so a
 * pass only clears the dirty flags.
 */
public class ActivityInvitationBindingImpl extends ActivityInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered 1 to 19 in the alphabetical order of the id names. Adding an id means
        // renumbering the later slots here and in the constructor, and enlarging the array size.
        sViewsWithIds.put(R.id.app__product_list_appbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        // bubbleTextView and bubbleViewRoot take neighbouring slots, and each is cast separately
        // below, to ObrinixTextView and FrameLayout.
        sViewsWithIds.put(R.id.bubbleTextView, 3);
        sViewsWithIds.put(R.id.bubbleViewRoot, 4);
        sViewsWithIds.put(R.id.categoryRv, 5);
        sViewsWithIds.put(R.id.closeSearch, 6);
        sViewsWithIds.put(R.id.hintView, 7);
        sViewsWithIds.put(R.id.icsearch, 8);
        sViewsWithIds.put(R.id.imageView6, 9);
        // innerView is an included layout, so slot 10 is later wrapped by ModelInviteBinding.bind
        // instead of being cast.
        sViewsWithIds.put(R.id.innerView, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.searchEdt, 13);
        sViewsWithIds.put(R.id.searchView, 14);
        sViewsWithIds.put(R.id.sendView, 15);
        sViewsWithIds.put(R.id.shareBtn, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tutorialView, 18);
        // The last id fixes the highest slot at 19, which is why the array below has 20 elements.
        sViewsWithIds.put(R.id.txttt, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root in slot 0 plus the 19 ids above. A smaller size would leave no room for
        // the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slots 1 to 19 in order, and the parent's parameters must match that
        // order. Slots 2 and 10 are included layouts: each is bound through its own binding class
        // when a view exists and passed as null when it does not. Every other slot is cast to its
        // widget type, so a layout change to a view's class must be matched here or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[2]) : null
            , (com.obrinix.components.ObrinixTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.obrinix.components.ObrinixTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (bindings[10] != null) ? com.obrinix.databinding.ModelInviteBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.obrinix.components.ObrinixEditText) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.obrinix.components.ObrinixTextView) bindings[19]
            );
        // The root cast must match the layout's top element, which here is a CoordinatorLayout
        // rather than the FrameLayout of the simpler screens.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag that mapBindings relied on. setRootTag then records this binding
        // under the library's keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set all 64 bits by now. This narrows them to bit 0 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the flags go from all bits set to 0x1 here, and then to 0 once the pass
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or any invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observable is registered and
        // every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. The 19 child views passed to the parent are left exactly as
            // the layout or the calling code set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
