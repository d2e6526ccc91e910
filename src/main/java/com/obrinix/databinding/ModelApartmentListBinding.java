/*
 * Wraps one inflated model_apartment_list view tree and keeps typed references to its required
 * children, so callers can reach them without repeated lookups. Callers get an instance either
 * from inflate, which builds the tree and hands it to bind, or from bind directly on a tree that
 * already exists. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, throwing instead of returning a partial binding. Every reference is set once in the
 * private constructor and never changes, so an instance only describes the tree it was bound to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelApartmentListBinding implements ViewBinding {
  /**
   * The same FrameLayout that bind received; the public root field is assigned from the same cast,
   * so both fields point to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView billView;

  @NonNull
  public final ImageView buildingImg;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ObrinixTextView creditRemDayTv;

  @NonNull
  public final ObrinixTextView fundRemainTv;

  /**
   * Each of the four Guideline fields is looked up separately and each is required, so a layout
   * without any one of them makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ObrinixTextView roleTv;

  /**
   * Public alias of rootView, not a child lookup: bind casts the root itself, so this view can
   * never be the one named in a missing-view message.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView subscribeEndView;

  @NonNull
  public final ObrinixTextView unitNameTv;

  @NonNull
  public final ObrinixTextView unitsCreditTv;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private ModelApartmentListBinding(@NonNull FrameLayout rootView, @NonNull CardView billView,
      @NonNull ImageView buildingImg, @NonNull ConstraintLayout cardView,
      @NonNull ObrinixTextView creditRemDayTv, @NonNull ObrinixTextView fundRemainTv,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView imageView12, @NonNull ImageView imageView17,
      @NonNull ObrinixTextView nameTv, @NonNull ObrinixTextView roleTv,
      @NonNull FrameLayout root, @NonNull ImageView subscribeEndView,
      @NonNull ObrinixTextView unitNameTv, @NonNull ObrinixTextView unitsCreditTv) {
    this.rootView = rootView;
    this.billView = billView;
    this.buildingImg = buildingImg;
    this.cardView = cardView;
    this.creditRemDayTv = creditRemDayTv;
    this.fundRemainTv = fundRemainTv;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView12 = imageView12;
    this.imageView17 = imageView17;
    this.nameTv = nameTv;
    this.roleTv = roleTv;
    this.root = root;
    this.subscribeEndView = subscribeEndView;
    this.unitNameTv = unitNameTv;
    this.unitsCreditTv = unitsCreditTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelApartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelApartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // always deferred here and done explicitly below, because inflating with attach set to true
    // would return the parent, and bind must receive the root of this layout.
    View root = inflater.inflate(R.layout.model_apartment_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelApartmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.billView;
      CardView billView = ViewBindings.findChildViewById(rootView, id);
      if (billView == null) {
        break missingId;
      }

      id = R.id.buildingImg;
      ImageView buildingImg = ViewBindings.findChildViewById(rootView, id);
      if (buildingImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creditRemDayTv;
      ObrinixTextView creditRemDayTv = ViewBindings.findChildViewById(rootView, id);
      if (creditRemDayTv == null) {
        break missingId;
      }

      id = R.id.fundRemainTv;
      ObrinixTextView fundRemainTv = ViewBindings.findChildViewById(rootView, id);
      if (fundRemainTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.roleTv;
      ObrinixTextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after the thirteen lookups above have succeeded; a view missing
      // before this point is reported first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.subscribeEndView;
      ImageView subscribeEndView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeEndView == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      ObrinixTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unitsCreditTv;
      ObrinixTextView unitsCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (unitsCreditTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView is cast again for the private
      // field, which yields the same object as root.
      return new ModelApartmentListBinding((FrameLayout) rootView, billView, buildingImg, cardView,
          creditRemDayTv, fundRemainTv, guideline, guideline2, guideline3, guideline4, imageView12,
          imageView17, nameTv, roleTv, root, subscribeEndView, unitNameTv, unitsCreditTv);
    }
    // id still holds the value set before the failed break, so the message names that view, e.g.
    // "com.obrinix:id/billView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds a looked-up value here; the local String
    // missingId does not clash with the block label of the same name, because Java keeps labels in
    // a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
