/*
 * Declares the abstract binding for R.layout.activity_calendar. It exposes two lists, an
 * empty-state text, a progress bar, an add button, a see-all button and a confetti view, plus the
 * bindings of the included home toolbar and week bar layouts. Both inflate overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it, which
 * inflate activity_calendar through ViewDataBinding.inflateInternal. bind attaches to an already
 * inflated view instead.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final ObrinixTextView emptyTv;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton seeAllBtn;

  @NonNull
  public final ObrinixTextView textView24;

  /**
   * These are binding objects for included layouts, not views; their own fields reach the views
   * inside the toolbar and the week bar.
   */
  @NonNull
  public final LayoutHomeToolbarBinding toolbarModule;

  /**
   * KonfettiView comes from the nl.dionsegijn.konfetti library.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final LayoutHomeWeekBarBinding weekBarModule;

  /**
   * The parameter order must match the order in which ActivityCalendarBindingImpl passes its cast
   * slots.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarRv, ObrinixTextView emptyTv, FloatingActionButton fabAdd,
      RecyclerView itemsRv, ProgressBar progressBar, MaterialButton seeAllBtn,
      ObrinixTextView textView24, LayoutHomeToolbarBinding toolbarModule, KonfettiView viewKonfetti,
      LayoutHomeWeekBarBinding weekBarModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRv = calendarRv;
    this.emptyTv = emptyTv;
    this.fabAdd = fabAdd;
    this.itemsRv = itemsRv;
    this.progressBar = progressBar;
    this.seeAllBtn = seeAllBtn;
    this.textView24 = textView24;
    this.toolbarModule = toolbarModule;
    this.viewKonfetti = viewKonfetti;
    this.weekBarModule = weekBarModule;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params, and the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root itself.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the activity_calendar layout id.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
