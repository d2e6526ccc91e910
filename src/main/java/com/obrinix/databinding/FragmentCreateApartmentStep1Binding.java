/*
 * Inflates the fragment_create_apartment_step_1 layout and exposes its nine required child views
 * as typed public fields beside a FrameLayout root. Both inflate overloads build the tree and hand
 * it to bind. bind looks up each child in a fixed order and calls the private constructor only
 * when all are found. A failed lookup makes bind throw instead of returning a partial binding, so
 * every field of a returned object is a live view in that one tree.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public final class FragmentCreateApartmentStep1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat chargeDivisionSw;

  @NonNull
  public final CustomEditText defaultEqualChargeEdt;

  @NonNull
  public final ObrinixTextView hintView;

  @NonNull
  public final CustomEditText initCashEdt;

  @NonNull
  public final SwitchCompat landlordOptionSw;

  @NonNull
  public final CustomEditText nameEdt;

  @NonNull
  public final CustomSpinner scaleSp;

  @NonNull
  public final CustomEditText unitCountEdt;

  @NonNull
  public final CustomSpinner usageSp;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked against null.
   */
  private FragmentCreateApartmentStep1Binding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat chargeDivisionSw, @NonNull CustomEditText defaultEqualChargeEdt,
      @NonNull ObrinixTextView hintView, @NonNull CustomEditText initCashEdt,
      @NonNull SwitchCompat landlordOptionSw, @NonNull CustomEditText nameEdt,
      @NonNull CustomSpinner scaleSp, @NonNull CustomEditText unitCountEdt,
      @NonNull CustomSpinner usageSp) {
    this.rootView = rootView;
    this.chargeDivisionSw = chargeDivisionSw;
    this.defaultEqualChargeEdt = defaultEqualChargeEdt;
    this.hintView = hintView;
    this.initCashEdt = initCashEdt;
    this.landlordOptionSw = landlordOptionSw;
    this.nameEdt = nameEdt;
    this.scaleSp = scaleSp;
    this.unitCountEdt = unitCountEdt;
    this.usageSp = usageSp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateApartmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters have no container to be resolved
    // against, so the caller must supply layout params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateApartmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for that parent type;
    // attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_create_apartment_step_1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent, otherwise
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateApartmentStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still names the view that
      // was not found; with chargeDivisionSw present but defaultEqualChargeEdt absent, id ends as
      // R.id.defaultEqualChargeEdt.
      id = R.id.chargeDivisionSw;
      SwitchCompat chargeDivisionSw = ViewBindings.findChildViewById(rootView, id);
      if (chargeDivisionSw == null) {
        break missingId;
      }

      id = R.id.defaultEqualChargeEdt;
      CustomEditText defaultEqualChargeEdt = ViewBindings.findChildViewById(rootView, id);
      if (defaultEqualChargeEdt == null) {
        break missingId;
      }

      id = R.id.hintView;
      ObrinixTextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.initCashEdt;
      CustomEditText initCashEdt = ViewBindings.findChildViewById(rootView, id);
      if (initCashEdt == null) {
        break missingId;
      }

      id = R.id.landlordOptionSw;
      SwitchCompat landlordOptionSw = ViewBindings.findChildViewById(rootView, id);
      if (landlordOptionSw == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      CustomEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.scaleSp;
      CustomSpinner scaleSp = ViewBindings.findChildViewById(rootView, id);
      if (scaleSp == null) {
        break missingId;
      }

      id = R.id.unitCountEdt;
      CustomEditText unitCountEdt = ViewBindings.findChildViewById(rootView, id);
      if (unitCountEdt == null) {
        break missingId;
      }

      id = R.id.usageSp;
      CustomSpinner usageSp = ViewBindings.findChildViewById(rootView, id);
      if (usageSp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreateApartmentStep1Binding((FrameLayout) rootView, chargeDivisionSw,
          defaultEqualChargeEdt, hintView, initCashEdt, landlordOptionSw, nameEdt, scaleSp,
          unitCountEdt, usageSp);
    }
    // Converts the failing id into its full resource name, of the form package:id/entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
