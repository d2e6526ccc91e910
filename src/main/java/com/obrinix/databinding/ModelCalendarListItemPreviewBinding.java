/*
 * Binds a row rooted in a ConstraintLayout to its two text views. The inflate overloads create the
 * row from its layout resource and defer to bind. bind requires both children to be present and
 * the root to be a ConstraintLayout, and it stores the root under two fields.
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

public final class ModelCalendarListItemPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView remindDateTv;

  @NonNull
  public final ObrinixTextView remindTitleTv;

  /**
   * Refers to the root itself, the same object held in rootView and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private ModelCalendarListItemPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView remindDateTv, @NonNull ObrinixTextView remindTitleTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.remindDateTv = remindDateTv;
    this.remindTitleTv = remindTitleTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCalendarListItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached and has no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCalendarListItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return is the row's root, which bind needs. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.model_calendar_list_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCalendarListItemPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Both text views must be found. The first null result leaves id at that view and exits the
    // block.
    missingId: {
      id = R.id.remindDateTv;
      ObrinixTextView remindDateTv = ViewBindings.findChildViewById(rootView, id);
      if (remindDateTv == null) {
        break missingId;
      }

      id = R.id.remindTitleTv;
      ObrinixTextView remindTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTitleTv == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelCalendarListItemPreviewBinding((ConstraintLayout) rootView, remindDateTv,
          remindTitleTv, root);
    }
    // The error text is the fixed prefix followed by the resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
