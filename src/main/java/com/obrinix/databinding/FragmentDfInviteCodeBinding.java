/*
 * Holds typed references to the invite code layout under a FrameLayout root: cancel, header and
 * save text views, a CustomEditText, a LinearLayout, a second FrameLayout and a ProgressBar. Both
 * inflate overloads inflate the layout and pass it to bind. bind checks seven child ids in a fixed
 * order and constructs the binding only once all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentDfInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView cancelView;

  @NonNull
  public final ObrinixTextView headerTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Found by child lookup, so it is a descendant of the root and a different view from root, even
   * though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final CustomEditText paymentTitleEdt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same view as the private rootView returned by getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView saveView;

  private FragmentDfInviteCodeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDfInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's FrameLayout root. A
    // given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_df_invite_code, parent, false);
    // Manual attaching requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // The order is cancelView, headerTitle, linearLayout3, loadingView, paymentTitleEdt,
    // progressBar, saveView. For example, if headerTitle and saveView are both absent, id is left
    // at R.id.headerTitle.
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

      // Cast instead of looked up, because the child search never matches rootView. A
      // non-FrameLayout root throws ClassCastException here, before saveView is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.saveView;
      ObrinixTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded; rootView is passed twice, once as the
      // private root and once as the public root field.
      return new FragmentDfInviteCodeBinding((FrameLayout) rootView, cancelView, headerTitle,
          linearLayout3, loadingView, paymentTitleEdt, progressBar, root, saveView);
    }
    // Resolves the id still held from the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
