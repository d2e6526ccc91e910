/*
 * Gives code a typed handle on the views of R.layout.activity_obrinix_map. The inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a tree that already exists.
 * Every path ends in a ViewDataBinding helper that returns a concrete subclass, and that subclass
 * passes the views it found to the protected constructor. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * Holds typed references to the views of R.layout.activity_obrinix_map. Each is assigned once in
 * the constructor.
 */
public abstract class ActivityObrinixMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout autoChargeToolbar;

  /**
   * Unlike the other fields this holds a nested binding, not a View, so the back views are reached
   * through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final FrameLayout mainRly;

  @NonNull
  public final MapView map;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final ObrinixTextView textView7;

  /**
   * Only a subclass can call this. _localFieldCount is the number of observable fields that
   * ViewDataBinding watches, and the six views must arrive in the declared order.
   */
  protected ActivityObrinixMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout autoChargeToolbar, BackBinding back, FrameLayout mainRly, MapView map,
      FloatingActionButton myLocationFab, ObrinixTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoChargeToolbar = autoChargeToolbar;
    this.back = back;
    this.mainRly = mainRly;
    this.map = map;
    this.myLocationFab = myLocationFab;
    this.textView7 = textView7;
  }

  /**
   * When attachToRoot is true the new tree is added to root. When it is false, root only supplies
   * layout parameters, and the caller adds the returned view itself.
   */
  @NonNull
  public static ActivityObrinixMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObrinixMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObrinixMapBinding>inflateInternal(inflater, R.layout.activity_obrinix_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view stays detached until the caller adds it to
   * a container.
   */
  @NonNull
  public static ActivityObrinixMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObrinixMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObrinixMapBinding>inflateInternal(inflater, R.layout.activity_obrinix_map, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_obrinix_map, because the result is cast to this
   * type.
   */
  public static ActivityObrinixMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObrinixMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityObrinixMapBinding)bind(component, view, R.layout.activity_obrinix_map);
  }
}
