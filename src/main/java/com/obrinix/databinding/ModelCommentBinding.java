/*
 * Wraps a comment-card layout whose root is a CardView and keeps typed references to six of its
 * child views, so callers can reach them without looking them up. Both inflate overloads end in
 * bind. bind finds each child by id and stops at the first one that is absent, throwing an
 * exception that names it. Otherwise it builds an immutable holder. getRoot and the public root
 * field return the same CardView.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind passes the
   * one cast root view into both parameters.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView apartmentImg;

  @NonNull
  public final ObrinixTextView commentTv;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final CardView root;

  private ModelCommentBinding(@NonNull CardView rootView, @NonNull CircleImageView apartmentImg,
      @NonNull ObrinixTextView commentTv, @NonNull ObrinixTextView dateTv,
      @NonNull ImageView menuView, @NonNull ObrinixTextView nameTv,
      @NonNull ScaleRatingBar ratingBar, @NonNull CardView root) {
    this.rootView = rootView;
    this.apartmentImg = apartmentImg;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.menuView = menuView;
    this.nameTv = nameTv;
    this.ratingBar = ratingBar;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build layout params for the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent shape the root's
    // layout params, while the add is left to the step below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.model_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order. If both dateTv and nameTv are absent, the break happens at
    // dateTv, so the exception reports dateTv and nameTv is never searched.
    missingId: {
      id = R.id.apartmentImg;
      CircleImageView apartmentImg = ViewBindings.findChildViewById(rootView, id);
      if (apartmentImg == null) {
        break missingId;
      }

      id = R.id.commentTv;
      ObrinixTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.menuView;
      ImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView. The cast runs only after
      // all six children have been found.
      CardView root = (CardView) rootView;

      return new ModelCommentBinding((CardView) rootView, apartmentImg, commentTv, dateTv, menuView,
          nameTv, ratingBar, root);
    }
    // getResourceName turns the numeric id held in id into its full resource name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
