/*
 * Binds the SMS package detail layout, a FrameLayout root that holds one RecyclerView. The inflate
 * overloads inflate the layout without attaching it, add it to the parent when asked, and pass it
 * to bind. bind fails with a NullPointerException naming the id if the RecyclerView is absent. The
 * public root field and getRoot() hold the same FrameLayout.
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

public final class FragmentSmsPackageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root view in for both.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentSmsPackageDetailBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSmsPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs to
    // cast to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_sms_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsPackageDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // This is the only child that is looked up, so it is the only id the exception below can
      // ever report.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not searched for; it is used directly, so it can never be reported as missing.
      FrameLayout root = (FrameLayout) rootView;

      // A root of any type other than FrameLayout throws ClassCastException here, not the
      // NullPointerException below.
      return new FragmentSmsPackageDetailBinding((FrameLayout) rootView, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
