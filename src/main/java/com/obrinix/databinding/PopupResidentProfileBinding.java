/*
 * Wraps the popup_resident_profile layout, a LinearLayout root holding two ConstraintLayouts and a
 * text view, and gives direct access to those children through public fields. Both inflate methods
 * end in bind. bind looks up each child by id and builds the binding only when every one is found;
 * otherwise it throws an exception naming the first missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class PopupResidentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chatView;

  @NonNull
  public final ObrinixTextView textView14;

  @NonNull
  public final ConstraintLayout unitDetailView;

  private PopupResidentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chatView, @NonNull ObrinixTextView textView14,
      @NonNull ConstraintLayout unitDetailView) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.textView14 = textView14;
    this.unitDetailView = unitDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResidentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResidentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params that match it without adding the
    // view, so the view is attached only in the branch below; that branch needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.popup_resident_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResidentProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed: if
    // chatView is found but textView14 is not, the message names textView14 and unitDetailView is
    // never searched.
    missingId: {
      id = R.id.chatView;
      ConstraintLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.textView14;
      ObrinixTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.unitDetailView;
      ConstraintLayout unitDetailView = ViewBindings.findChildViewById(rootView, id);
      if (unitDetailView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new PopupResidentProfileBinding((LinearLayout) rootView, chatView, textView14,
          unitDetailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
