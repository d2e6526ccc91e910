/*
 * Binds the circle_menu layout into an existing parent rather than into a root of its own: inflate
 * attaches the layout's views to parent and then binds parent itself. bind requires a
 * FloatingActionButton and a RingEffectView below rootView and throws a NullPointerException
 * naming the first absent ID. getRoot() therefore returns the view the caller supplied.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.circleMenu.RingEffectView;

public final class CircleMenuBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view the caller passed, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton circleMenuMainButton;

  @NonNull
  public final RingEffectView ringView;

  private CircleMenuBinding(@NonNull View rootView,
      @NonNull FloatingActionButton circleMenuMainButton, @NonNull RingEffectView ringView) {
    this.rootView = rootView;
    this.circleMenuMainButton = circleMenuMainButton;
    this.ringView = ringView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one inflate overload exists because a parent is required. The two-argument inflater call
   * attaches the layout to parent, so no addView is needed.
   */
  @NonNull
  public static CircleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.circle_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static CircleMenuBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.circle_menu_main_button;
      FloatingActionButton circleMenuMainButton = ViewBindings.findChildViewById(rootView, id);
      if (circleMenuMainButton == null) {
        break missingId;
      }

      id = R.id.ring_view;
      RingEffectView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      return new CircleMenuBinding(rootView, circleMenuMainButton, ringView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
