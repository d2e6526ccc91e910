/*
 * Inflates the fragment_create_apartment_step_2 layout, whose root is a NestedScrollView, and
 * binds its block-count spinner and RecyclerView. Both inflate overloads delegate to bind, which
 * checks that both children exist and otherwise throws a NullPointerException naming the missing
 * one.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomSpinner;

public final class FragmentCreateApartmentStep2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomSpinner blockCountSp;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCreateApartmentStep2Binding(@NonNull NestedScrollView rootView,
      @NonNull CustomSpinner blockCountSp, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blockCountSp = blockCountSp;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateApartmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateApartmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_apartment_step_2, parent, false);
    // attachToParent true requires a non-null parent; the view is inflated detached and added here
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateApartmentStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // blockCountSp is checked first, so when both views are missing the exception names
      // blockCountSp rather than recyclerView.
      id = R.id.blockCountSp;
      CustomSpinner blockCountSp = ViewBindings.findChildViewById(rootView, id);
      if (blockCountSp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentCreateApartmentStep2Binding((NestedScrollView) rootView, blockCountSp,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
