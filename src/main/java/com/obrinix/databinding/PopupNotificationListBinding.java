/*
 * Binds the popup_notification_list layout, a CardView root with two MaterialButtons, a
 * FrameLayout, a constraint Guideline and a RecyclerView. All five are required, including the
 * Guideline. Inflation passes the tree to bind, which resolves the ids in declaration order. bind
 * builds the holder only when none is missing, otherwise it throws for the first id not found.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;

public final class PopupNotificationListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton deleteAllBtn;

  @NonNull
  public final FrameLayout frameLayout22;

  /**
   * Bound like any other child, so a layout without this Guideline id fails in bind even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final MaterialButton moreBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupNotificationListBinding(@NonNull CardView rootView,
      @NonNull MaterialButton deleteAllBtn, @NonNull FrameLayout frameLayout22,
      @NonNull Guideline guideline36, @NonNull MaterialButton moreBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteAllBtn = deleteAllBtn;
    this.frameLayout22 = frameLayout22;
    this.guideline36 = guideline36;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only provides layout params, since the inflater is told not to attach. The root is
   * added by hand only when attachToParent is true, and a null parent then fails at addView.
   */
  @NonNull
  public static PopupNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is deleteAllBtn, frameLayout22, guideline36, moreBtn, recyclerView. For
    // example, if only moreBtn is absent, the first three succeed, id becomes R.id.moreBtn, and
    // recyclerView is never searched.
    missingId: {
      id = R.id.deleteAllBtn;
      MaterialButton deleteAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllBtn == null) {
        break missingId;
      }

      id = R.id.frameLayout22;
      FrameLayout frameLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout22 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      MaterialButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast follows all five lookups. A non-CardView root throws a ClassCastException
      // here.
      return new PopupNotificationListBinding((CardView) rootView, deleteAllBtn, frameLayout22,
          guideline36, moreBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
