/*
 * Binds the alert_add layout, a LinearLayout root holding a single CustomEditText, to a typed
 * object. The inflate overloads create the view tree and hand it to bind, which finds the edit
 * text once and stores it in a public field for the caller.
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

public final class AlertAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText addEdt;

  private AlertAddBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText addEdt) {
    this.rootView = rootView;
    this.addEdt = addEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addEdt;
      CustomEditText addEdt = ViewBindings.findChildViewById(rootView, id);
      if (addEdt == null) {
        break missingId;
      }

      return new AlertAddBinding((LinearLayout) rootView, addEdt);
    }
    // Only one id is checked, so reaching here always means addEdt was not found; getResourceName
    // turns the numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
