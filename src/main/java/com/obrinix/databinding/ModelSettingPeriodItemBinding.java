/*
 * Binds a card layout holding two MaterialButtons, a ConstraintLayout and four text views,
 * exposing each as a final field. inflate creates the card and delegates to bind. bind resolves
 * seven children in a fixed order and, only after all are found, casts the top view to CardView
 * for both rootView and root. The first missing child stops the search and produces a
 * NullPointerException naming its id, so a returned binding never holds a null field.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelSettingPeriodItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final ConstraintLayout conflictView;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ObrinixTextView hintTv;

  @NonNull
  public final ObrinixTextView periodTv;

  @NonNull
  public final MaterialButton rejectBtn;

  @NonNull
  public final ObrinixTextView rejectedTv;

  @NonNull
  public final CardView root;

  private ModelSettingPeriodItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton acceptBtn, @NonNull ConstraintLayout conflictView,
      @NonNull ObrinixTextView dateTv, @NonNull ObrinixTextView hintTv,
      @NonNull ObrinixTextView periodTv, @NonNull MaterialButton rejectBtn,
      @NonNull ObrinixTextView rejectedTv, @NonNull CardView root) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.conflictView = conflictView;
    this.dateTv = dateTv;
    this.hintTv = hintTv;
    this.periodTv = periodTv;
    this.rejectBtn = rejectBtn;
    this.rejectedTv = rejectedTv;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSettingPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSettingPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the view is added to it later and only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.model_setting_period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSettingPeriodItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // Order matters for the message: with acceptBtn present and both conflictView and rejectBtn
    // missing, the block is left at conflictView and rejectBtn is never checked.
    missingId: {
      id = R.id.acceptBtn;
      MaterialButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.conflictView;
      ConstraintLayout conflictView = ViewBindings.findChildViewById(rootView, id);
      if (conflictView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      ObrinixTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.periodTv;
      ObrinixTextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      MaterialButton rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.rejectedTv;
      ObrinixTextView rejectedTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectedTv == null) {
        break missingId;
      }

      // Because this cast runs after every lookup, a top view that is a ViewGroup but not a
      // CardView passes all child checks and then throws ClassCastException.
      CardView root = (CardView) rootView;

      // rootView and root receive the same object, so getRoot() and the root field are
      // interchangeable in this binding.
      return new ModelSettingPeriodItemBinding((CardView) rootView, acceptBtn, conflictView, dateTv,
          hintTv, periodTv, rejectBtn, rejectedTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
