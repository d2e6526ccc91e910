/*
 * Turns the model_file layout into a typed holder: a CardView root plus four required child views
 * kept in final fields. Both inflate overloads end in bind, which searches for each child by ID in
 * a fixed order and builds the holder only when every lookup succeeds; otherwise it throws with
 * the first absent ID. Fields are assigned once in the private constructor and never reassigned.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView pdfView;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * for every argument.
   */
  private ModelFileBinding(@NonNull CardView rootView, @NonNull ImageView cardImg,
      @NonNull ImageView closeImg, @NonNull TextView moreTv, @NonNull ImageView pdfView) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.closeImg = closeImg;
    this.moreTv = moreTv;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout parameters, but attaching is left to the flag below;
    // with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.model_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the failing ID; if only closeImg
    // is missing, the message ends with closeImg's full resource name.
    int id;
    missingId: {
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

      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.pdfView;
      ImageView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ModelFileBinding((CardView) rootView, cardImg, closeImg, moreTv, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
