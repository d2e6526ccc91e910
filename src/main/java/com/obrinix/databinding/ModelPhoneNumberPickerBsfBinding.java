/*
 * Holds the views of the model_phone_number_picker_bsf layout: its FrameLayout root and the
 * textView36 child. Both inflate overloads end in bind, which looks the child up and either builds
 * the holder or throws. The constructor is private, so bind is the only way to get a holder.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelPhoneNumberPickerBsfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView textView36;

  private ModelPhoneNumberPickerBsfBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull ObrinixTextView textView36) {
    this.rootView = rootView;
    this.root = root;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPhoneNumberPickerBsfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPhoneNumberPickerBsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand afterwards keeps the parent's layout params
    // while still returning the inflated root. Passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.model_phone_number_picker_bsf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPhoneNumberPickerBsfBinding bind(@NonNull View rootView) {
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that was missing.
      id = R.id.textView36;
      ObrinixTextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      return new ModelPhoneNumberPickerBsfBinding((FrameLayout) rootView, root, textView36);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
