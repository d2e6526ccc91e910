/*
 * Holds typed references to the views of the model_invite layout: two ImageView fields, two
 * ObrinixTextView fields, a plain View and the ConstraintLayout root, which is also exposed as the
 * public root field. bind looks up five child ids and casts the root partway through that
 * sequence. The private constructor therefore receives a fully populated set of views, or no
 * binding is built at all. Both inflate overloads go through bind.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ObrinixTextView phoneTv;

  /**
   * Holds the same object as the private rootView, filled by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed only as View, so a view of any class can carry this id without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all five lookups and the root cast have succeeded.
   */
  private ModelInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView activeImg,
      @NonNull ImageView checkImg, @NonNull ObrinixTextView nameTv,
      @NonNull ObrinixTextView phoneTv, @NonNull ConstraintLayout root, @NonNull View view) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.checkImg = checkImg;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelInviteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.activeImg;
      ImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      ObrinixTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // This cast sits between the phoneTv and view lookups. With a wrong root type and a missing
      // view id, the ClassCastException thrown here comes first, so the missing id is never
      // reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ModelInviteBinding((ConstraintLayout) rootView, activeImg, checkImg, nameTv,
          phoneTv, root, view);
    }
    // Names only the first missing id, e.g. "com.obrinix:id/checkImg" when activeImg was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
