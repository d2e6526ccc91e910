/*
 * Inflates the fragment_dashboard_billan layout under a LinearLayout root and binds three text
 * views, a PieChart, a FrameLayout and a RecyclerView as public fields. Both inflate paths end in
 * bind, which finds all six children in order. It constructs the binding only when none is
 * missing, and otherwise throws with the missing view's resource name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDashboardBillanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView cashTv;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final FrameLayout frameLayout16;

  @NonNull
  public final RecyclerView recBillan;

  @NonNull
  public final ObrinixTextView textView14;

  private FragmentDashboardBillanBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView cashTv, @NonNull PieChart chart, @NonNull ObrinixTextView dateTv,
      @NonNull FrameLayout frameLayout16, @NonNull RecyclerView recBillan,
      @NonNull ObrinixTextView textView14) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.chart = chart;
    this.dateTv = dateTv;
    this.frameLayout16 = frameLayout16;
    this.recBillan = recBillan;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBillanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBillanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself, which bind needs; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_dashboard_billan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBillanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so the first null stops
      // the chain and the message below names it; for example, a layout with cashTv but without
      // chart reports chart.
      id = R.id.cashTv;
      ObrinixTextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.frameLayout16;
      FrameLayout frameLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout16 == null) {
        break missingId;
      }

      // Looked up by the layout id rec_billan, which is spelled differently from the field
      // recBillan that stores it.
      id = R.id.rec_billan;
      RecyclerView recBillan = ViewBindings.findChildViewById(rootView, id);
      if (recBillan == null) {
        break missingId;
      }

      id = R.id.textView14;
      ObrinixTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentDashboardBillanBinding((LinearLayout) rootView, cashTv, chart, dateTv,
          frameLayout16, recBillan, textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
