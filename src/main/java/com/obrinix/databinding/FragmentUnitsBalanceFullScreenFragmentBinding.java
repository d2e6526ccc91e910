/*
 * Wraps the full-screen units balance layout: a FrameLayout root holding two RecyclerViews, a text
 * view used as the empty view, and a ProgressBar. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and hand it to bind. bind resolves all four
 * children by id and builds the object only when none is missing. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class FragmentUnitsBalanceFullScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ObrinixTextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentUnitsBalanceFullScreenFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull ObrinixTextView emptyView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitsBalanceFullScreenFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitsBalanceFullScreenFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; the root is added afterwards so that
    // bind receives the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_units_balance_full_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitsBalanceFullScreenFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The order is categoryRv, emptyView, progressBar, recyclerView. If, for instance, the
    // ProgressBar and the list are both gone, only progressBar appears in the message.
    missingId: {
      id = R.id.categoryRv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      // emptyView here must be a ObrinixTextView; a different view type under this id fails at
      // the assignment.
      id = R.id.emptyView;
      ObrinixTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ProgressBar is required like the lists, so a layout that drops it cannot be bound at
      // all.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Past all four checks, the only remaining failure is a ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentUnitsBalanceFullScreenFragmentBinding((FrameLayout) rootView, categoryRv,
          emptyView, progressBar, recyclerView);
    }
    // The numeric id left in id from the failed lookup is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
