/*
 * Inflates or wraps the model_unit_history_single_line layout and exposes its views as typed final
 * fields, so callers avoid repeated id lookups. Both inflate overloads end in bind. bind looks up
 * seven child views by id, casts the root to ConstraintLayout and passes everything to the private
 * constructor. bind is also the entry point for a view inflated elsewhere. A binding is only built
 * once every required view has been found, so each field is non-null for the binding's lifetime.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelUnitHistorySingleLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final ObrinixTextView fromDateTv;

  @NonNull
  public final Guideline guideline9;

  /**
   * Same object that getRoot returns; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView obrinixTextView2;

  @NonNull
  public final ObrinixTextView obrinixTextView3;

  @NonNull
  public final ObrinixTextView toDateTv;

  private ModelUnitHistorySingleLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView descriptionTv, @NonNull FrameLayout frameLayout8,
      @NonNull ObrinixTextView fromDateTv, @NonNull Guideline guideline9,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView obrinixTextView2,
      @NonNull ObrinixTextView obrinixTextView3, @NonNull ObrinixTextView toDateTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.frameLayout8 = frameLayout8;
    this.fromDateTv = fromDateTv;
    this.guideline9 = guideline9;
    this.root = root;
    this.obrinixTextView2 = obrinixTextView2;
    this.obrinixTextView3 = obrinixTextView3;
    this.toDateTv = toDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitHistorySingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent no container layout params apply, and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitHistorySingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.model_unit_history_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitHistorySingleLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found;
    // if both fromDateTv and toDateTv are absent, the message names fromDateTv because it is
    // checked earlier.
    missingId: {
      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.frameLayout8;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = R.id.fromDateTv;
      ObrinixTextView fromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the view passed in is not
      // a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.obrinixTextView2;
      ObrinixTextView obrinixTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (obrinixTextView2 == null) {
        break missingId;
      }

      id = R.id.obrinixTextView3;
      ObrinixTextView obrinixTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (obrinixTextView3 == null) {
        break missingId;
      }

      id = R.id.toDateTv;
      ObrinixTextView toDateTv = ViewBindings.findChildViewById(rootView, id);
      if (toDateTv == null) {
        break missingId;
      }

      return new ModelUnitHistorySingleLineBinding((ConstraintLayout) rootView, descriptionTv,
          frameLayout8, fromDateTv, guideline9, root, obrinixTextView2, obrinixTextView3,
          toDateTv);
    }
    // Turns the numeric id into its resource name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
