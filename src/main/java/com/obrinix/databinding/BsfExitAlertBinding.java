/*
 * Gives typed access to the bsf_exit_alert layout, whose ConstraintLayout root holds two
 * MaterialButtons and a Guideline. inflate builds the tree and calls bind. bind finds the three
 * children by id in field order and returns a binding only when all are found. Otherwise it throws
 * a NullPointerException with the resource name of the first absent id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;

public final class BsfExitAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton commentView;

  @NonNull
  public final MaterialButton exitView;

  /**
   * The Guideline is bound like any other child because it is a view with its own id inside the
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline6;

  private BsfExitAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton commentView, @NonNull MaterialButton exitView,
      @NonNull Guideline guideline6) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.exitView = exitView;
    this.guideline6 = guideline6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfExitAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfExitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so a null parent is only allowed when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.bsf_exit_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfExitAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.commentView;
      MaterialButton commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.exitView;
      MaterialButton exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new BsfExitAlertBinding((ConstraintLayout) rootView, commentView, exitView, guideline6);
    }
    // id names whichever lookup failed first; for example a missing exitView is reported even if
    // guideline6 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
