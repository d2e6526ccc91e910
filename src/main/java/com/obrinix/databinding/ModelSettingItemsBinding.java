/*
 * Binds one settings row whose top view is a ConstraintLayout, exposing three text views, an
 * image, two FrameLayouts and the row itself as root. Rows are built either through inflate, which
 * always ends in bind, or by calling bind on an existing view. bind checks six children in the
 * order they are declared and either returns a binding with every field set or throws, naming the
 * first missing one. imageView15 and textView17 map directly to ids of the same name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelSettingItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final FrameLayout disableView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final FrameLayout lineView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView statusTv;

  @NonNull
  public final ObrinixTextView textView17;

  private ModelSettingItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView descriptionTv, @NonNull FrameLayout disableView,
      @NonNull ImageView imageView15, @NonNull FrameLayout lineView,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView statusTv,
      @NonNull ObrinixTextView textView17) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.disableView = disableView;
    this.imageView15 = imageView15;
    this.lineView = lineView;
    this.root = root;
    this.statusTv = statusTv;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSettingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSettingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached so the caller decides whether to add the view; with
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.model_setting_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSettingItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.disableView;
      FrameLayout disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.lineView;
      FrameLayout lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast sits between the lineView and statusTv lookups, so a top view that is not a
      // ConstraintLayout throws ClassCastException only after the first four children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.statusTv;
      ObrinixTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.textView17;
      ObrinixTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      return new ModelSettingItemsBinding((ConstraintLayout) rootView, descriptionTv, disableView,
          imageView15, lineView, root, statusTv, textView17);
    }
    // For example, if descriptionTv through statusTv are present but textView17 is absent, id is
    // textView17's id and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
