/*
 * Binds the model_preview_charge_setting layout, a ConstraintLayout root with the defaultChargeTv
 * and titleTv text views. inflate builds the tree and passes it to bind, which finds both views in
 * order and returns the holder, or throws with the missing view's resource name. It has no public
 * root field, so the root comes only from getRoot.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelPreviewChargeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView defaultChargeTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelPreviewChargeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView defaultChargeTv, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.defaultChargeTv = defaultChargeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPreviewChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPreviewChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_preview_charge_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPreviewChargeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so its absence is the one reported even if titleTv is also missing.
      id = R.id.defaultChargeTv;
      ObrinixTextView defaultChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultChargeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only at construction, so a non-ConstraintLayout root fails here with
      // ClassCastException after both lookups.
      return new ModelPreviewChargeSettingBinding((ConstraintLayout) rootView, defaultChargeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
