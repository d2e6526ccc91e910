/*
 * Binds the layout_falert layout, a FrameLayout whose ten required descendants are a
 * ConstraintLayout, a CircleImageView, three ObrinixTextViews, four FrameLayouts and a
 * RelativeLayout. The inflate overloads create the tree and pass it to bind. bind resolves the ids
 * one by one in field order, and the first absent id stops the search and is reported in a
 * NullPointerException. A returned binding therefore always has every field set. Here the root
 * field is a child found under R.id.root, not the top view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFalertBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot(); it is distinct from the root field below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout buttonRoot;

  @NonNull
  public final CircleImageView falertIcon;

  @NonNull
  public final ObrinixTextView falertNegativeButton;

  @NonNull
  public final ObrinixTextView falertPositiveButton;

  @NonNull
  public final ObrinixTextView falertSingleButton;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayoutFalert;

  @NonNull
  public final FrameLayout frameLayoutLoader;

  /**
   * Found with findChildViewById, which searches below rootView. This RelativeLayout is therefore
   * never the top FrameLayout itself.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Private: only bind builds an instance, after every lookup has succeeded.
   */
  private LayoutFalertBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout buttonRoot,
      @NonNull CircleImageView falertIcon, @NonNull ObrinixTextView falertNegativeButton,
      @NonNull ObrinixTextView falertPositiveButton, @NonNull ObrinixTextView falertSingleButton,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull FrameLayout frameLayoutFalert, @NonNull FrameLayout frameLayoutLoader,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.buttonRoot = buttonRoot;
    this.falertIcon = falertIcon;
    this.falertNegativeButton = falertNegativeButton;
    this.falertPositiveButton = falertPositiveButton;
    this.falertSingleButton = falertSingleButton;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayoutFalert = frameLayoutFalert;
    this.frameLayoutLoader = frameLayoutLoader;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToRoot false. It therefore returns the
    // FrameLayout top view rather than the parent, and bind casts that view.
    View root = inflater.inflate(R.layout.layout_falert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFalertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest. For example, with both falert_icon and frameLayout3 absent, it reports
    // falert_icon.
    missingId: {
      ConstraintLayout buttonRoot = ViewBindings.findChildViewById(rootView, R.id.button_root);
      if (buttonRoot == null) {
        id = R.id.button_root;
        break missingId;
      }

      CircleImageView falertIcon = ViewBindings.findChildViewById(rootView, R.id.falert_icon);
      if (falertIcon == null) {
        id = R.id.falert_icon;
        break missingId;
      }

      ObrinixTextView falertNegativeButton = ViewBindings.findChildViewById(rootView, R.id.falert_negative_button);
      if (falertNegativeButton == null) {
        id = R.id.falert_negative_button;
        break missingId;
      }

      ObrinixTextView falertPositiveButton = ViewBindings.findChildViewById(rootView, R.id.falert_positive_button);
      if (falertPositiveButton == null) {
        id = R.id.falert_positive_button;
        break missingId;
      }

      ObrinixTextView falertSingleButton = ViewBindings.findChildViewById(rootView, R.id.falert_single_button);
      if (falertSingleButton == null) {
        id = R.id.falert_single_button;
        break missingId;
      }

      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, R.id.frameLayout2);
      if (frameLayout2 == null) {
        id = R.id.frameLayout2;
        break missingId;
      }

      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, R.id.frameLayout3);
      if (frameLayout3 == null) {
        id = R.id.frameLayout3;
        break missingId;
      }

      FrameLayout frameLayoutFalert = ViewBindings.findChildViewById(rootView, R.id.frameLayoutFalert);
      if (frameLayoutFalert == null) {
        id = R.id.frameLayoutFalert;
        break missingId;
      }

      FrameLayout frameLayoutLoader = ViewBindings.findChildViewById(rootView, R.id.frameLayoutLoader);
      if (frameLayoutLoader == null) {
        id = R.id.frameLayoutLoader;
        break missingId;
      }

      // This is the last check. Once it succeeds all ten children are known, and the FrameLayout
      // cast below is the only remaining way to fail.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        id = R.id.root;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout, the type
      // getRoot() returns.
      return new LayoutFalertBinding((FrameLayout) rootView, buttonRoot, falertIcon,
          falertNegativeButton, falertPositiveButton, falertSingleButton, frameLayout2, frameLayout3,
          frameLayoutFalert, frameLayoutLoader, root);
    }
    // Reached only through a break, so id always holds one of the ten ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
