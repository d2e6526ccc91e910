/*
 * Wraps the alert_turn_off_vpn layout, whose FrameLayout root has no child views bound by id. bind
 * therefore performs no lookups and only checks and casts the root it is given.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinix.R;

public final class AlertTurnOffVpnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AlertTurnOffVpnBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTurnOffVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTurnOffVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_turn_off_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTurnOffVpnBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds. Without this check, a null
    // root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlertTurnOffVpnBinding((FrameLayout) rootView);
  }
}
