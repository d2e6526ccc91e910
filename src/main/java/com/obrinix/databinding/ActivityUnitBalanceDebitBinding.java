/*
 * Plain view binding for activity_unit_balance_debit, with no data binding cycle. It holds the
 * root FrameLayout plus an EmptyView and a RecyclerView found by id. Both inflate overloads end in
 * bind, which looks up the two children and either builds the binding or throws, naming the first
 * child it could not find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.EmptyView;

public final class ActivityUnitBalanceDebitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityUnitBalanceDebitBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBalanceDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBalanceDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the view by hand when attachToParent is set. If
    // that flag is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_unit_balance_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBalanceDebitBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found.
    int id;
    // Lookups run in order inside the labeled block, and a miss breaks out with id still set to
    // that view. A root that holds emptyView but no recyclerView therefore reports recyclerView.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityUnitBalanceDebitBinding((FrameLayout) rootView, emptyView, recyclerView);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
