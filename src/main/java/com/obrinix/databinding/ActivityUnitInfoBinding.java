/*
 * Exposes the unit info layout's views as public final fields and offers static factories that
 * either inflate activity_unit_info or bind to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with this layout ID, where the
 * subclass that supplies the views is chosen.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the instance returned by inflate or bind is the subclass matched to the layout.
 */
@SuppressWarnings("all")
public abstract class ActivityUnitInfoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final BackBinding back;

  /**
   * CircleImageView comes from the de.hdodenhof library and draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * Each field is set exactly once, here. Arguments follow the field order, and back must arrive
   * already wrapped as a BackBinding rather than as a raw View.
   */
  protected ActivityUnitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addFab, BackBinding back, CircleImageView circleImageView,
      ImageView menuView, RecyclerView recyclerView, ObrinixTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.back = back;
    this.circleImageView = circleImageView;
    this.menuView = menuView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate.
    return ViewDataBinding.<ActivityUnitInfoBinding>inflateInternal(inflater, R.layout.activity_unit_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitInfoBinding>inflateInternal(inflater, R.layout.activity_unit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitInfoBinding bind(@NonNull View view) {
    // Reuses an existing tree inflated from activity_unit_info and creates no new views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout ID choosing an ActivityUnitInfoBinding subclass.
    return (ActivityUnitInfoBinding)bind(component, view, R.layout.activity_unit_info);
  }
}
