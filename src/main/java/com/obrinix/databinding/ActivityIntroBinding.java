/*
 * View binding for activity_intro, the screen with a ViewPager, a TabLayout indicator, next and
 * get-started buttons, and a skip text view. bind searches under the root for each required id in
 * turn, and it builds the binding only if every view is present. At the first view that is
 * missing, it leaves a labeled block and throws an exception that names that id. inflate always
 * goes through bind, so a layout that lacks any of these views fails at inflation.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ObrinixTextView tvSkip;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGetStarted, @NonNull AppCompatButton btnNext,
      @NonNull ViewPager screenViewpager, @NonNull TabLayout tabIndicator,
      @NonNull ObrinixTextView tvSkip) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned for bind, and it
    // is attached separately below.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block. For example, if tab_indicator is absent,
    // control reaches the throw with id set to R.id.tab_indicator.
    missingId: {
      id = R.id.btn_get_started;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      ObrinixTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed, and the cast assumes the layout root
      // is a RelativeLayout.
      return new ActivityIntroBinding((RelativeLayout) rootView, btnGetStarted, btnNext,
          screenViewpager, tabIndicator, tvSkip);
    }
    // Converts the numeric id to its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
