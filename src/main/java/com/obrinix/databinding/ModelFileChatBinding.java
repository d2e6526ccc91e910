/*
 * Binds the model_file_chat layout to a holder whose CardView root and four required children
 * mirror the non-chat file item. A caller inflates through either overload or passes an existing
 * view to bind. Every route ends in the same ID-by-ID search, which either returns a fully
 * populated holder or throws for the first ID it cannot find.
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

public final class ModelFileChatBinding implements ViewBinding {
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

  private ModelFileChatBinding(@NonNull CardView rootView, @NonNull ImageView cardImg,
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
  public static ModelFileChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the new view gets no parent layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFileChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_file_chat, parent, false);
    // The view is added only after inflation with attach disabled, which leaves the choice with
    // the caller; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFileChatBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout's outermost element to be a CardView; a different root type
      // fails here with ClassCastException rather than with the missing-ID message.
      return new ModelFileChatBinding((CardView) rootView, cardImg, closeImg, moreTv, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
