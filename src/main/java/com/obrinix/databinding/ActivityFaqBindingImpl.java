/*
 * Concrete activity_faq binding whose only runtime work is keeping the included search bar binding
 * in step with this one. The constructor gathers 11 view slots, wires in the search layout
 * included inside slot 1, and registers searchBar as observable slot 0 and as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on searchBar, because this layout binds no expressions of its own.
 */
package com.obrinix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinix.BR;
import com.obrinix.R;

public class ActivityFaqBindingImpl extends ActivityFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count given to mapBindings. The include is placed in the
        // LinearLayout at slot 1, and its binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {4},
            new int[] {com.obrinix.R.layout.layout_search});
        // Id lookups cover slot 3 and slots 5 to 10. Slots 0 to 2 are found by tag, and slot 4
        // comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.app__product_list_appbar, 5);
        sViewsWithIds.put(R.id.playListRv, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.categoryRv, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.questionRv, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observable slot 0 for searchBar, matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , bindings[3] != null ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obrinix.components.EmptyView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.obrinix.databinding.LayoutSearchBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // The FrameLayout at slot 2 is kept only so that its binding tag can be cleared.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        // Registers searchBar as a child, so its changes reach onFieldChange and it is rebound
        // together with this binding.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no field of its own. Setting it makes hasPendingBindings true so
                // that a pass runs, and the child is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child change also counts, because executeBindings is where the child gets
        // rebound.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the child the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.obrinix.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.obrinix.databinding.LayoutSearchBinding SearchBar, int fieldId) {
        // Only a whole-binding change sets bit 0x1. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read, because no views here depend on them.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, inside this pass.
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
