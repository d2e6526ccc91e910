/*
 * Inflates alert_save_pdf_success and binds its ConstraintLayout root and four required text
 * views: hintTv, laterView, seeView and shareView. bind looks them up one by one in a fixed order
 * and stops at the first that is absent, so only a complete tree reaches the private constructor.
 * The inflate overloads only build the tree and delegate to bind.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class AlertSavePdfSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView hintTv;

  @NonNull
  public final ObrinixTextView laterView;

  @NonNull
  public final ObrinixTextView seeView;

  @NonNull
  public final ObrinixTextView shareView;

  private AlertSavePdfSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView hintTv, @NonNull ObrinixTextView laterView,
      @NonNull ObrinixTextView seeView, @NonNull ObrinixTextView shareView) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.laterView = laterView;
    this.seeView = seeView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSavePdfSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSavePdfSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done by addView below, and
    // passing parent only lets the inflater give the root matching layout params.
    View root = inflater.inflate(R.layout.alert_save_pdf_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSavePdfSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order sets which id the error names. If both seeView and shareView are absent,
    // the block exits at seeView and the message names seeView's resource.
    missingId: {
      id = R.id.hintTv;
      ObrinixTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.laterView;
      // findChildViewById returns whatever type the caller expects. If the view with this id is
      // not a ObrinixTextView, the assignment throws ClassCastException instead of reaching the
      // null check.
      ObrinixTextView laterView = ViewBindings.findChildViewById(rootView, id);
      if (laterView == null) {
        break missingId;
      }

      id = R.id.seeView;
      ObrinixTextView seeView = ViewBindings.findChildViewById(rootView, id);
      if (seeView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ObrinixTextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      return new AlertSavePdfSuccessBinding((ConstraintLayout) rootView, hintTv, laterView, seeView,
          shareView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, so id holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
