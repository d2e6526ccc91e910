/*
 * Binds the model_apartment_document layout: a CardView root containing a RecyclerView and a title
 * text. bind looks up those two children by id and takes the root itself by cast. It returns a
 * binding whose root field and getRoot give the same CardView.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelApartmentDocumentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelApartmentDocumentBinding(@NonNull CardView rootView, @NonNull RecyclerView imageRv,
      @NonNull CardView root, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.imageRv = imageRv;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelApartmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelApartmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_apartment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelApartmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageRv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      // This cast sits between the two lookups and cannot break the block, so a missing-view error
      // can only name imageRv or titleTv. A wrong root type throws ClassCastException here, before
      // titleTv is searched.
      CardView root = (CardView) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelApartmentDocumentBinding((CardView) rootView, imageRv, root, titleTv);
    }
    // id keeps the value of the failed lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
