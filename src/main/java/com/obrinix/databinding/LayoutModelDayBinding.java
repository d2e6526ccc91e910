/*
 * Exposes two ImageViews from the day layout, doneView and polarisNotificationView, under a
 * LinearLayout root. Each inflate overload loads R.layout.layout_model_day and passes the root to
 * bind. bind looks up both images by id and either returns a full binding or throws.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class LayoutModelDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView doneView;

  @NonNull
  public final ImageView polarisNotificationView;

  private LayoutModelDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView doneView,
      @NonNull ImageView polarisNotificationView) {
    this.rootView = rootView;
    this.doneView = doneView;
    this.polarisNotificationView = polarisNotificationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModelDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModelDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_model_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModelDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // doneView is checked first, so if both images are absent the exception names R.id.doneView.
    // The id is set only on the failure branch, right before the break.
    missingId: {
      ImageView doneView = ViewBindings.findChildViewById(rootView, R.id.doneView);
      if (doneView == null) {
        id = R.id.doneView;
        break missingId;
      }

      ImageView polarisNotificationView = ViewBindings.findChildViewById(rootView,
          R.id.polarisNotificationView);
      if (polarisNotificationView == null) {
        id = R.id.polarisNotificationView;
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after both
      // lookups succeeded.
      return new LayoutModelDayBinding((LinearLayout) rootView, doneView, polarisNotificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
