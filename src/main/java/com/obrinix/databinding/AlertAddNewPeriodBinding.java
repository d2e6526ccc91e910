/*
 * Gives typed access to the alert_add_new_period layout: a LinearLayout root with a
 * CustomDatePicker and a CustomEditText. inflate builds the tree from the layout resource and
 * passes it to bind, which can also be called on a tree inflated elsewhere. Both children must be
 * present, or no binding object is returned.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;

public final class AlertAddNewPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDatePicker datePickerDP;

  @NonNull
  public final CustomEditText nameEdt;

  private AlertAddNewPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDatePicker datePickerDP, @NonNull CustomEditText nameEdt) {
    this.rootView = rootView;
    this.datePickerDP = datePickerDP;
    this.nameEdt = nameEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAddNewPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAddNewPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout parameters
    // while making attachment optional; with attachToParent true, a null parent would throw in
    // addView.
    View root = inflater.inflate(R.layout.alert_add_new_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAddNewPeriodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.datePickerDP;
      CustomDatePicker datePickerDP = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDP == null) {
        break missingId;
      }

      // Reached only after datePickerDP was found, so a failure from here on reports nameEdt.
      id = R.id.nameEdt;
      CustomEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new AlertAddNewPeriodBinding((LinearLayout) rootView, datePickerDP, nameEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
