/*
 * Gives typed access to the views of R.layout.activity_sharing_view. These include a CardView, six
 * ObrinixTextView fields, two ImageView fields, a LinearLayout named shareBtn and a nested back
 * binding. The inflate overloads create the tree, and the bind overloads attach to one already
 * inflated. Each path goes through a ViewDataBinding helper that returns a concrete subclass,
 * which passes the views to the protected constructor to be stored. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivitySharingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView apartmentImg;

  @NonNull
  public final ObrinixTextView apartmentNameTv;

  /**
   * back is a nested binding rather than a View, and its own views are reached through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ObrinixTextView filterDateTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ObrinixTextView sectionNameTv;

  /**
   * shareBtn is a LinearLayout, not a Button, so a click listener for it goes on the whole layout.
   */
  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitNameTv;

  @NonNull
  public final ObrinixTextView unitPlaque;

  /**
   * Arguments must arrive in this order. Six ObrinixTextView and two ImageView parameters share
   * types, so a swap still compiles but binds the wrong views.
   */
  protected ActivitySharingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView apartmentImg, ObrinixTextView apartmentNameTv,
      BackBinding back, CardView cardView, ObrinixTextView dateTv,
      ObrinixTextView filterDateTv, ImageView imageView, NestedScrollView scrollView,
      ObrinixTextView sectionNameTv, LinearLayout shareBtn, Toolbar toolbar,
      ObrinixTextView unitNameTv, ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentImg = apartmentImg;
    this.apartmentNameTv = apartmentNameTv;
    this.back = back;
    this.cardView = cardView;
    this.dateTv = dateTv;
    this.filterDateTv = filterDateTv;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.sectionNameTv = sectionNameTv;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.unitNameTv = unitNameTv;
    this.unitPlaque = unitPlaque;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivitySharingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingViewBinding>inflateInternal(inflater, R.layout.activity_sharing_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached until the caller adds it.
   */
  @NonNull
  public static ActivitySharingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingViewBinding>inflateInternal(inflater, R.layout.activity_sharing_view, null, false, component);
  }

  /**
   * The view must be the root of an R.layout.activity_sharing_view tree, because the result is
   * cast to this type.
   */
  public static ActivitySharingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharingViewBinding)bind(component, view, R.layout.activity_sharing_view);
  }
}
