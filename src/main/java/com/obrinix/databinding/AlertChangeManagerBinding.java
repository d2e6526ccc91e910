/*
 * Wraps the alert_change_manager layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate creates the tree and passes it to bind, which checks for null and
 * casts.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinix.R;

public final class AlertChangeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AlertChangeManagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertChangeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertChangeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_change_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertChangeManagerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard; a null view fails here
    // with the message "rootView" instead of being stored as a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlertChangeManagerBinding((LinearLayout) rootView);
  }
}
