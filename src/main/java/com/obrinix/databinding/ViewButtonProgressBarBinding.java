/*
 * Binds a ConstraintLayout-rooted layout containing a ProgressBar and an
 * ExtendedFloatingActionButton, and exposes both plus the root itself. inflate builds the tree and
 * calls bind, which looks up progressBar, then saveBtn, and throws naming whichever id is missing
 * first. The root needs no lookup because it is the view passed in.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;

public final class ViewButtonProgressBarBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set from the cast rootView rather than from a lookup, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExtendedFloatingActionButton saveBtn;

  private ViewButtonProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root,
      @NonNull ExtendedFloatingActionButton saveBtn) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.root = root;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind sees the layout root, then adds it by hand;
    // attachToParent true with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.view_button_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // progressBar is checked before saveBtn, so a layout missing both reports progressBar in the
    // message.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs before saveBtn is checked and throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.saveBtn;
      ExtendedFloatingActionButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ViewButtonProgressBarBinding((ConstraintLayout) rootView, progressBar, root,
          saveBtn);
    }
    // Reached only after a break; id still holds the failed lookup's id, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
