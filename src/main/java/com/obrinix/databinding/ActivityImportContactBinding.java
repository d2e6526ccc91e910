/*
 * Gives typed access to three child views of activity_import_contact: an included back layout, a
 * floating action button and a recycler view. They are held in final fields that the constructor
 * fills once. The same inflate and bind overloads as the other layouts all end in ViewDataBinding
 * with R.layout.activity_import_contact. The subclass built by the library's lookup supplies the
 * view arguments.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;

/**
 * Views of activity_import_contact: the phone contact list and the select/submit button.
 */
public abstract class ActivityImportContactBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included layout rather than a raw view. The subclass passes null when
   * mapping found no view for it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order is back, fab, recyclerView. This differs from the slot numbers the subclass
   * uses (back 1, recyclerView 2, fab 3), so callers must pass by position with care.
   */
  protected ActivityImportContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, ExtendedFloatingActionButton fab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component on behalf of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. A non-null component must be a DataBindingComponent for the library's cast
   * to hold.
   */
  @NonNull
  @Deprecated
  public static ActivityImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportContactBinding>inflateInternal(inflater, R.layout.activity_import_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller places it.
    return ViewDataBinding.<ActivityImportContactBinding>inflateInternal(inflater, R.layout.activity_import_contact, null, false, component);
  }

  public static ActivityImportContactBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_import_contact for the library to pick this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImportContactBinding)bind(component, view, R.layout.activity_import_contact);
  }
}
