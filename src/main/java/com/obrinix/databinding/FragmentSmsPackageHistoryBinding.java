/*
 * Binds the SMS package history layout: a FrameLayout root and the one RecyclerView inside it. The
 * inflate overloads inflate the layout, attach the root to the parent only on request, and then
 * call bind. bind builds the object once the RecyclerView is found, and otherwise throws a
 * NullPointerException that names its id. The root field and getRoot() return the same view.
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

public final class FragmentSmsPackageHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView; bind passes the cast root view in for both arguments.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentSmsPackageHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflation, so bind sees the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_package_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsPackageHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The RecyclerView is the only child that is required, so a failure here is the only route
      // to the exception.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken from the argument, not looked up, and the cast fails with
      // ClassCastException for any non-FrameLayout root.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentSmsPackageHistoryBinding((FrameLayout) rootView, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
