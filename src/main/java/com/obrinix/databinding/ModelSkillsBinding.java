/*
 * Binds a small layout with a text view and an image under a ConstraintLayout top view. inflate
 * builds the tree and calls bind, which finds contactSkillTv then skillImg and throws naming the
 * first absent one. Unlike the other bindings here, it keeps no separate root field, so getRoot is
 * the only way to reach the top view.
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

public final class ModelSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView contactSkillTv;

  @NonNull
  public final ImageView skillImg;

  private ModelSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView contactSkillTv, @NonNull ImageView skillImg) {
    this.rootView = rootView;
    this.contactSkillTv = contactSkillTv;
    this.skillImg = skillImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.model_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSkillsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.contactSkillTv;
      ObrinixTextView contactSkillTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSkillTv == null) {
        break missingId;
      }

      id = R.id.skillImg;
      ImageView skillImg = ViewBindings.findChildViewById(rootView, id);
      if (skillImg == null) {
        break missingId;
      }

      // The top-view cast happens only at construction, after both children were found, and throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ModelSkillsBinding((ConstraintLayout) rootView, contactSkillTv, skillImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
