/*
 * Binds the navigation_header layout: a ConstraintLayout root holding a Spinner, an
 * ObrinixEditText and a FrameLayout, all required. inflate builds the tree and hands it to bind.
 * bind returns a holder only if all three ids resolve, and otherwise throws naming the first one
 * not found.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner blockSpinner;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final FrameLayout spinnerView;

  private NavigationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner blockSpinner,
      @NonNull ObrinixEditText searchEdt, @NonNull FrameLayout spinnerView) {
    this.rootView = rootView;
    this.blockSpinner = blockSpinner;
    this.searchEdt = searchEdt;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to derive layout params during inflation, with attachment disabled. The view
   * is added by hand only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order blockSpinner, searchEdt, spinnerView, and only the earliest missing
    // one is reported. For example, if searchEdt and spinnerView are both absent, the message
    // names searchEdt.
    missingId: {
      id = R.id.blockSpinner;
      Spinner blockSpinner = ViewBindings.findChildViewById(rootView, id);
      if (blockSpinner == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      ObrinixEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      FrameLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // Casting the root comes after all three lookups. A root of another type throws a
      // ClassCastException here.
      return new NavigationHeaderBinding((ConstraintLayout) rootView, blockSpinner, searchEdt,
          spinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
