/*
 * Holds typed references to the required children of a model_balance_unit view tree whose root is
 * a CardView. inflate builds the tree and passes it to bind. bind checks seven child ids in order
 * and throws on the first one that is missing, so an instance exists only when all seven were
 * found.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelBalanceUnitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final FrameLayout barView;

  @NonNull
  public final ConstraintLayout blurView;

  @NonNull
  public final MaterialButton fullScreenBtn;

  @NonNull
  public final ImageView fullScreenImg;

  /**
   * Only referenced here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by looking up a
   * child.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView unitNameTv;

  /**
   * Private; bind reaches it only after every argument has passed its null check.
   */
  private ModelBalanceUnitBinding(@NonNull CardView rootView, @NonNull ObrinixTextView amountTv,
      @NonNull FrameLayout barView, @NonNull ConstraintLayout blurView,
      @NonNull MaterialButton fullScreenBtn, @NonNull ImageView fullScreenImg,
      @NonNull RecyclerView recyclerView, @NonNull CardView root,
      @NonNull ObrinixTextView unitNameTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.barView = barView;
    this.blurView = blurView;
    this.fullScreenBtn = fullScreenBtn;
    this.fullScreenImg = fullScreenImg;
    this.recyclerView = recyclerView;
    this.root = root;
    this.unitNameTv = unitNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBalanceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBalanceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is never attached here, because attaching inside
    // inflate would make it return the parent instead of the card.
    View root = inflater.inflate(R.layout.model_balance_unit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBalanceUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amountTv;
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.barView;
      FrameLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.blurView;
      ConstraintLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      MaterialButton fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.fullScreenImg;
      ImageView fullScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If rootView is not a CardView, this cast throws ClassCastException, but only after the six
      // lookups above have succeeded.
      CardView root = (CardView) rootView;

      id = R.id.unitNameTv;
      ObrinixTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      return new ModelBalanceUnitBinding((CardView) rootView, amountTv, barView, blurView,
          fullScreenBtn, fullScreenImg, recyclerView, root, unitNameTv);
    }
    // When blurView is absent, for example, id still holds R.id.blurView here, and the message
    // ends with "com.obrinix:id/blurView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
