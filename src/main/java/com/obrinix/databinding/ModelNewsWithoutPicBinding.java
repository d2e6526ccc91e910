/*
 * Binds a model_news_without_pic layout: a CardView holding the dateTv, titleTv and textTv text
 * views and a menuImg image, with no news image. Views come either from the inflate overloads,
 * which end in bind, or from a caller's view passed straight to bind. bind checks the four
 * children in order and throws on the first one absent.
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

public final class ModelNewsWithoutPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ImageView menuImg;

  /**
   * Identical to rootView; obtained by casting the top view.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView textTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelNewsWithoutPicBinding(@NonNull CardView rootView, @NonNull ObrinixTextView dateTv,
      @NonNull ImageView menuImg, @NonNull CardView root, @NonNull ObrinixTextView textTv,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.menuImg = menuImg;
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
  public static ModelNewsWithoutPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelNewsWithoutPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters. addView attaches when asked, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.model_news_without_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelNewsWithoutPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      // The cast comes after dateTv and menuImg are found, so a non-CardView top view is reported
      // ahead of any missing textTv or titleTv.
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

      return new ModelNewsWithoutPicBinding((CardView) rootView, dateTv, menuImg, root, textTv,
          titleTv);
    }
    // Only a break reaches here. With dateTv missing, the message names dateTv whatever else is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
