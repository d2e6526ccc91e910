/*
 * Gives typed access to the views of the fragment_df_payment_title layout. Callers either inflate
 * it, which builds the view tree and binds it, or call bind on a tree they already hold. bind
 * resolves each id in turn and either returns a filled binding or throws naming the first absent
 * id. Its public field root and the value of getRoot are the same FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDfPaymentTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView cancelView;

  @NonNull
  public final ObrinixTextView headerTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final CustomEditText paymentTitleEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView saveView;

  /**
   * Reachable only through bind, which ensures that none of the nine views passed in is null.
   */
  private FragmentDfPaymentTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView cancelView, @NonNull ObrinixTextView headerTitle,
      @NonNull LinearLayout linearLayout3, @NonNull FrameLayout loadingView,
      @NonNull CustomEditText paymentTitleEdt, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout root, @NonNull ObrinixTextView saveView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.headerTitle = headerTitle;
    this.linearLayout3 = linearLayout3;
    this.loadingView = loadingView;
    this.paymentTitleEdt = paymentTitleEdt;
    this.progressBar = progressBar;
    this.root = root;
    this.saveView = saveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDfPaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching; the returned root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's
    // LayoutParams type; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_df_payment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfPaymentTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before its lookup; a null result breaks out of this block, skipping the
    // constructor call and leaving id on the failing view.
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

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.paymentTitleEdt;
      CustomEditText paymentTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleEdt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because it is the bound view itself; any root that is not
      // a FrameLayout fails here with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.saveView;
      ObrinixTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      return new FragmentDfPaymentTitleBinding((FrameLayout) rootView, cancelView, headerTitle,
          linearLayout3, loadingView, paymentTitleEdt, progressBar, root, saveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view up to progressBar is found but saveView is not, the exception reads
    // Missing required view with ID: followed by a name of the form package:id/saveView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
