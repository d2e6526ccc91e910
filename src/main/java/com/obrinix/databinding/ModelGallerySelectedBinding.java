/*
 * Binds the model_gallery_selected layout, a CardView with two required image children. inflate
 * delegates to bind, and bind either returns a full holder or throws for the first ID it cannot
 * find.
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

public final class ModelGallerySelectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView closeImg;

  /**
   * Only bind calls this, after confirming that neither child is null.
   */
  private ModelGallerySelectedBinding(@NonNull CardView rootView, @NonNull ImageView cardImg,
      @NonNull ImageView closeImg) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.closeImg = closeImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGallerySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelGallerySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the add below happens only on request; a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.model_gallery_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelGallerySelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cardImg is missing, the search stops at once and closeImg is never looked up; the error
      // then names cardImg.
      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      return new ModelGallerySelectedBinding((CardView) rootView, cardImg, closeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
