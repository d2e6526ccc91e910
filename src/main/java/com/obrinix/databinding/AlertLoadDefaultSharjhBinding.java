/*
 * Binds the alert_load_default_sharjh layout: a RelativeLayout root with a CustomDatePicker and a
 * CustomEditText for a description. inflate creates the view tree and calls bind, which finds both
 * children once and returns a binding only when both exist.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;

public final class AlertLoadDefaultSharjhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDatePicker datePickerDP;

  @NonNull
  public final CustomEditText descriptionEdt;

  private AlertLoadDefaultSharjhBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDatePicker datePickerDP, @NonNull CustomEditText descriptionEdt) {
    this.rootView = rootView;
    this.datePickerDP = datePickerDP;
    this.descriptionEdt = descriptionEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLoadDefaultSharjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLoadDefaultSharjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching; addView below attaches when asked and
    // throws on a null parent.
    View root = inflater.inflate(R.layout.alert_load_default_sharjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLoadDefaultSharjhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.datePickerDP;
      CustomDatePicker datePickerDP = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDP == null) {
        break missingId;
      }

      // Reached only once the date picker was found, so a failure from here reports
      // descriptionEdt.
      id = R.id.descriptionEdt;
      CustomEditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new AlertLoadDefaultSharjhBinding((RelativeLayout) rootView, datePickerDP,
          descriptionEdt);
    }
    // For example, with datePickerDP missing, id still holds its id, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
