/*
 * Gives typed access to an inflated model_order layout: a CardView top view with the amountTv,
 * dateTv, noteTv and orderNoTv text views and a Guideline. The inflate overloads build the view
 * and pass it to bind, which checks the five children in order and throws naming the first one
 * missing. The card is reachable only through getRoot, since there is no separate root field.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final ObrinixTextView dateTv;

  /**
   * A Guideline is still a View, so it is found and null-checked like the text views.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ObrinixTextView noteTv;

  @NonNull
  public final ObrinixTextView orderNoTv;

  private ModelOrderBinding(@NonNull CardView rootView, @NonNull ObrinixTextView amountTv,
      @NonNull ObrinixTextView dateTv, @NonNull Guideline guideline12,
      @NonNull ObrinixTextView noteTv, @NonNull ObrinixTextView orderNoTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.guideline12 = guideline12;
    this.noteTv = noteTv;
    this.orderNoTv = orderNoTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the returned view the card, which
    // bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.model_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the code after the block can report it.
    int id;
    missingId: {
      id = R.id.amountTv;
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.noteTv;
      ObrinixTextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      ObrinixTextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      // The top view is cast only here, after every lookup, so a missing child is reported before
      // a top view of the wrong class.
      return new ModelOrderBinding((CardView) rootView, amountTv, dateTv, guideline12, noteTv,
          orderNoTv);
    }
    // Example: if amountTv and dateTv are found but guideline12 is absent, id holds the
    // guideline12 id, and the message ends in id/guideline12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
