/*
 * Binds the df_common_management_booking_reject layout, a FrameLayout root holding a text input, a
 * list, another FrameLayout, a progress bar, a card and a button. bind checks six child ids in
 * sequence and stops at the first miss, throwing a NullPointerException that names it. The root
 * field is filled by casting the root view rather than by an id lookup, so it and getRoot return
 * the same FrameLayout.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public final class DfCommonManagementBookingRejectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixEditText inputEdt;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView predefineRv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView, but public; bind assigns it by casting rather than by searching for
   * a child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final MaterialButton submitBtn;

  private DfCommonManagementBookingRejectBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixEditText inputEdt, @NonNull FrameLayout loadingView,
      @NonNull RecyclerView predefineRv, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout root, @NonNull CardView searchView, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.loadingView = loadingView;
    this.predefineRv = predefineRv;
    this.progressBar = progressBar;
    this.root = root;
    this.searchView = searchView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCommonManagementBookingRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCommonManagementBookingRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root comes back from inflate; parent only lends
    // layout parameters until it is attached below.
    View root = inflater.inflate(R.layout.df_common_management_booking_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCommonManagementBookingRejectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.inputEdt;
      ObrinixEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.predefineRv;
      RecyclerView predefineRv = ViewBindings.findChildViewById(rootView, id);
      if (predefineRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Sits between lookups without being one, so id still holds the progressBar id here; a root
      // that is not a FrameLayout throws ClassCastException before searchView and submitBtn are
      // checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.searchView;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as root.
      return new DfCommonManagementBookingRejectBinding((FrameLayout) rootView, inputEdt, loadingView,
          predefineRv, progressBar, root, searchView, submitBtn);
    }
    // For example, if only submitBtn is absent, every earlier lookup succeeds and the message ends
    // in id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
