/*
 * Gives typed access to three WheelPickerView fields, dayWP, monthWP and yearWP, in the date range
 * picker layout, whose root is a FrameLayout. The inflate overloads inflate that layout and hand
 * it to bind. bind requires all three pickers and builds the binding only when each one is found;
 * otherwise it reports the first missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.persianDateRangePicker.wheel.WheelPickerView;

public final class FragmentDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelPickerView dayWP;

  @NonNull
  public final WheelPickerView monthWP;

  @NonNull
  public final WheelPickerView yearWP;

  private FragmentDateRangePickerBinding(@NonNull FrameLayout rootView,
      @NonNull WheelPickerView dayWP, @NonNull WheelPickerView monthWP,
      @NonNull WheelPickerView yearWP) {
    this.rootView = rootView;
    this.dayWP = dayWP;
    this.monthWP = monthWP;
    this.yearWP = yearWP;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root is returned. A supplied parent
    // only gives layout parameters.
    View root = inflater.inflate(R.layout.fragment_date_range_picker, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order day, month, year and stop at the first null. For example, if both
    // monthWP and yearWP are missing, the error names monthWP only.
    missingId: {
      id = R.id.dayWP;
      WheelPickerView dayWP = ViewBindings.findChildViewById(rootView, id);
      if (dayWP == null) {
        break missingId;
      }

      id = R.id.monthWP;
      WheelPickerView monthWP = ViewBindings.findChildViewById(rootView, id);
      if (monthWP == null) {
        break missingId;
      }

      id = R.id.yearWP;
      WheelPickerView yearWP = ViewBindings.findChildViewById(rootView, id);
      if (yearWP == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must be given a FrameLayout or it throws
      // ClassCastException.
      return new FragmentDateRangePickerBinding((FrameLayout) rootView, dayWP, monthWP, yearWP);
    }
    // id still holds the picker id whose lookup returned null, which is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
