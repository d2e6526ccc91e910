/*
 * Binds the phone number entry layout: two edit fields, an owner spinner inside a frame, an SMS
 * switch and a delete icon under a ConstraintLayout root. Both inflate overloads reach bind, which
 * resolves the six children by id in declaration order. Unlike several sibling bindings, it
 * exposes no root field, so the root is reachable only through getRoot. The first missing child
 * ends binding with a NullPointerException naming its id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public final class ModelAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ObrinixEditText nameEdt;

  @NonNull
  public final Spinner ownerSpinner;

  @NonNull
  public final ObrinixEditText phoneNumberEdt;

  @NonNull
  public final SwitchCompat smsCb;

  @NonNull
  public final FrameLayout spinnerView;

  private ModelAddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteView, @NonNull ObrinixEditText nameEdt,
      @NonNull Spinner ownerSpinner, @NonNull ObrinixEditText phoneNumberEdt,
      @NonNull SwitchCompat smsCb, @NonNull FrameLayout spinnerView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.nameEdt = nameEdt;
    this.ownerSpinner = ownerSpinner;
    this.phoneNumberEdt = phoneNumberEdt;
    this.smsCb = smsCb;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view is built detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps bind working on this layout's root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.model_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAddPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break carries control past the return with id set to the view that was not found.
    missingId: {
      id = R.id.deleteView;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      ObrinixEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.ownerSpinner;
      // Typed as a plain Spinner, so a layout that uses a Spinner subclass still binds through
      // this field.
      Spinner ownerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ownerSpinner == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdt;
      ObrinixEditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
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

      // Reached only when all six views exist. The root's only check is the cast to
      // ConstraintLayout, which throws ClassCastException for any other type.
      return new ModelAddPhoneNumberBinding((ConstraintLayout) rootView, deleteView, nameEdt,
          ownerSpinner, phoneNumberEdt, smsCb, spinnerView);
    }
    // Example: if smsCb is missing, the first four checks pass, id holds R.id.smsCb, and
    // getResourceName supplies the name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
