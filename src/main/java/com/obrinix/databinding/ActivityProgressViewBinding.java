/*
 * Gives typed access to the views of the progress layout, plus static ways to create that access.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. Only those twins call the base class, handing it
 * R.layout.activity_progress_view, and the library then supplies the binding object. The protected
 * constructor only stores the views it is given, and the fields are final, so each reference stays
 * fixed for the binding's life.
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

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Views of activity_progress_view: the setup progress bar with its percent text, the step list and
 * the confetti view shown on completion.
 */
public abstract class ActivityProgressViewBinding extends ViewDataBinding {
  public final BackDarkBinding back;

  @NonNull
  public final ObrinixTextView progressPercentTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar setupProgress;

  @NonNull
  public final KonfettiView viewKonfetti;

  protected ActivityProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackDarkBinding back, ObrinixTextView progressPercentTv, RecyclerView recyclerView,
      ProgressBar setupProgress, KonfettiView viewKonfetti) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progressPercentTv = progressPercentTv;
    this.recyclerView = recyclerView;
    this.setupProgress = setupProgress;
    this.viewKonfetti = viewKonfetti;
  }

  @NonNull
  public static ActivityProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root it is never
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressViewBinding>inflateInternal(inflater, R.layout.activity_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree, which the caller must add to a parent or set as
    // content.
    return ViewDataBinding.<ActivityProgressViewBinding>inflateInternal(inflater, R.layout.activity_progress_view, null, false, component);
  }

  public static ActivityProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivityProgressViewBinding)bind(component, view, R.layout.activity_progress_view);
  }
}
