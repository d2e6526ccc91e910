/*
 * Wraps an inflated model_news_with_pic layout: a CardView top view holding the dateTv, titleTv
 * and textTv text views plus the menuImg and newsImg image views. The inflate overloads produce
 * the view and hand it to bind, which also accepts a view inflated elsewhere. The five children
 * are checked in a fixed order, and the first one absent ends binding with an exception naming it.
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

public final class ModelNewsWithPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView newsImg;

  /**
   * The CardView top view itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView textTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelNewsWithPicBinding(@NonNull CardView rootView, @NonNull ObrinixTextView dateTv,
      @NonNull ImageView menuImg, @NonNull ImageView newsImg, @NonNull CardView root,
      @NonNull ObrinixTextView textTv, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.menuImg = menuImg;
    this.newsImg = newsImg;
    this.root = root;
    this.textTv = textTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelNewsWithPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelNewsWithPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the inflated card itself, so bind searches the
    // right view even when parent is given.
    View root = inflater.inflate(R.layout.model_news_with_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelNewsWithPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTv;
      // Null means no descendant of the card carries this id; the card itself is never matched.
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.newsImg;
      ImageView newsImg = ViewBindings.findChildViewById(rootView, id);
      if (newsImg == null) {
        break missingId;
      }

      // The card is cast after newsImg is found, so a top view of another class throws before
      // textTv and titleTv are checked.
      CardView root = (CardView) rootView;

      id = R.id.textTv;
      ObrinixTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelNewsWithPicBinding((CardView) rootView, dateTv, menuImg, newsImg, root, textTv,
          titleTv);
    }
    // For instance, a layout lacking menuImg stops at that lookup, and the message names menuImg
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
