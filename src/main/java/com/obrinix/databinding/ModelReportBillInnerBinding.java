/*
 * Wraps the model_report_bill_inner layout, a ConstraintLayout with a FrameLayout, a Guideline and
 * two ObrinixTextView fields. The inflate overloads inflate the layout and call bind. bind
 * resolves all four children by ID and builds the binding through the private constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelReportBillInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * A ConstraintLayout Guideline, a helper that positions siblings and is not drawn, exposed like
   * the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ObrinixTextView textView;

  @NonNull
  public final ObrinixTextView textView2;

  private ModelReportBillInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout4, @NonNull Guideline guideline,
      @NonNull ObrinixTextView textView, @NonNull ObrinixTextView textView2) {
    this.rootView = rootView;
    this.frameLayout4 = frameLayout4;
    this.guideline = guideline;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelReportBillInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReportBillInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that addView alone attaches; with attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.model_report_bill_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReportBillInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its search, so a break leaves id on the first view not
    // found. The search order is frameLayout4, guideline, textView, textView2.
    missingId: {
      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView;
      ObrinixTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      ObrinixTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a non-ConstraintLayout root
      // with all children present throws ClassCastException.
      return new ModelReportBillInnerBinding((ConstraintLayout) rootView, frameLayout4, guideline,
          textView, textView2);
    }
    // Reached only through a break; the resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
