/*
 * Holds typed references to the views of the model_custom_dialog_tile layout, which is a CardView
 * with an image and a text view inside it. The inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and casts the root, then either returns a
 * binding or throws an exception that names the first missing id. Callers read the public fields
 * after construction, and those fields are final.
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

public final class ModelCustomDialogTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * Same object as rootView, exposed as a public field, because bind passes the one cast root for
   * both.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView textView48;

  private ModelCustomDialogTileBinding(@NonNull CardView rootView, @NonNull ImageView itemImg,
      @NonNull CardView root, @NonNull ObrinixTextView textView48) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.root = root;
    this.textView48 = textView48;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCustomDialogTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCustomDialogTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be applied to the inflated root.
    // Attaching is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.model_custom_dialog_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCustomDialogTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // This cast runs after the itemImg lookup, so a missing itemImg is reported before a root of
      // the wrong type would throw ClassCastException.
      CardView root = (CardView) rootView;

      id = R.id.textView48;
      ObrinixTextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      return new ModelCustomDialogTileBinding((CardView) rootView, itemImg, root, textView48);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
