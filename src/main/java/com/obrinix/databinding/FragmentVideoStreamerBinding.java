/*
 * Holds typed references to the views of the fragment_video_streamer layout, whose top view is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and wraps the back child in its own BackBinding. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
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

public final class FragmentVideoStreamerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentVideoStreamerBinding(@NonNull LinearLayout rootView, @NonNull BackBinding back,
      @NonNull LinearLayout root, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStreamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attachToRoot is false, so it returns
    // the layout's top view rather than the parent. The view is added by hand below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_streamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStreamerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      View back;
      back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }
      // The nested binding is built from the found back view before titleTv is checked, so any
      // failure inside BackBinding.bind surfaces first.
      BackBinding backBinding = BackBinding.bind(back);

      // root is the same object as rootView and getRoot(), not a child found by id. The cast
      // throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        id = R.id.titleTv;
        break missingId;
      }

      return new FragmentVideoStreamerBinding((LinearLayout) rootView, backBinding, root, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
