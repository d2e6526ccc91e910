/*
 * Binds a layout whose ConstraintLayout root wraps one ChoiceView. inflate builds it and bind
 * checks for the choice child before constructing; a missing child throws NullPointerException
 * naming its ID, and a root of another type throws ClassCastException.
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
import com.obrinix.components.ChoiceView;

public final class ModelChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChoiceView choice;

  private ModelChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ChoiceView choice) {
    this.rootView = rootView;
    this.choice = choice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the root, not the parent; addView then attaches it if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.model_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice;
      // The ChoiceView type is inferred from the variable, so a view of another class with this ID
      // fails the cast.
      ChoiceView choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      return new ModelChoiceBinding((ConstraintLayout) rootView, choice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
