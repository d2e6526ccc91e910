/*
 * Gives typed access to the views of the fragment_df_receipt_reject layout: an ObrinixEditText, a
 * RecyclerView, a CardView, a MaterialButton, a progress bar and a FrameLayout, all under a
 * FrameLayout root. inflate builds the tree and hands it to bind, which resolves the six child ids
 * in a fixed order and throws naming the first one that is absent. Only when all are found does it
 * call the private constructor. getRoot and the field root return the same view.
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

public final class FragmentDfReceiptRejectBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Private, so a binding always holds the non-null views found by bind.
   */
  private FragmentDfReceiptRejectBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDfReceiptRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without its layout_ attributes
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfReceiptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; addView then attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_df_receipt_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfReceiptRejectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A null lookup breaks out of this block, skipping the return, with id left on the failing
    // view.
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

      // Cast rather than found, since it is the bound view itself; it sits between the progressBar
      // and searchView lookups, so a wrong root type is caught only after the first four children
      // pass.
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

      return new FragmentDfReceiptRejectBinding((FrameLayout) rootView, inputEdt, loadingView,
          predefineRv, progressBar, root, searchView, submitBtn);
    }
    // Example: if only submitBtn is absent, five lookups succeed, id ends as R.id.submitBtn and
    // the message names package:id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
