/*
 * Binds a FrameLayout-rooted layout combining a FloatingActionButton with a CardView and an
 * ObrinixTextView, and gives callers a direct field for each. inflate creates the views and
 * delegates to bind, which resolves badgeTv, badgeView and floatingActionButton in that order. An
 * instance is returned only if all three are found; the first absent id is reported in a
 * NullPointerException.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewBadgeFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  private ViewBadgeFloatingActionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView badgeTv, @NonNull CardView badgeView,
      @NonNull FloatingActionButton floatingActionButton) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.floatingActionButton = floatingActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always gets the inflated root;
    // attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_badge_floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeFloatingActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the failure path knows which one was missing; if
    // badgeTv and badgeView resolve but floatingActionButton does not, id is
    // R.id.floatingActionButton at the break.
    missingId: {
      id = R.id.badgeTv;
      // findChildViewById is generic, so its result is assigned to the declared type without an
      // explicit cast; a view of another class under this id fails with ClassCastException at this
      // assignment.
      ObrinixTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      CardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new ViewBadgeFloatingActionButtonBinding((FrameLayout) rootView, badgeTv, badgeView,
          floatingActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
