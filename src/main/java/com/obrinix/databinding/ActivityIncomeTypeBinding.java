/*
 * Holds typed references to the views of the activity_income_type layout and builds them through
 * the data binding library: a back-navigation include, a floating action button, a RecyclerView, a
 * toolbar and a text view. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the base bind with R.layout.activity_income_type. The library returns the concrete instance, and
 * the constructor only stores the views it receives.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * Abstract because the library creates the concrete subclass, so callers never construct it and
 * only read the fields.
 */
public abstract class ActivityIncomeTypeBinding extends ViewDataBinding {

  /**
   * This is the binding object of an included layout rather than a View, so reach its views
   * through its own fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ActivityIncomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, FloatingActionButton fab, RecyclerView recyclerView, Toolbar toolbar,
      ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  @NonNull
  public static ActivityIncomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate, and root supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityIncomeTypeBinding>inflateInternal(inflater, R.layout.activity_income_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the returned
    // root view to a hierarchy.
    return ViewDataBinding.<ActivityIncomeTypeBinding>inflateInternal(inflater, R.layout.activity_income_type, null, false, component);
  }

  public static ActivityIncomeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id, so the cast holds only for
    // a view inflated from activity_income_type.
    return (ActivityIncomeTypeBinding)bind(component, view, R.layout.activity_income_type);
  }
}
