/*
 * Wraps the model_reminder layout, a ConstraintLayout holding an image and three ObrinixTextView
 * fields. The inflate overloads inflate the layout and delegate to bind. bind requires
 * activateImg, bodyTv, timeTv and titleTv as children and builds the binding through the private
 * constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activateImg;

  @NonNull
  public final ObrinixTextView bodyTv;

  /**
   * Same object as rootView: bind takes it from the cast root view rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView timeTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView activateImg,
      @NonNull ObrinixTextView bodyTv, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView timeTv, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.activateImg = activateImg;
    this.bodyTv = bodyTv;
    this.root = root;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when asked, so a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.model_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReminderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's ID.
    missingId: {
      id = R.id.activateImg;
      ImageView activateImg = ViewBindings.findChildViewById(rootView, id);
      if (activateImg == null) {
        break missingId;
      }

      id = R.id.bodyTv;
      ObrinixTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      // No lookup and no change to id here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.timeTv;
      ObrinixTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and root are both passed the same cast view.
      return new ModelReminderBinding((ConstraintLayout) rootView, activateImg, bodyTv, root,
          timeTv, titleTv);
    }
    // Reached only via break, for example when timeTv is absent after activateImg and bodyTv were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
