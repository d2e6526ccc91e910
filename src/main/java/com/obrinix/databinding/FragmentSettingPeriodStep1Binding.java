/*
 * Wraps the step-one period settings layout, whose root is a NestedScrollView, and exposes its
 * three IndicatorSeekBar children as final fields. Both inflate overloads end in bind, and bind
 * can also be called directly on a view that is already inflated. bind looks up each required
 * child by id and builds the object only when all three are found. A missing child ends in a
 * NullPointerException that names the resource, so a finished binding never holds a null view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.seekBar.IndicatorSeekBar;

public final class FragmentSettingPeriodStep1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IndicatorSeekBar seekBarMaximumDelay;

  @NonNull
  public final IndicatorSeekBar seekBarReceiptDay;

  @NonNull
  public final IndicatorSeekBar seekBarTotalMonth;

  private FragmentSettingPeriodStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull IndicatorSeekBar seekBarMaximumDelay, @NonNull IndicatorSeekBar seekBarReceiptDay,
      @NonNull IndicatorSeekBar seekBarTotalMonth) {
    this.rootView = rootView;
    this.seekBarMaximumDelay = seekBarMaximumDelay;
    this.seekBarReceiptDay = seekBarReceiptDay;
    this.seekBarTotalMonth = seekBarTotalMonth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPeriodStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPeriodStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout's own root rather than
    // the parent, and bind runs on that root. Passing parent still lets the root's layout params
    // be built from it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_period_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPeriodStep1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The children are checked in declaration order, and id always holds the one currently being
      // checked, so the exception below reports the first missing child.
      id = R.id.seekBarMaximumDelay;
      IndicatorSeekBar seekBarMaximumDelay = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMaximumDelay == null) {
        break missingId;
      }

      id = R.id.seekBarReceiptDay;
      IndicatorSeekBar seekBarReceiptDay = ViewBindings.findChildViewById(rootView, id);
      if (seekBarReceiptDay == null) {
        break missingId;
      }

      id = R.id.seekBarTotalMonth;
      IndicatorSeekBar seekBarTotalMonth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTotalMonth == null) {
        break missingId;
      }

      // Casting here means a root that is not a NestedScrollView throws ClassCastException, and
      // only after all three children have been found.
      return new FragmentSettingPeriodStep1Binding((NestedScrollView) rootView, seekBarMaximumDelay,
          seekBarReceiptDay, seekBarTotalMonth);
    }
    // getResourceName turns the numeric id into its full resource name, so the message can say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
