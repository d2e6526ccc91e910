/*
 * Holds typed references to the views of the model_language layout: one ObrinixTextView and one
 * FrameLayout under a ConstraintLayout root, which is also exposed as the public root field.
 * Callers inflate through either overload or call bind on an existing view. bind checks the two
 * ids in order and throws a NullPointerException naming the first one that is missing.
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

public final class ModelLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView englishNameTv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the same object as the private rootView, set by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only bind calls this, after both lookups succeed, so no argument is null.
   */
  private ModelLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView englishNameTv, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.englishNameTv = englishNameTv;
    this.frameLayout = frameLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.englishNameTv;
      ObrinixTextView englishNameTv = ViewBindings.findChildViewById(rootView, id);
      if (englishNameTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Runs only after both children were found. A root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelLanguageBinding((ConstraintLayout) rootView, englishNameTv, frameLayout,
          root);
    }
    // For example, "com.obrinix:id/frameLayout" when only englishNameTv exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
