/*
 * Binds the bsf_time_picker layout to a FrameLayout root and nine required children: five
 * guidelines, two RecyclerViews, a button and a text view. inflate always inflates without
 * attaching, optionally adds the root to parent, then hands it to bind. bind looks up each child
 * in declaration order inside a labelled block. It either returns a fully populated binding or
 * throws a NullPointerException naming the first absent ID. Each call to bind creates a new
 * instance over the given tree, and only the final fields keep references.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class BsfTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five Guideline fields are required like any other view: removing one from the layout makes
   * bind throw, even if no caller reads it.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  /**
   * hourRv and minuteRv are returned as plain RecyclerViews. No adapter or layout manager is set
   * in this class, so whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView hourRv;

  @NonNull
  public final RecyclerView minuteRv;

  @NonNull
  public final MaterialButton selectBtn;

  @NonNull
  public final ObrinixTextView textView6;

  private BsfTimePickerBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19, @NonNull RecyclerView hourRv, @NonNull RecyclerView minuteRv,
      @NonNull MaterialButton selectBtn, @NonNull ObrinixTextView textView6) {
    this.rootView = rootView;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.hourRv = hourRv;
    this.minuteRv = minuteRv;
    this.selectBtn = selectBtn;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience overload passes no parent, so the root gets no layout params from one.
   * attachToParent is false, so the null parent is never dereferenced.
   */
  @NonNull
  public static BsfTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Otherwise the inflater would return
    // parent instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.bsf_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfTimePickerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this order, so when several views are absent the message names the earliest
    // one. For example, a layout lacking both guideline17 and selectBtn reports guideline17.
    missingId: {
      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.hourRv;
      RecyclerView hourRv = ViewBindings.findChildViewById(rootView, id);
      if (hourRv == null) {
        break missingId;
      }

      id = R.id.minuteRv;
      RecyclerView minuteRv = ViewBindings.findChildViewById(rootView, id);
      if (minuteRv == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      MaterialButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.textView6;
      ObrinixTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a FrameLayout passes
      // every lookup and only then fails with ClassCastException.
      return new BsfTimePickerBinding((FrameLayout) rootView, guideline15, guideline16, guideline17,
          guideline18, guideline19, hourRv, minuteRv, selectBtn, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
