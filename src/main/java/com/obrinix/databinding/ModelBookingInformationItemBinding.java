/*
 * Gives typed access to three child views of a card layout. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind, which finds each child by id and
 * stores it in a final field. bind can also be used on its own for a tree inflated elsewhere.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.AmountTextView;

public final class ModelBookingInformationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final AmountTextView fromTv;

  @NonNull
  public final AmountTextView toTv;

  private ModelBookingInformationItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull AmountTextView fromTv,
      @NonNull AmountTextView toTv) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.fromTv = fromTv;
    this.toTv = toTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBookingInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBookingInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than parent, while still using
    // parent for layout parameters. A true flag with a null parent then fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.model_booking_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBookingInformationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first miss. If backgroundView exists but fromTv does not, id is left at
    // R.id.fromTv, the block is exited, and toTv is never searched.
    missingId: {
      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.fromTv;
      AmountTextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.toTv;
      AmountTextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      return new ModelBookingInformationItemBinding((CardView) rootView, backgroundView, fromTv,
          toTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
