/*
 * Exposes each view of the activity_manager_message_add layout that has an id as a final field on
 * a ViewDataBinding, along with the CustomViewModel variable bound to that layout. Callers get an
 * instance from one of the static inflate methods, or from bind on a tree that is already
 * inflated. Every one of these routes to ViewDataBinding's inflateInternal or bind, always with
 * the same layout resource and a binding component. The default component is used when none is
 * given. The view model is read back through getViewModel and can only be replaced through the
 * abstract setViewModel, whose implementation registers for changes to it and schedules a rebind.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityManagerMessageAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the binding of the included back layout, built from that included view, rather than a
   * plain view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ObrinixTextView contactNameTv;

  @NonNull
  public final ObrinixTextView countDownTv;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final ProgressBar headerProgressBar;

  @NonNull
  public final ObrinixTextView headerProgressTv;

  @NonNull
  public final MaterialButton increaseCreditBtn;

  @NonNull
  public final ObrinixEditText inputEdt;

  @NonNull
  public final ProgressBar lengthProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixTextView remainCountDownTv;

  @NonNull
  public final ProgressBar remainProgress;

  @NonNull
  public final LinearLayout remainProgressView;

  @NonNull
  public final MaterialButton reportSmsUseBtn;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ExtendedFloatingActionButton sendBtn;

  @NonNull
  public final ObrinixTextView smsStatusTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the current view model, which may be null. In the shown code only setViewModel writes
   * it, and getViewModel reads it without side effects.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Arguments are positional and each is stored in the field of the same name, so the subclass
   * must pass them in exactly this order. _localFieldCount tells the base class how many
   * observable slots it may register for change tracking.
   */
  protected ActivityManagerMessageAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addView, AppBarLayout appbar, BackBinding back,
      ObrinixTextView contactNameTv, ObrinixTextView countDownTv,
      ExtendedFloatingActionButton fab, FrameLayout frameLayout10, Guideline guideline21,
      Guideline guideline23, Guideline guideline24, ProgressBar headerProgressBar,
      ObrinixTextView headerProgressTv, MaterialButton increaseCreditBtn,
      ObrinixEditText inputEdt, ProgressBar lengthProgress, RecyclerView recyclerView,
      ObrinixTextView remainCountDownTv, ProgressBar remainProgress,
      LinearLayout remainProgressView, MaterialButton reportSmsUseBtn, FrameLayout root,
      ExtendedFloatingActionButton sendBtn, ObrinixTextView smsStatusTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.appbar = appbar;
    this.back = back;
    this.contactNameTv = contactNameTv;
    this.countDownTv = countDownTv;
    this.fab = fab;
    this.frameLayout10 = frameLayout10;
    this.guideline21 = guideline21;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.headerProgressBar = headerProgressBar;
    this.headerProgressTv = headerProgressTv;
    this.increaseCreditBtn = increaseCreditBtn;
    this.inputEdt = inputEdt;
    this.lengthProgress = lengthProgress;
    this.recyclerView = recyclerView;
    this.remainCountDownTv = remainCountDownTv;
    this.remainProgress = remainProgress;
    this.remainProgressView = remainProgressView;
    this.reportSmsUseBtn = reportSmsUseBtn;
    this.root = root;
    this.sendBtn = sendBtn;
    this.smsStatusTv = smsStatusTv;
    this.toolbar = toolbar;
  }

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass because setting the model must also move the change listener and mark
   * bindings dirty, not only store the field.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @NonNull
  public static ActivityManagerMessageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerMessageAddBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied to any container.
    return ViewDataBinding.<ActivityManagerMessageAddBinding>inflateInternal(inflater, R.layout.activity_manager_message_add, null, false, component);
  }

  @NonNull
  public static ActivityManagerMessageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerMessageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding still
    // refers to the views of the inflated layout.
    return ViewDataBinding.<ActivityManagerMessageAddBinding>inflateInternal(inflater, R.layout.activity_manager_message_add, root, attachToRoot, component);
  }

  public static ActivityManagerMessageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerMessageAddBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_manager_message_add, since bind is
    // called with that layout id.
    return (ActivityManagerMessageAddBinding)bind(component, view, R.layout.activity_manager_message_add);
  }
}
