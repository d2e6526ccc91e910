/*
 * Holds the manager settings layout's RecyclerView and subscription status text under a
 * LinearLayout root. inflate loads R.layout.layout_manager_setting and calls bind. bind either
 * finds both children or throws a NullPointerException naming the first one that is absent.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class LayoutManagerSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixTextView subscriptionStatusTv;

  private LayoutManagerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ObrinixTextView subscriptionStatusTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subscriptionStatusTv = subscriptionStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only sets layout params. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_manager_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagerSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the toolbar and week bar bindings, id is assigned only on the failure branch, just
    // before the break. It still holds the id of the view whose lookup returned null. The recycler
    // is checked first, so if both children are absent, R.id.recyclerView is reported.
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      ObrinixTextView subscriptionStatusTv = ViewBindings.findChildViewById(rootView,
          R.id.subscription_status_tv);
      if (subscriptionStatusTv == null) {
        id = R.id.subscription_status_tv;
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is any other
      // type.
      return new LayoutManagerSettingBinding((LinearLayout) rootView, recyclerView,
          subscriptionStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
