/*
 * Exposes each view of the activity_manager_panel layout that has an id as a final field on a
 * ViewDataBinding, with no bindable variable. Static inflate methods inflate that layout, with or
 * without a parent, and bind methods wrap a tree that is already inflated. Each routes to
 * ViewDataBinding's inflateInternal or bind with this layout resource and a binding component,
 * using the default component when none is given. The implementing subclass finds the views and
 * passes them to the constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.circleMenu.CircleMenuView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityManagerPanelBinding extends ViewDataBinding {
  @NonNull
  public final ObrinixTextView apartmentName;

  @NonNull
  public final ImageView arrowView;

  /**
   * Holds the binding of the included back layout, built from that included view, rather than a
   * raw view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CircleMenuView circleMenuView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView faqImg;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView kenBurnsView;

  @NonNull
  public final RecyclerView panelRv;

  @NonNull
  public final ObrinixTextView progressPercentTv;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final ProgressBar setupProgress;

  @NonNull
  public final FrameLayout obrinixView;

  /**
   * Arguments are positional and each is stored in the field of the same name, so callers must
   * keep this order. _localFieldCount sets how many observable slots the base class tracks.
   */
  protected ActivityManagerPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ObrinixTextView apartmentName, ImageView arrowView, BackBinding back,
      CircleMenuView circleMenuView, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout2, ExpandableLayout expandableLayout, ImageView faqImg,
      ImageView imageView3, ConstraintLayout itemRoot, ImageView kenBurnsView,
      RecyclerView panelRv, ObrinixTextView progressPercentTv, LinearLayout progressView,
      ProgressBar setupProgress, FrameLayout obrinixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentName = apartmentName;
    this.arrowView = arrowView;
    this.back = back;
    this.circleMenuView = circleMenuView;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout2 = constraintLayout2;
    this.expandableLayout = expandableLayout;
    this.faqImg = faqImg;
    this.imageView3 = imageView3;
    this.itemRoot = itemRoot;
    this.kenBurnsView = kenBurnsView;
    this.panelRv = panelRv;
    this.progressPercentTv = progressPercentTv;
    this.progressView = progressView;
    this.setupProgress = setupProgress;
    this.obrinixView = obrinixView;
  }

  @NonNull
  public static ActivityManagerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerPanelBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied to any container.
    return ViewDataBinding.<ActivityManagerPanelBinding>inflateInternal(inflater, R.layout.activity_manager_panel, null, false, component);
  }

  @NonNull
  public static ActivityManagerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding still
    // refers to the inflated views.
    return ViewDataBinding.<ActivityManagerPanelBinding>inflateInternal(inflater, R.layout.activity_manager_panel, root, attachToRoot, component);
  }

  public static ActivityManagerPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerPanelBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_manager_panel, since bind is called
    // with that layout id.
    return (ActivityManagerPanelBinding)bind(component, view, R.layout.activity_manager_panel);
  }
}
