/*
 * Gives typed access to the bsf_change_log_bsf layout: a FrameLayout root with a LinearLayout and
 * a RecyclerView. inflate builds the tree and passes it to bind, which finds both children by id
 * and either returns the binding or throws naming the first one missing.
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

import com.obrinix.R;

public final class BsfChangeLogBsfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final RecyclerView recyclerView;

  private BsfChangeLogBsfBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout componentsView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.componentsView = componentsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfChangeLogBsfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfChangeLogBsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the LayoutParams; it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bsf_change_log_bsf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfChangeLogBsfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.componentsView;
      LinearLayout componentsView = ViewBindings.findChildViewById(rootView, id);
      if (componentsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new BsfChangeLogBsfBinding((FrameLayout) rootView, componentsView, recyclerView);
    }
    // If componentsView is absent, recyclerView is never searched, so the message names only
    // componentsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
