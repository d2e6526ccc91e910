/*
 * Binds a model_booking_information tree, rooted at a CardView, to its RecyclerView and its title
 * text view. inflate builds the tree and passes it to bind, which returns an instance only if both
 * children are found and otherwise throws, naming the missing id.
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

public final class ModelBookingInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only referenced here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView bookingInformationItemRV;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * Private; bind is the only caller.
   */
  private ModelBookingInformationBinding(@NonNull CardView rootView,
      @NonNull RecyclerView bookingInformationItemRV, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.bookingInformationItemRV = bookingInformationItemRV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBookingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBookingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below so that bind wraps the
    // card itself.
    View root = inflater.inflate(R.layout.model_booking_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBookingInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookingInformationItemRV;
      RecyclerView bookingInformationItemRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingInformationItemRV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelBookingInformationBinding((CardView) rootView, bookingInformationItemRV,
          titleTv);
    }
    // A missing title, for example, gives "Missing required view with ID: com.obrinix:id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
