/*
 * Binds the model_update_feature layout, a ConstraintLayout root with one image and one text view.
 * Either inflate overload ends in bind, which resolves both children by id. It returns a binding
 * only when both are present and otherwise throws a NullPointerException naming the absent one.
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

public final class ModelUpdateFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView modelUpdateFeatureImg;

  @NonNull
  public final ObrinixTextView modelUpdateFeatureTxt;

  private ModelUpdateFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView modelUpdateFeatureImg, @NonNull ObrinixTextView modelUpdateFeatureTxt) {
    this.rootView = rootView;
    this.modelUpdateFeatureImg = modelUpdateFeatureImg;
    this.modelUpdateFeatureTxt = modelUpdateFeatureTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUpdateFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUpdateFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.model_update_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUpdateFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked first, so when both children are absent the error names
      // model_update_feature_img.
      id = R.id.model_update_feature_img;
      ImageView modelUpdateFeatureImg = ViewBindings.findChildViewById(rootView, id);
      if (modelUpdateFeatureImg == null) {
        break missingId;
      }

      id = R.id.model_update_feature_txt;
      ObrinixTextView modelUpdateFeatureTxt = ViewBindings.findChildViewById(rootView, id);
      if (modelUpdateFeatureTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ModelUpdateFeatureBinding((ConstraintLayout) rootView, modelUpdateFeatureImg,
          modelUpdateFeatureTxt);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
