/*
 * Binds the view_panel_item layout, rooted in a ConstraintLayout, to typed fields for its card,
 * guideline, badge, image and text children. The one-argument inflate calls the three-argument one
 * with no parent and no attach; that overload inflates, optionally attaches and hands the root to
 * bind. bind checks badgeTv, badgeView, cardRoot, guideline4, itemImg and itemTv in that order and
 * names the first missing one in its exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewPanelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ObrinixTextView itemTv;

  /**
   * Filled from the cast root in bind rather than from a lookup, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewPanelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView badgeTv, @NonNull CardView badgeView,
      @NonNull CardView cardRoot, @NonNull Guideline guideline4, @NonNull ImageView itemImg,
      @NonNull ObrinixTextView itemTv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.cardRoot = cardRoot;
    this.guideline4 = guideline4;
    this.itemImg = itemImg;
    this.itemTv = itemTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badgeTv;
      // findChildViewById returns a generic type, so a view under this id that is not an
      // ObrinixTextView throws ClassCastException at this assignment instead of reaching the null
      // check.
      ObrinixTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      CardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemTv;
      ObrinixTextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewPanelItemBinding((ConstraintLayout) rootView, badgeTv, badgeView, cardRoot,
          guideline4, itemImg, itemTv, root);
    }
    // If only itemTv is absent, the first five lookups succeed and the message names the itemTv id
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
