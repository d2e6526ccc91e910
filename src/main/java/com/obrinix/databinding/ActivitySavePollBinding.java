/*
 * Declares the typed view holder for the activity_save_poll layout, exposing each view with an id
 * as a public final field alongside a bindable CustomViewModel slot. All static inflate and bind
 * entry points funnel into ViewDataBinding with R.layout.activity_save_poll. The concrete subclass
 * feeds the views into the constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

/**
 * The views are final and assigned once in the constructor. A caller reading them after inflation
 * therefore gets the instances found in the inflated tree.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySavePollBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addItemView;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomSpinner datePickerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CustomEditText questionEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final CustomEditText subjectEdt;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called on the concrete class. getViewModel returns this field
   * directly.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them. The count goes unchanged to the base
   * class for its listener slots.
   */
  protected ActivitySavePollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addItemView, BackBinding back, CustomSpinner datePickerView,
      ImageView imageView2, CustomEditText questionEdt, RecyclerView recyclerView,
      MaterialButton saveBtn, CustomEditText subjectEdt, NestedScrollView swipeRefreshLayout,
      ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemView = addItemView;
    this.back = back;
    this.datePickerView = datePickerView;
    this.imageView2 = imageView2;
    this.questionEdt = questionEdt;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.subjectEdt = subjectEdt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySavePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one. The deprecated overloads
    // let a specific component be passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavePollBinding>inflateInternal(inflater, R.layout.activity_save_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned tree stays standalone until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivitySavePollBinding>inflateInternal(inflater, R.layout.activity_save_poll, null, false, component);
  }

  public static ActivitySavePollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_save_poll.
    return (ActivitySavePollBinding)bind(component, view, R.layout.activity_save_poll);
  }
}
