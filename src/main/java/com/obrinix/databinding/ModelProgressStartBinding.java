/*
 * Wraps the model_progress_start layout in typed fields. It has the same view ids as the complete
 * binding, but levelTv is a text view. inflate builds the layout and hands it to bind. bind
 * resolves each required child in a fixed order. It either returns an instance with every field
 * set or throws, naming the first missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * The private constructor is reached only from bind after every lookup succeeds, so no field is
 * null.
 */
public final class ModelProgressStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  /**
   * A text view here, whereas the complete binding types the same id as an ImageView.
   */
  @NonNull
  public final ObrinixTextView levelTv;

  /**
   * Same object as rootView; bind obtains it by casting and not through findChildViewById.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView startTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelProgressStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView descriptionTv, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull ObrinixTextView levelTv,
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
  public static ModelProgressStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelProgressStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as this layout's top view for bind. When
    // attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.model_progress_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelProgressStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // After a break, id holds the lookup that failed; the return inside skips the error path.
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
      ObrinixTextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // The top view is cast. A top view other than a ConstraintLayout throws a
      // ClassCastException, not the missing-view exception.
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

      return new ModelProgressStartBinding((ConstraintLayout) rootView, descriptionTv, guideline16,
          guideline17, levelTv, root, startTv, titleTv);
    }
    // Example: levelTv missing means id equals R.id.levelTv at the break, and the message names
    // that resource. startTv and titleTv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
