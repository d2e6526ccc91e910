/*
 * Binds the model_poll_input layout, a ConstraintLayout with two image views, closeBtn and
 * moveBtn, and the pollEdt edit text. inflate produces the tree, and bind resolves the three
 * children in order, returning the holder when all of them exist. It keeps no public root field,
 * so the root is reached only through getRoot.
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
import com.obrinix.components.ObrinixEditText;

public final class ModelPollInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView moveBtn;

  @NonNull
  public final ObrinixEditText pollEdt;

  private ModelPollInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView moveBtn, @NonNull ObrinixEditText pollEdt) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.moveBtn = moveBtn;
    this.pollEdt = pollEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPollInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPollInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_poll_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPollInputBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the exception path after the labelled block reads
    // it.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.moveBtn;
      ImageView moveBtn = ViewBindings.findChildViewById(rootView, id);
      if (moveBtn == null) {
        break missingId;
      }

      // Checked last. If closeBtn and pollEdt were both absent, the error would name closeBtn, the
      // first failure.
      id = R.id.pollEdt;
      ObrinixEditText pollEdt = ViewBindings.findChildViewById(rootView, id);
      if (pollEdt == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed.
      return new ModelPollInputBinding((ConstraintLayout) rootView, closeBtn, moveBtn, pollEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
