/*
 * Wraps the view_date_range_picker layout, exposing its two buttons, a tab layout, a ViewPager2
 * and the root RelativeLayout. inflate creates the layout and calls bind, which must find all four
 * children by id before a binding is built. The same root can be reached both through getRoot()
 * and through the public root field.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;

public final class ViewDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton negativeBtn;

  @NonNull
  public final MaterialButton positiveBtn;

  /**
   * Holds the very object getRoot() returns, so changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewDateRangePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton negativeBtn, @NonNull MaterialButton positiveBtn,
      @NonNull RelativeLayout root, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; because addView is called by hand afterwards,
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateRangePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run negativeBtn, positiveBtn, tabLayout, viewPager; the first null ends the
      // block with id left on that view.
      id = R.id.negativeBtn;
      MaterialButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      MaterialButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // root is cast rather than looked up, so it cannot fail as missing; a root of another type
      // throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewDateRangePickerBinding((RelativeLayout) rootView, negativeBtn, positiveBtn,
          root, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
