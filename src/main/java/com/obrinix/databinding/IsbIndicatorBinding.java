/*
 * Gives typed access to the views of the isb_indicator layout: an ArrowView, a LinearLayout
 * container and an ObrinixTextView that shows progress. inflate builds the tree and passes it to
 * bind. bind finds all three children by id in a fixed order and throws a NullPointerException
 * naming the first one that is missing. An instance therefore exists only when all three views are
 * present.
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
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.seekBar.ArrowView;

public final class IsbIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowView indicatorArrow;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ObrinixTextView isbProgress;

  /**
   * Private, so bind is the only way to get an instance; every argument has already been checked
   * for null.
   */
  private IsbIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ArrowView indicatorArrow,
      @NonNull LinearLayout indicatorContainer, @NonNull ObrinixTextView isbProgress) {
    this.rootView = rootView;
    this.indicatorArrow = indicatorArrow;
    this.indicatorContainer = indicatorContainer;
    this.isbProgress = isbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so bind always
    // gets the inflated top view and not the parent.
    View root = inflater.inflate(R.layout.isb_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsbIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order indicator_arrow, indicator_container, isb_progress. If both the
    // container and the progress text are missing, only indicator_container is reported.
    missingId: {
      ArrowView indicatorArrow = ViewBindings.findChildViewById(rootView, R.id.indicator_arrow);
      if (indicatorArrow == null) {
        id = R.id.indicator_arrow;
        break missingId;
      }

      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, R.id.indicator_container);
      if (indicatorContainer == null) {
        id = R.id.indicator_container;
        break missingId;
      }

      ObrinixTextView isbProgress = ViewBindings.findChildViewById(rootView, R.id.isb_progress);
      if (isbProgress == null) {
        id = R.id.isb_progress;
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. indicatorContainer is a
      // child found by id, so it is a different view from getRoot().
      return new IsbIndicatorBinding((LinearLayout) rootView, indicatorArrow, indicatorContainer,
          isbProgress);
    }
    // getResourceName turns the int id back into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
