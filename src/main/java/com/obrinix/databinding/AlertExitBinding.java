/*
 * Wraps the alert_exit layout, which has no bound child views, so only its RelativeLayout root is
 * kept. inflate builds the tree and passes it to bind, which rejects null and casts the view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinix.R;

public final class AlertExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AlertExitBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it; otherwise
    // the view stays detached.
    View root = inflater.inflate(R.layout.alert_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertExitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another class makes this cast throw ClassCastException.
    return new AlertExitBinding((RelativeLayout) rootView);
  }
}
