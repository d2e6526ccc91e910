/*
 * Concrete binding for activity_income_type. The public constructor calls mapBindings once, which
 * fills a seven-slot array by walking the inflated tree and uses sViewsWithIds to put each
 * id-bearing view at a fixed index. The private constructor then passes typed views to the parent,
 * keeps the two FrameLayouts at slots 0 and 1, and marks itself dirty. The layout declares no
 * variables or observed fields, so a binding pass only clears mDirtyFlags. Reads and writes of
 * that flag are synchronized on the instance, because rebinds can be requested from any thread.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public class ActivityIncomeTypeBindingImpl extends ActivityIncomeTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 hold the FrameLayouts kept in mboundView0 and mboundView1, and ids fill slots
    // 2 to 6, which is why mapBindings is given 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.unitPlaque, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.fab, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  /**
   * -1 sets every bit, so the binding counts as pending from creation; invalidateAll in the
   * constructor narrows this to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityIncomeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityIncomeTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 means there are no observed fields. Slot 2 is wrapped with BackBinding.bind only if
    // mapBindings found that view, and otherwise the parent receives null.
    super(bindingComponent, root, 0
        , bindings[2] != null ? BackBinding.bind((android.view.View) bindings[2]) : null
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.obrinix.components.ObrinixTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Ties this binding to root so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, and until that runs hasPendingBindings reports true
    // because the flag is 0x1.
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
    // Because no variables exist, every id is ignored and the method still returns true.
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
      // Nothing is written to any view, so clearing the flags is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
