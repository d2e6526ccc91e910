/*
 * Wraps the views of the model_add_phone_number_unit_no layout so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind can also be called directly on an already inflated view. It resolves eight
 * child ids in a fixed order, casts the root to LinearLayout and builds the instance. Once built,
 * the object only holds references and never looks views up again.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

public final class ModelAddPhoneNumberUnitNoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final ObrinixEditText nameEdt;

  @NonNull
  public final Spinner ownerSpinner;

  @NonNull
  public final ObrinixTextView phoneTv;

  @NonNull
  public final SwitchCompat smsCb;

  @NonNull
  public final FrameLayout spinnerView;

  @NonNull
  public final Spinner unitSpinner;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private ModelAddPhoneNumberUnitNoBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline11, @NonNull Guideline guideline20,
      @NonNull ObrinixEditText nameEdt, @NonNull Spinner ownerSpinner,
      @NonNull ObrinixTextView phoneTv, @NonNull SwitchCompat smsCb,
      @NonNull FrameLayout spinnerView, @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.guideline20 = guideline20;
    this.nameEdt = nameEdt;
    this.ownerSpinner = ownerSpinner;
    this.phoneTv = phoneTv;
    this.smsCb = smsCb;
    this.spinnerView = spinnerView;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAddPhoneNumberUnitNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAddPhoneNumberUnitNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes can be resolved against it, but always false
    // for attaching, so the layout root is returned rather than the parent. Attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_add_phone_number_unit_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAddPhoneNumberUnitNoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      ObrinixEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.ownerSpinner;
      Spinner ownerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ownerSpinner == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      ObrinixTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.smsCb;
      SwitchCompat smsCb = ViewBindings.findChildViewById(rootView, id);
      if (smsCb == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      FrameLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.unitSpinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ModelAddPhoneNumberUnitNoBinding((LinearLayout) rootView, guideline11, guideline20,
          nameEdt, ownerSpinner, phoneTv, smsCb, spinnerView, unitSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
