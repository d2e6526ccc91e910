/*
 * Inflates the fragment_dashboard_list layout under a LinearLayout root and binds its RecyclerView
 * and the titleHeader text view. bind checks recyclerView first and titleHeader second and throws
 * a NullPointerException with the first missing name, so a returned binding always holds both.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDashboardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixTextView titleHeader;

  private FragmentDashboardListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ObrinixTextView titleHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and the root's layout parameters left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; attaching, when asked for, is
    // done with the addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      ObrinixTextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDashboardListBinding((LinearLayout) rootView, recyclerView, titleHeader);
    }
    // id still holds the identifier of the failed lookup, such as R.id.titleHeader when only the
    // header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
