/*
 * Exposes the views of the model_home_bulletin layout: a FrameLayout root holding a card view, two
 * ObrinixTextView fields and two image views. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks five child ids in order, casts the root itself between the
 * imageView and textView checks, and throws on the first id it cannot find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelHomeBulletinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ImageView doNotShowAgain;

  @NonNull
  public final ImageView imageView;

  /**
   * Same view object as rootView, set from the one root cast in bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView textView;

  private ModelHomeBulletinBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ObrinixTextView dateTv, @NonNull ImageView doNotShowAgain,
      @NonNull ImageView imageView, @NonNull FrameLayout root, @NonNull ObrinixTextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTv = dateTv;
    this.doNotShowAgain = doNotShowAgain;
    this.imageView = imageView;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHomeBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHomeBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent here; addView below attaches the root, and
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.model_home_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHomeBulletinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.doNotShowAgain;
      // Required like the others: a layout without doNotShowAgain makes bind throw rather than
      // leave this field null.
      ImageView doNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgain == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is done here; because this cast comes before the textView check, a root that is
      // not a FrameLayout throws ClassCastException before textView is looked up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textView;
      ObrinixTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ModelHomeBulletinBinding((FrameLayout) rootView, cardView, dateTv, doNotShowAgain,
          imageView, root, textView);
    }
    // id holds the first absent id; if dateTv and textView are both missing, the message ends in
    // :id/dateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
