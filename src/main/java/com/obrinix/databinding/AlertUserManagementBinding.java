/*
 * Binds the alert_user_management layout: a LinearLayout root with a roleSp spinner and two edit
 * fields, userEdt and userNameEdt. bind walks the three ids in that order under one labelled
 * block, storing each id before its lookup so the shared error path can name the first missing
 * view. inflate only creates the tree and delegates to bind, and the constructor is private, so
 * each instance carries non-null views.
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
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;

public final class AlertUserManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSpinner roleSp;

  @NonNull
  public final CustomEditText userEdt;

  @NonNull
  public final CustomEditText userNameEdt;

  private AlertUserManagementBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinner roleSp,
      @NonNull CustomEditText userEdt, @NonNull CustomEditText userNameEdt) {
    this.rootView = rootView;
    this.roleSp = roleSp;
    this.userEdt = userEdt;
    this.userNameEdt = userNameEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields the same attached tree as
    // letting the inflater attach. It also keeps the returned view as the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.alert_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertUserManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.roleSp;
      CustomSpinner roleSp = ViewBindings.findChildViewById(rootView, id);
      if (roleSp == null) {
        break missingId;
      }

      id = R.id.userEdt;
      CustomEditText userEdt = ViewBindings.findChildViewById(rootView, id);
      if (userEdt == null) {
        break missingId;
      }

      id = R.id.userNameEdt;
      // This is the last lookup; reaching the return below means all three ids were found.
      CustomEditText userNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdt == null) {
        break missingId;
      }

      return new AlertUserManagementBinding((LinearLayout) rootView, roleSp, userEdt, userNameEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
