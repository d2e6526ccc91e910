/*
 * Binds the layout_create_chat layout, a LinearLayout with two ExtendedFloatingActionButtons. bind
 * checks groupChatBtn first and singleChatBtn second and throws a NullPointerException for the
 * first missing id. Otherwise it returns a binding whose root field and getRoot() are the same
 * LinearLayout.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;

public final class LayoutCreateChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton groupChatBtn;

  /**
   * This is the same object as getRoot(). It is the cast top view, not a child found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ExtendedFloatingActionButton singleChatBtn;

  private LayoutCreateChatBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton groupChatBtn, @NonNull LinearLayout root,
      @NonNull ExtendedFloatingActionButton singleChatBtn) {
    this.rootView = rootView;
    this.groupChatBtn = groupChatBtn;
    this.root = root;
    this.singleChatBtn = singleChatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's top view; attaching, if
    // requested, follows separately.
    View root = inflater.inflate(R.layout.layout_create_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ExtendedFloatingActionButton groupChatBtn = ViewBindings.findChildViewById(rootView, R.id.groupChatBtn);
      if (groupChatBtn == null) {
        id = R.id.groupChatBtn;
        break missingId;
      }

      // The cast sits between the two lookups. A wrong top-view type therefore surfaces as
      // ClassCastException only after groupChatBtn has been found. If groupChatBtn is missing, the
      // NullPointerException comes first.
      LinearLayout root = (LinearLayout) rootView;

      ExtendedFloatingActionButton singleChatBtn = ViewBindings.findChildViewById(rootView, R.id.singleChatBtn);
      if (singleChatBtn == null) {
        id = R.id.singleChatBtn;
        break missingId;
      }

      return new LayoutCreateChatBinding((LinearLayout) rootView, groupChatBtn, root, singleChatBtn);
    }
    // id was set just before the break that led here: either R.id.groupChatBtn or
    // R.id.singleChatBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
