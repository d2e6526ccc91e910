/*
 * Gives typed access to the footer views of view_footer_message: three plain TextViews, a progress
 * bar and a status image under a ConstraintLayout root. The inflate overloads build the layout and
 * hand it to bind. bind looks up all five views by id in turn and either returns a fully populated
 * binding or throws naming the first view it could not find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ViewFooterMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView editedTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView timeTv;

  /**
   * The constructor is private, so it is reached only from bind once every lookup has succeeded.
   */
  private ViewFooterMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull TextView editedTv, @NonNull ProgressBar progressBar, @NonNull ImageView statusImg,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.editedTv = editedTv;
    this.progressBar = progressBar;
    this.statusImg = statusImg;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached footer; the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attaching happens through addView, which throws if
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.view_footer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is countTv, editedTv, progressBar, statusImg, timeTv; if progressBar and
      // timeTv are both missing, the error names progressBar.
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.editedTv;
      TextView editedTv = ViewBindings.findChildViewById(rootView, id);
      if (editedTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type and throws ClassCastException for
      // any other.
      return new ViewFooterMessageBinding((ConstraintLayout) rootView, countTv, editedTv,
          progressBar, statusImg, timeTv);
    }
    // This is reachable only by a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
