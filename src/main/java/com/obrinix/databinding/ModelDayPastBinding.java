/*
 * Binds the model_day_past layout, a ConstraintLayout root with one required ObrinixTextView,
 * dayTv. Its fields and root type match ModelDayBinding, and only the layout resource inflated
 * differs. bind must receive a view whose root is a ConstraintLayout containing dayTv, or it
 * throws.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelDayPastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView dayTv;

  @NonNull
  public final ConstraintLayout root;

  private ModelDayPastBinding(@NonNull ConstraintLayout rootView, @NonNull ObrinixTextView dayTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDayPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDayPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned root is the
    // inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.model_day_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDayPastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dayTv;
      ObrinixTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // The cast comes after the dayTv lookup, so a missing dayTv is reported before a wrong root
      // type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelDayPastBinding((ConstraintLayout) rootView, dayTv, root);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
