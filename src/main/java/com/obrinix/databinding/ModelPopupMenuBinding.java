/*
 * Binds the model_popup_menu layout: a ConstraintLayout root with a menuImg image and a titleTv
 * text. inflate turns the layout into views and passes the root to bind. bind requires both
 * children, returning the holder or throwing a NullPointerException with the missing child's
 * resource name.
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

public final class ModelPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once a holder exists, since bind throws before construction if this view is missing.
   */
  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelPopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuImg,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_popup_menu, parent, false);
    if (attachToParent) {
      // Added to the parent only after inflating detached. With attachToParent false, the caller
      // decides where the root goes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // Reuses id for the second lookup; only the latest value matters if the break is taken.
      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelPopupMenuBinding((ConstraintLayout) rootView, menuImg, root, titleTv);
    }
    // Example: if menuImg is found but titleTv is not, id equals R.id.titleTv and the message ends
    // in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
