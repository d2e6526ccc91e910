/*
 * Wraps the model_user_management layout, a CardView with four required descendants, in a holder
 * that keeps direct references to them. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by id in a fixed order and builds the holder only when every
 * lookup succeeds. The first id not found ends binding with a NullPointerException that names it.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelUserManagementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView lineTv;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ImageView revokeBtn;

  @NonNull
  public final ObrinixTextView roleNameTv;

  /**
   * Holds the same CardView object as rootView and getRoot, because bind casts the passed view a
   * second time to fill this field.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView userNameTv;

  private ModelUserManagementBinding(@NonNull CardView rootView, @NonNull ObrinixTextView lineTv,
      @NonNull ObrinixTextView nameTv, @NonNull ImageView revokeBtn,
      @NonNull ObrinixTextView roleNameTv, @NonNull CardView root,
      @NonNull ObrinixTextView userNameTv) {
    this.rootView = rootView;
    this.lineTv = lineTv;
    this.nameTv = nameTv;
    this.revokeBtn = revokeBtn;
    this.roleNameTv = roleNameTv;
    this.root = root;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated card gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ModelUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to that container, but never
   * lets the inflater attach it. The view is added afterwards only when attachToParent is true,
   * and that case needs a non-null parent.
   */
  @NonNull
  public static ModelUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUserManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches only below rootView, among its children and their
    // descendants. A view whose id sits on the root itself is never matched here.
    missingId: {
      id = R.id.lineTv;
      ObrinixTextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.revokeBtn;
      ImageView revokeBtn = ViewBindings.findChildViewById(rootView, id);
      if (revokeBtn == null) {
        break missingId;
      }

      id = R.id.roleNameTv;
      ObrinixTextView roleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTv == null) {
        break missingId;
      }

      // This cast runs before the userNameTv lookup. A root that is not a CardView therefore fails
      // with a ClassCastException even when userNameTv is also absent.
      CardView root = (CardView) rootView;

      id = R.id.userNameTv;
      ObrinixTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ModelUserManagementBinding((CardView) rootView, lineTv, nameTv, revokeBtn,
          roleNameTv, root, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
