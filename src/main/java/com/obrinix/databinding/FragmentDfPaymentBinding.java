/*
 * Binds the fragment_df_payment layout to typed fields so callers reach its views without looking
 * them up again. Both inflate overloads build the layout and then call bind. bind finds each child
 * by id and stops with a NullPointerException naming the first id it cannot find; otherwise it
 * passes every view to the private constructor. The root FrameLayout is held twice, privately as
 * rootView for getRoot and publicly as root, and both point at the same object.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDfPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same FrameLayout in the public field root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView cancelView;

  @NonNull
  public final ObrinixTextView headerTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final CustomEditText paymentIdEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView saveView;

  @NonNull
  public final RecyclerView sourceRV;

  /**
   * Private, so instances come only from bind, after each argument has been found and checked for
   * null.
   */
  private FragmentDfPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView cancelView, @NonNull ObrinixTextView headerTitle,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout listView,
      @NonNull FrameLayout loadingView, @NonNull CustomEditText paymentIdEdt,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout root,
      @NonNull ObrinixTextView saveView, @NonNull RecyclerView sourceRV) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.headerTitle = headerTitle;
    this.linearLayout3 = linearLayout3;
    this.listView = listView;
    this.loadingView = loadingView;
    this.paymentIdEdt = paymentIdEdt;
    this.progressBar = progressBar;
    this.root = root;
    this.saveView = saveView;
    this.sourceRV = sourceRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no LayoutParams type to build, so layout_ attributes on the
   * root of the layout are not applied.
   */
  @NonNull
  public static FragmentDfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type; attachToRoot
    // stays false so inflate returns the layout's root rather than the parent, and attaching is
    // done by hand.
    View root = inflater.inflate(R.layout.fragment_df_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and id is set before each one, so after a break it holds the id
    // of the first view that was not found.
    missingId: {
      id = R.id.cancelView;
      ObrinixTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      ObrinixTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.paymentIdEdt;
      CustomEditText paymentIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdEdt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is the bound view itself, not a child, so it is taken by cast; a root that is not
      // a FrameLayout throws ClassCastException here instead of the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.saveView;
      ObrinixTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.sourceRV;
      RecyclerView sourceRV = ViewBindings.findChildViewById(rootView, id);
      if (sourceRV == null) {
        break missingId;
      }

      return new FragmentDfPaymentBinding((FrameLayout) rootView, cancelView, headerTitle,
          linearLayout3, listView, loadingView, paymentIdEdt, progressBar, root, saveView,
          sourceRV);
    }
    // Example: with cancelView present and headerTitle absent, id is R.id.headerTitle, and the
    // message ends with a name of the form package:id/headerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
