/*
 * Gives typed access to the fourteen fields of R.layout.activity_setting_save_address, among them
 * two spinners, two edit texts, a MapView, a save button and a nested back binding. The inflate
 * overloads build the tree, and the bind overloads attach to one already inflated. In both cases a
 * ViewDataBinding helper returns a concrete subclass, which passes the found views to the
 * protected constructor, and each view is then held in a final field. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivitySettingSaveAddressBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText addressEdt;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomSpinner countySp;

  @NonNull
  public final ImageView imageView11;

  /**
   * map is a Google Maps MapView, a different object from the ConstraintLayout field named
   * mapView.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapFrameView;

  @NonNull
  public final ConstraintLayout mapView;

  @NonNull
  public final CustomEditText postalCodeEdt;

  @NonNull
  public final CustomSpinner provinceSp;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Its type is NestedScrollView, so callers get only scroll view methods on it, whatever the name
   * suggests.
   */
  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final ObrinixTextView textView19;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  /**
   * Arguments must arrive in this order. Pairs of the same type can be swapped without a compile
   * error but would bind the wrong views. These pairs are two CustomEditText, two CustomSpinner,
   * two ConstraintLayout and two ObrinixTextView.
   */
  protected ActivitySettingSaveAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText addressEdt, BackBinding back,
      CustomSpinner countySp, ImageView imageView11, MapView map, ConstraintLayout mapFrameView,
      ConstraintLayout mapView, CustomEditText postalCodeEdt, CustomSpinner provinceSp,
      MaterialButton saveBtn, NestedScrollView swipeRefreshLayout,
      ObrinixTextView textView19, Toolbar toolbar, ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdt = addressEdt;
    this.back = back;
    this.countySp = countySp;
    this.imageView11 = imageView11;
    this.map = map;
    this.mapFrameView = mapFrameView;
    this.mapView = mapView;
    this.postalCodeEdt = postalCodeEdt;
    this.provinceSp = provinceSp;
    this.saveBtn = saveBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  /**
   * When attachToRoot is true the tree is added to root and root's layout parameters apply. When
   * it is false, root only supplies those parameters.
   */
  @NonNull
  public static ActivitySettingSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSaveAddressBinding>inflateInternal(inflater, R.layout.activity_setting_save_address, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ActivitySettingSaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSaveAddressBinding>inflateInternal(inflater, R.layout.activity_setting_save_address, null, false, component);
  }

  /**
   * The view must be the root of an R.layout.activity_setting_save_address tree, because the
   * result is cast to this type.
   */
  public static ActivitySettingSaveAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSaveAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingSaveAddressBinding)bind(component, view, R.layout.activity_setting_save_address);
  }
}
