/*
 * Turns the view_more layout into a typed holder for its badge text, badge card, image and root
 * views. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * throws on the first one it cannot find, so a binding exists only when all of them were found.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ConstraintLayout moreBtn;

  private ViewMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ObrinixTextView badgeTv,
      @NonNull CardView badgeView, @NonNull ImageView imageView18,
      @NonNull ConstraintLayout moreBtn) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.imageView18 = imageView18;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so parent only lends its layout
    // params during inflation; the add happens below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      // moreBtn needs no lookup because it is the root itself, the same object getRoot returns;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout moreBtn = (ConstraintLayout) rootView;

      return new ViewMoreBinding((ConstraintLayout) rootView, badgeTv, badgeView, imageView18,
          moreBtn);
    }
    // id still holds the lookup that failed, e.g. R.id.imageView18 when badgeTv and badgeView were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
