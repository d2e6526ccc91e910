/*
 * Binds the model_guard_unit layout, whose FrameLayout top view holds nine required children: a
 * CardView under the ID root, image-text rows, text views, a button, a guideline and a
 * FrameLayout. Unlike holders where root is the top view itself, here root and getRoot refer to
 * different views. bind runs through the nine IDs in turn and constructs the holder only when
 * every one resolves. The first miss raises an exception with that ID's name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ImageTextView;
import com.obrinix.components.ObrinixTextView;

public final class ModelGuardUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageTextView areaImageTv;

  @NonNull
  public final ImageTextView chargeImageTv;

  /**
   * Treated as required like every other child, so removing this guideline from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final MaterialButton moreBtn;

  @NonNull
  public final ImageTextView residentCountImageTv;

  /**
   * A child CardView located by ID, not the FrameLayout that getRoot returns.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final FrameLayout typeLineView;

  @NonNull
  public final ObrinixTextView unitNameTv;

  @NonNull
  public final ObrinixTextView unitPlaqueTv;

  /**
   * The argument order must match the call at the end of bind, since several parameters share a
   * type and a swap would still compile.
   */
  private ModelGuardUnitBinding(@NonNull FrameLayout rootView,
      @NonNull ImageTextView areaImageTv, @NonNull ImageTextView chargeImageTv,
      @NonNull Guideline guideline6, @NonNull MaterialButton moreBtn,
      @NonNull ImageTextView residentCountImageTv, @NonNull CardView root,
      @NonNull FrameLayout typeLineView, @NonNull ObrinixTextView unitNameTv,
      @NonNull ObrinixTextView unitPlaqueTv) {
    this.rootView = rootView;
    this.areaImageTv = areaImageTv;
    this.chargeImageTv = chargeImageTv;
    this.guideline6 = guideline6;
    this.moreBtn = moreBtn;
    this.residentCountImageTv = residentCountImageTv;
    this.root = root;
    this.typeLineView = typeLineView;
    this.unitNameTv = unitNameTv;
    this.unitPlaqueTv = unitPlaqueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGuardUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelGuardUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches only on request, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.model_guard_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelGuardUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.areaImageTv;
      ImageTextView areaImageTv = ViewBindings.findChildViewById(rootView, id);
      if (areaImageTv == null) {
        break missingId;
      }

      id = R.id.chargeImageTv;
      ImageTextView chargeImageTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeImageTv == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      MaterialButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.residentCountImageTv;
      ImageTextView residentCountImageTv = ViewBindings.findChildViewById(rootView, id);
      if (residentCountImageTv == null) {
        break missingId;
      }

      // Found by ID among rootView's children rather than taken from rootView, so the layout must
      // contain an element with this ID.
      id = R.id.root;
      CardView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.typeLineView;
      FrameLayout typeLineView = ViewBindings.findChildViewById(rootView, id);
      if (typeLineView == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      ObrinixTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unitPlaqueTv;
      ObrinixTextView unitPlaqueTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPlaqueTv == null) {
        break missingId;
      }

      return new ModelGuardUnitBinding((FrameLayout) rootView, areaImageTv, chargeImageTv,
          guideline6, moreBtn, residentCountImageTv, root, typeLineView, unitNameTv, unitPlaqueTv);
    }
    // At this point id holds the last ID tried; if unitNameTv is missing, the text names
    // unitNameTv and unitPlaqueTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
