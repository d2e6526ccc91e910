/*
 * Gives typed access to the four text views dayTv, hourTv, minuteTv and secondTv of the
 * view_count_down_view layout, together with its LinearLayout root. The inflate overloads create
 * the layout and delegate to bind. bind collects all four views by id or throws naming the first
 * one absent, and the binding then simply holds them.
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

public final class ViewCountDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView dayTv;

  @NonNull
  public final ObrinixTextView hourTv;

  @NonNull
  public final ObrinixTextView minuteTv;

  @NonNull
  public final ObrinixTextView secondTv;

  private ViewCountDownViewBinding(@NonNull LinearLayout rootView, @NonNull ObrinixTextView dayTv,
      @NonNull ObrinixTextView hourTv, @NonNull ObrinixTextView minuteTv,
      @NonNull ObrinixTextView secondTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.hourTv = hourTv;
    this.minuteTv = minuteTv;
    this.secondTv = secondTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching, so the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the result is the inflated root, not the parent; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_count_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run dayTv, hourTv, minuteTv, secondTv; if several are missing, the error names
      // only the first one in that order.
      id = R.id.dayTv;
      ObrinixTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.hourTv;
      ObrinixTextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.minuteTv;
      ObrinixTextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.secondTv;
      ObrinixTextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewCountDownViewBinding((LinearLayout) rootView, dayTv, hourTv, minuteTv,
          secondTv);
    }
    // id still holds the value set just before the failed lookup, so a missing minuteTv is
    // reported as minuteTv even though dayTv and hourTv were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
