/*
 * Binds the model_unit_nested_item layout, a LinearLayout root holding one checkbox, and exposes
 * the checkbox as unitTv. Both inflate overloads delegate to bind, which does its single id lookup
 * directly, without a labelled block.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelUnitNestedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox unitTv;

  private ModelUnitNestedItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox unitTv) {
    this.rootView = rootView;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitNestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitNestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; it is added to parent afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.model_unit_nested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitNestedItemBinding bind(@NonNull View rootView) {
    AppCompatCheckBox unitTv = ViewBindings.findChildViewById(rootView, R.id.unitTv);
    if (unitTv == null) {
      // With only one required view the failing id is already known, so the message is built from
      // R.id.unitTv directly.
      String missingId = rootView.getResources().getResourceName(R.id.unitTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ModelUnitNestedItemBinding((LinearLayout) rootView, unitTv);
  }
}
