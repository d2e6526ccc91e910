/*
 * Gives typed access to a LinearLayout-rooted layout holding three ObrinixTextView children found
 * as amountTv, currencyTv and titleTv. The inflate overloads create the tree and pass its root to
 * bind. bind looks each child up by id in that order and returns an instance only when all three
 * exist; otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewAmountTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final ObrinixTextView currencyTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ViewAmountTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView amountTv, @NonNull ObrinixTextView currencyTv,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.currencyTv = currencyTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a container: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that root is the layout's own top view, which bind
    // expects, and not parent.
    View root = inflater.inflate(R.layout.view_amount_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amountTv, currencyTv, titleTv; if amountTv is present and currencyTv absent, the
    // break leaves id at R.id.currencyTv and titleTv is never checked.
    missingId: {
      id = R.id.amountTv;
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      ObrinixTextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ViewAmountTextViewBinding((LinearLayout) rootView, amountTv, currencyTv, titleTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
