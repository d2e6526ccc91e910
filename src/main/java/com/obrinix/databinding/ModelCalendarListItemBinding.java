/*
 * Binds a ConstraintLayout row to two text views plus the row itself. bind finds both text views
 * by id below the root and stops with a NullPointerException naming the first one missing. It then
 * casts the root, which becomes both the private rootView and the public root.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelCalendarListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView remindDateTv;

  @NonNull
  public final ObrinixTextView remindStatusTv;

  /**
   * The same ConstraintLayout as rootView, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ModelCalendarListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView remindDateTv, @NonNull ObrinixTextView remindStatusTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.remindDateTv = remindDateTv;
    this.remindStatusTv = remindStatusTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself. parent, when given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.model_calendar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCalendarListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // If remindDateTv is missing, remindStatusTv is not searched and the error names
    // R.id.remindDateTv.
    missingId: {
      id = R.id.remindDateTv;
      ObrinixTextView remindDateTv = ViewBindings.findChildViewById(rootView, id);
      if (remindDateTv == null) {
        break missingId;
      }

      id = R.id.remindStatusTv;
      ObrinixTextView remindStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (remindStatusTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after both lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelCalendarListItemBinding((ConstraintLayout) rootView, remindDateTv,
          remindStatusTv, root);
    }
    // Only reached via break, so id holds the id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
