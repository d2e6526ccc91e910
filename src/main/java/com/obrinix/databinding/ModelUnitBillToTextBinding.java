/*
 * Wraps the model_unit_bill_to_text layout, holding a checkbox, name and phone number texts, and a
 * FrameLayout under a ConstraintLayout root. Callers get an instance from inflate, which builds
 * the tree and hands it to bind, or by calling bind directly on a tree they already have. Either
 * way every reference is fixed at construction.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelUnitBillToTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatCheckBox, so the layout must place that class or a subclass under this
   * id, or binding fails with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox modelUnitBillToTextCheckbox;

  @NonNull
  public final ObrinixTextView modelUnitBillToTextName;

  @NonNull
  public final ObrinixTextView modelUnitBillToTextPhoneNumber;

  @NonNull
  public final FrameLayout relCircle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ModelUnitBillToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox modelUnitBillToTextCheckbox,
      @NonNull ObrinixTextView modelUnitBillToTextName,
      @NonNull ObrinixTextView modelUnitBillToTextPhoneNumber, @NonNull FrameLayout relCircle) {
    this.rootView = rootView;
    this.modelUnitBillToTextCheckbox = modelUnitBillToTextCheckbox;
    this.modelUnitBillToTextName = modelUnitBillToTextName;
    this.modelUnitBillToTextPhoneNumber = modelUnitBillToTextPhoneNumber;
    this.relCircle = relCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitBillToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitBillToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated afresh on every call, so each call yields distinct views and a
    // distinct holder.
    View root = inflater.inflate(R.layout.model_unit_bill_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitBillToTextBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing view's id.
    int id;
    missingId: {
      id = R.id.model_unit_bill_to_text_checkbox;
      AppCompatCheckBox modelUnitBillToTextCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (modelUnitBillToTextCheckbox == null) {
        break missingId;
      }

      id = R.id.model_unit_bill_to_text_name;
      ObrinixTextView modelUnitBillToTextName = ViewBindings.findChildViewById(rootView, id);
      if (modelUnitBillToTextName == null) {
        break missingId;
      }

      id = R.id.model_unit_bill_to_text_phone_number;
      ObrinixTextView modelUnitBillToTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (modelUnitBillToTextPhoneNumber == null) {
        break missingId;
      }

      // rel_circle is looked up last, so when it is the only view missing, the three earlier views
      // are found and then discarded before the exception.
      id = R.id.rel_circle;
      FrameLayout relCircle = ViewBindings.findChildViewById(rootView, id);
      if (relCircle == null) {
        break missingId;
      }

      return new ModelUnitBillToTextBinding((ConstraintLayout) rootView,
          modelUnitBillToTextCheckbox, modelUnitBillToTextName, modelUnitBillToTextPhoneNumber,
          relCircle);
    }
    // The message carries the full resource name of the id that failed, which identifies which of
    // the four views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
