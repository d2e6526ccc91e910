/*
 * Wraps the model_progress_complete layout in typed, non-null view fields. inflate builds the
 * layout and hands the new tree to bind. Callers can also pass an inflated tree to bind directly.
 * bind looks up each required child in a fixed order. It either builds an instance holding all of
 * them or throws, naming the first id it could not find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * The only way to get an instance is through bind, which checks each field's view before calling
 * the private constructor.
 */
public final class ModelProgressCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  /**
   * Declared as an ImageView in this layout, whereas the Start and Discount bindings type their
   * levelTv as a text view, so text-setting code cannot be shared across them.
   */
  @NonNull
  public final ImageView levelTv;

  /**
   * Same object as rootView, but public. bind takes it by casting the root instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView startTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelProgressCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView descriptionTv, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull ImageView levelTv,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView startTv,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.levelTv = levelTv;
    this.root = root;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelProgressCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelProgressCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value passed to bind is the layout's own top view and not
    // the parent; parent still shapes the layout parameters. Passing attachToParent as true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.model_progress_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelProgressCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed. A normal run returns
    // before the throw below.
    missingId: {
      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.levelTv;
      ImageView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // The top view is not searched by id but cast directly. A layout whose top view is not a
      // ConstraintLayout fails here with a ClassCastException, not the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.startTv;
      ObrinixTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelProgressCompleteBinding((ConstraintLayout) rootView, descriptionTv,
          guideline16, guideline17, levelTv, root, startTv, titleTv);
    }
    // Example: descriptionTv is found but guideline16 is absent, so id still equals
    // R.id.guideline16 and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
