/*
 * Gives typed access to model_custom_dialog_check_box, a ConstraintLayout with an
 * AppCompatCheckBox and a FrameLayout. inflate forwards the new root to bind, which requires both
 * children and throws, naming the first one missing. The public root field holds the bound root
 * itself, the same object getRoot returns.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelCustomDialogCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final FrameLayout frameLayout12;

  /**
   * Set from the cast root in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ModelCustomDialogCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox2, @NonNull FrameLayout frameLayout12,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.checkBox2 = checkBox2;
    this.frameLayout12 = frameLayout12;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCustomDialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCustomDialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.model_custom_dialog_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCustomDialogCheckBoxBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // checkBox2 is checked first, so if both children are absent the error names checkBox2.
      id = R.id.checkBox2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.frameLayout12;
      FrameLayout frameLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout12 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, and it runs
      // only after both children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelCustomDialogCheckBoxBinding((ConstraintLayout) rootView, checkBox2,
          frameLayout12, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
