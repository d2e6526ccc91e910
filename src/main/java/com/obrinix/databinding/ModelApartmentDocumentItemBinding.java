/*
 * Binds the model_apartment_document_item layout, a CardView with two ImageView children. bind
 * finds both by id and throws a NullPointerException naming the first one not present. It uses the
 * cast root for both the root field and getRoot.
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

public final class ModelApartmentDocumentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView pdfView;

  @NonNull
  public final CardView root;

  private ModelApartmentDocumentItemBinding(@NonNull CardView rootView, @NonNull ImageView cardImg,
      @NonNull ImageView pdfView, @NonNull CardView root) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.pdfView = pdfView;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelApartmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelApartmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied by hand after inflating with attach false, so bind gets the CardView
    // itself; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.model_apartment_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelApartmentDocumentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.pdfView;
      ImageView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Taken by cast rather than by id, so this step never breaks out; it throws
      // ClassCastException if the top view is not a CardView.
      CardView root = (CardView) rootView;

      return new ModelApartmentDocumentItemBinding((CardView) rootView, cardImg, pdfView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
