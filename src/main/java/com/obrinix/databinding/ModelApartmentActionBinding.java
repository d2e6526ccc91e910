/*
 * Exposes the views of the model_apartment_action layout: a CardView holding a CircleImageView, a
 * name text and four MaterialButton fields. bind resolves these six children by id in declaration
 * order and fails on the first absent one with a NullPointerException that names it. Otherwise it
 * builds the binding around the root cast to CardView. The inflate overloads differ only in
 * whether a parent is supplied and the root is added to it.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelApartmentActionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView apartmentImg;

  @NonNull
  public final ObrinixTextView apartmentNameTv;

  @NonNull
  public final MaterialButton billBtn;

  @NonNull
  public final MaterialButton invoiceBtn;

  @NonNull
  public final MaterialButton newsBtn;

  @NonNull
  public final MaterialButton receiptBtn;

  /**
   * Reachable only through bind, which checks each argument first.
   */
  private ModelApartmentActionBinding(@NonNull CardView rootView,
      @NonNull CircleImageView apartmentImg, @NonNull ObrinixTextView apartmentNameTv,
      @NonNull MaterialButton billBtn, @NonNull MaterialButton invoiceBtn,
      @NonNull MaterialButton newsBtn, @NonNull MaterialButton receiptBtn) {
    this.rootView = rootView;
    this.apartmentImg = apartmentImg;
    this.apartmentNameTv = apartmentNameTv;
    this.billBtn = billBtn;
    this.invoiceBtn = invoiceBtn;
    this.newsBtn = newsBtn;
    this.receiptBtn = receiptBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelApartmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and has no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelApartmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_apartment_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelApartmentActionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and leaves id set to the missing view. For example, if billBtn
    // were absent, the two views before it are found, id becomes R.id.billBtn, and the later
    // buttons are never searched.
    missingId: {
      id = R.id.apartmentImg;
      CircleImageView apartmentImg = ViewBindings.findChildViewById(rootView, id);
      if (apartmentImg == null) {
        break missingId;
      }

      id = R.id.apartmentNameTv;
      ObrinixTextView apartmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNameTv == null) {
        break missingId;
      }

      id = R.id.billBtn;
      MaterialButton billBtn = ViewBindings.findChildViewById(rootView, id);
      if (billBtn == null) {
        break missingId;
      }

      id = R.id.invoiceBtn;
      MaterialButton invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.newsBtn;
      MaterialButton newsBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsBtn == null) {
        break missingId;
      }

      id = R.id.receiptBtn;
      MaterialButton receiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a CardView.
      return new ModelApartmentActionBinding((CardView) rootView, apartmentImg, apartmentNameTv,
          billBtn, invoiceBtn, newsBtn, receiptBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
