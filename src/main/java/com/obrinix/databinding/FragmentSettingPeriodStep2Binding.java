/*
 * Holds the views of the step-two period settings layout, a FrameLayout root with calculate and
 * reset buttons, a Guideline and a RecyclerView for the periods. Construction goes through bind,
 * either directly or from an inflate overload. bind finds all four children by id before it
 * creates the object. If any child is absent, nothing is built and a NullPointerException names
 * that child's id instead. Callers can therefore use every public field without checking for null.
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

public final class FragmentSettingPeriodStep2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton calculateBtn;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final RecyclerView periodRv;

  @NonNull
  public final MaterialButton resetBtn;

  private FragmentSettingPeriodStep2Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton calculateBtn, @NonNull Guideline guideline34,
      @NonNull RecyclerView periodRv, @NonNull MaterialButton resetBtn) {
    this.rootView = rootView;
    this.calculateBtn = calculateBtn;
    this.guideline34 = guideline34;
    this.periodRv = periodRv;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPeriodStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPeriodStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind gets the layout root and not the parent.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting_period_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPeriodStep2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookup order is calculateBtn, guideline34, periodRv, resetBtn. For example, if periodRv
      // and resetBtn are both absent, the message names only periodRv, because the block is left
      // at the first failure.
      id = R.id.calculateBtn;
      MaterialButton calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      // The Guideline is required like the other views, so a layout without it fails to bind even
      // though it is only a positioning aid.
      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.periodRv;
      RecyclerView periodRv = ViewBindings.findChildViewById(rootView, id);
      if (periodRv == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentSettingPeriodStep2Binding((FrameLayout) rootView, calculateBtn,
          guideline34, periodRv, resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
