/*
 * Binds the model_preview layout: a ConstraintLayout root holding the frameLayout17 container and
 * two text views, nameTv and viewModelTv. inflate creates the tree and calls bind. bind looks up
 * the three children in order, frameLayout17, nameTv, then viewModelTv. It returns a holder with
 * those and the root when all exist, and otherwise throws with the first missing one's resource
 * name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout17;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView viewModelTv;

  private ModelPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout17, @NonNull ObrinixTextView nameTv,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView viewModelTv) {
    // rootView and root are set from the same cast view, so both refer to one object.
    this.rootView = rootView;
    this.frameLayout17 = frameLayout17;
    this.nameTv = nameTv;
    this.root = root;
    this.viewModelTv = viewModelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; the parent, when given, only supplies layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.model_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout17;
      FrameLayout frameLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout17 == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast falls between the second and third lookups, so a wrong root type surfaces only
      // after frameLayout17 and nameTv are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.viewModelTv;
      ObrinixTextView viewModelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewModelTv == null) {
        break missingId;
      }

      return new ModelPreviewBinding((ConstraintLayout) rootView, frameLayout17, nameTv, root, viewModelTv);
    }
    // Example: if frameLayout17 and nameTv exist but viewModelTv does not, id is R.id.viewModelTv
    // and the message names viewModelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
