/*
 * Binds the custom_tab_item layout, a ConstraintLayout root holding a badge card, the badge's text
 * and a label. bind looks up the badge text, the badge card and the label in that order and builds
 * the object only when all three are present; otherwise it throws a NullPointerException naming
 * the first missing id. The label uses the platform's text1 id rather than one declared in the
 * app's resources.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class CustomTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final ObrinixTextView text1;

  private CustomTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ObrinixTextView badgeTv,
      @NonNull CardView badgeView, @NonNull ObrinixTextView text1) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the ConstraintLayout root that
    // bind casts; attaching happens afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.badgeTv;
      ObrinixTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      CardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // This is android.R.id.text1, the framework id, so a missing label is reported in the error
      // message as android:id/text1 rather than as an app id.
      id = android.R.id.text1;
      ObrinixTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of the wrong type surfaces as
      // ClassCastException only after every child was found.
      return new CustomTabItemBinding((ConstraintLayout) rootView, badgeTv, badgeView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
